/*
 * Template record whose text fields are all nullable; only type, an Int, is non-null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class TemplateDesignResponseDTO(
    val createName: String?,
    val createTimeStr: String?,
    val createUserId: String?,
    val templateId: String?,
    val templateJsonValue: String?,
    val templateName: String?,
    val type: Int
)
