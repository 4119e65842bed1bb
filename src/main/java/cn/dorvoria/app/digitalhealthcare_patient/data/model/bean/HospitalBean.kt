/*
 * Pairs a tenant id with its name as immutable values.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class HospitalBean(
    val tenantId: String,
    val tenantName: String
)
