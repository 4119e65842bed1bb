package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * 内容列表-根据患者id获取
 */
data class ContentListByPatient(
    var courseList: List<Course>,
    var doctorId: String,
    var patientId: String,
    var remark: String,
    var treatmentId: String,
    var treatmentName: String,
    var treatmentStatus: Int,
    var treatmentType: Int
)
