/*
 * Holds a patient's plan and treatment state; tib and initializeTreatment may be null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class HomeInfo(
    val patientId: String,
    val planId: String,
    val tib:Int?,
    val weakUpTime: String,
    val treatmentEnd:Boolean, // 治疗是否结束
    val initializeTreatment:Boolean? // 初始化患者治疗方案
)
