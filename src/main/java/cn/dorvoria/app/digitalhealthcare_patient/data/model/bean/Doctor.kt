/*
 * Doctor profile details; every field is nullable, so callers must handle absence.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class Doctor(
    val department: String?,
    val hospital: String?,
    val jobTitle: String?,
    val name: String?
)
