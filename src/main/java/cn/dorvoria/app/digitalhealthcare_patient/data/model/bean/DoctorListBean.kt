/*
 * Wraps one required tenant id as an immutable data value.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class DoctorListBean(
    val tenantId: String
)
