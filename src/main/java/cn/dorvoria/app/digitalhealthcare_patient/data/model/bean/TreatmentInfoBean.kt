package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * Status and type are plain Int codes listed on each field; nothing here checks their range.
 */
data class TreatmentInfoBean(
    /** 治疗列表 */
    var courseList: List<TreatmentCourseBean>,
    /** 医生id */
    var doctorId: String,
    /** 患者id */
    var patientId: String,
    /** 治疗描述 */
    var remark: String,
    /** 治疗方案id */
    var treatmentId: String,
    /** 治疗名称 */
    var treatmentName: String,
    /** 0：未开始，1：进行中，2：已结束 */
    var treatmentStatus: Int,
    /** 0：普通方案, 1：私密方案,2:内置方案 */
    var treatmentType: Int
)
