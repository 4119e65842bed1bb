/*
 * Holds one material record as an immutable value; being a data class, it compares, hashes and
 * copies by all 23 constructor properties.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * Every argument must be passed since none has a default; only appId rejects null.
 */
data class MaterialData(
    val appId: String,
    val attachmentKey: String?,
    val code: String?,
    val createName: String?,
    val createTimeStr: String?,
    val createUserId: String?,
    val link: String?,
    val materialContent: String?,
    val materialId: String?,
    val name: String?,
    val origin: Any?,
    val remake: String?,
    val singlePageContent: String?,
    val source: Int?,
    val summary: String?,
    val sysMsgContent: String?,
    val sysMsgName: String?,
    val templateFormId: String?,
    val templateJsonValue: String?,
    val templateName: String?,
    val tenantId: String?,
    val fromStr: String?,
    val type: Int?,
)
