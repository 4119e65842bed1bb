/*
 * Holds one message record as immutable values; id is the only non-nullable field, so callers must
 * handle null for every other field.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class MessageData(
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
