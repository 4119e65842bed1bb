/*
 * Immutable record of one instruction with audit fields, such as creator and update names and
 * times; equality and copy come from the data class.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * Only content, id and title accept null.
 */
data class InstructionsResponse (
 val appId : String,
 val appName : String,
 val content : String?,
 val createName : String,
 val createTime : String,
 val createUserId : String,
 val id : Int?,
 val instructionsId : String,
 val remark : String,
 val status : Int,
 val tenantId : String,
 val title : String?,
 val updateName : String,
 val updateTime : String,
 val updateUserId : String
)
