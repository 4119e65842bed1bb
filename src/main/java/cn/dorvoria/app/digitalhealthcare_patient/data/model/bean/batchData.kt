/*
 * Bundles a nullable template name, type, form string and design DTO.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class batchData(
    val formStr: String?,
    val templateDesignResponseDTO: TemplateDesignResponseDTO?,
    val templateName: String?,
    val type: Int?
)
