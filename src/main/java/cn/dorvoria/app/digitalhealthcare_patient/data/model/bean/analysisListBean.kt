/*
 * Pairs a treatment's id with its name; either may be null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class analysisListBean(
    var treatmentId: String?,
    var treatmentName: String?
)
