/*
 * Carries three non-null values; implementing Serializable lets the whole report be
 * Java-serialized.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

data class SleepConditionAnalysisReport(
    val course: String,
    val weakUpTotalTimeAtNight: Int,
    val estTimeKey: Int,
) : Serializable
