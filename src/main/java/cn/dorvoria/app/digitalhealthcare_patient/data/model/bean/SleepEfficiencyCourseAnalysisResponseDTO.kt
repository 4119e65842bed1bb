/*
 * Carries nullable analysis values; Java serialization of this object succeeds only if every
 * Summary in summaryList is serializable too.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

data class SleepEfficiencyCourseAnalysisResponseDTO(
    val avgSleepEfficiency: Double?,
    val courseSleepEfficiencyTime: String?,
    val factorsAffectingSleep: List<String?>?,
    val popupText: String?,
    val summaryList: List<Summary>?,
    val tib: Double?
): Serializable
