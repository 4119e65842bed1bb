/*
 * Pairs a popup flag and its text with a material id and up to three sleep analysis results, each
 * of which may be null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

/**
 * Because this class implements Serializable, Java serialization fails when a non-null nested DTO
 * is not itself serializable.
 */
data class ReportBean(
    val popup: Boolean,
    val popupText: String?,
    val materialId: String?,
    val sleepEfficiencyCourseAnalysisResponseDTO: SleepEfficiencyCourseAnalysisResponseDTO?,
    val sleepEfficiencyDailyAnalysisResponseDTO: SleepEfficiencyDailyAnalysisResponseDTO?,
    val statisticalAnalysisPatientSleepResponseDTO: StatisticalAnalysisPatientSleepResponseDTO?
):Serializable
