/*
 * Serializable holder for a patient's sleep statistics: mood, sleep-condition and sleep-diary
 * report lists, a sleep-change text and the analysis time; only factorsAffectingSleep, a list of
 * untyped items, may be null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

data class StatisticalAnalysisPatientSleepResponseDTO(
    val factorsAffectingSleep: List<Any>?,
    val moodChangesAnalysisReports: List<MoodChangesAnalysisReport>,
    // 购买链接
    val repurchaseLink: String,
    // 睡眠变化
    val sleepChanges: String,
    val sleepConditionAnalysisReports: List<SleepConditionAnalysisReport>,
    val sleepDiaryAnalysisReports: List<SleepDiaryAnalysisReport>,
    val statisticalAnalysisTime: String
) : Serializable
