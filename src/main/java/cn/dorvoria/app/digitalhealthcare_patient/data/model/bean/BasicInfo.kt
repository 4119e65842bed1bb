package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * 基本信息
 */
data class BasicInfo(
    val area: String?,
    val birthday: String?,
    val gender: String?,
    val name: String?,
    val patientId: String?,
    val phone: String?,
    val height: String?,
    val weight: String?,
    val fixedPhone: String?,
    val education: String?,
    val industry: String?
)
