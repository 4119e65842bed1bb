/*
 * Carries one help entry's full content with its type, app, order and terminal fields as immutable
 * values.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class HelpContent(
    val appId:String,
    val appName:String,
    val helpContent:String,
    val helpId:String,
    val helpOrder:Int,
    val helpTitle:String,
    val helpTypeId:String,
    val helpTypeName:String,
    val remark:String,
    val terminalType:Int
)
