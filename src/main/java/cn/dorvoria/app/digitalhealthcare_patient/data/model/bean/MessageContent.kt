/*
 * Holds one message record as an immutable value, compared, hashed and copied by all 19
 * constructor properties.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * Only id is non-null; statuses and times stay raw strings with no parsing.
 */
data class MessageContent(
    val appId: String?,
    val appName: String?,
    val content: String?,
    val createName: String?,
    val createTime: String?,
    val createUserId: String?,
    val deleteStatus: String?,
    val id: Int,
    val messageId: String?,
    val readStatus: String?,
    val receiveUserId: String?,
    val receiveUserName: String?,
    val tenantId: String?,
    val tenantName: String?,
    val title: String?,
    val type: String?,
    val updateName: String?,
    val updateTime: String?,
    val updateUserId: String?
)
