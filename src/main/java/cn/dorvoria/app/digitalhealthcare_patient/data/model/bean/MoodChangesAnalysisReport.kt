package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

/**
 * 心情变化分析报告数据
 */
data class MoodChangesAnalysisReport(
    val course: String,
    val series: Int
) : Serializable
