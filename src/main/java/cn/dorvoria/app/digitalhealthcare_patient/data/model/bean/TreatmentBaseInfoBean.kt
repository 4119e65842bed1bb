package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * Every field may be null and the times are kept as plain strings, so callers must handle null and
 * parse them.
 */
data class TreatmentBaseInfoBean(
    val endSymptom: String?,// 结束症状",
    val endSymptomDescription: String?,// 结束症状描述",
    val endTime: String?,// 结束时间",
    val startSymptom: String?,// 起始症状",
    val startSymptomDescription: String?,// 起始症状描述",
    val startTime: String?,// 起始时间",
    val title: String?,// 标题",
    val treatmentCycle: String?,// 疗程周期",
    val treatmentInstructions: String?// 治疗说明",
)
