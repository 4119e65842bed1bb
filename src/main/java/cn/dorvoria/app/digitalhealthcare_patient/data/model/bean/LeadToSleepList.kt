/*
 * Immutable record describing one audio item; every field is nullable and none has a default.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class LeadToSleepList(

    val attachmentFigureKey: String?,
    val attachmentKey: String?,
    val audioDuration: String?,
    val audioName: String?,
    val id: String?,
    val sceneName: String?,
    val sleepCode: String?,
    val detailsTitle: String?,

)
