package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 *@Description: 患者提醒设置数据
 *@Path: PatienRemindData
 */
data class PatienRemindData(
    val bedTime: String?,
    val patientId: String?,
    val remindType: Int?,
    val weakUpTime: String?
)
