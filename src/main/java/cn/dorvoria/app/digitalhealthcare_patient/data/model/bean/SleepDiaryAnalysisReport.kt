/*
 * Bundles three non-null fields into a value object that Java serialization can write.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

data class SleepDiaryAnalysisReport(
    val course: String,
    val dailySleepTime: Int,
    val sleepEfficiency: Int,
) : Serializable
