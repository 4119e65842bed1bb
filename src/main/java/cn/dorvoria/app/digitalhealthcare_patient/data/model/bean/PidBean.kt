/*
 * Holds one record whose fields, all nullable, carry ids, name keys and values, and single-page
 * content.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class PidBean(
    val attachmentKey: String?,
    val id: Int?,
    val name: String?,
    val nameKey: String?,
    val nameValue: String?,
    val materialTypeId: String?,
    val singlePageContent: String?

)
