/*
 * Holds three nullable fields; data-class equality compares all three, and Serializable allows
 * Java serialization.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

data class SleepEfficiencyDailyAnalysisResponseDTO(
    val popupText: String?,
    val sleepEfficiency: Float?,
    val sleepEfficiencyTime: String?
): Serializable
