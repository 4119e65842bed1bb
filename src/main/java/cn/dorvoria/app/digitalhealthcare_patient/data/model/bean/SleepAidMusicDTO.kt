/*
 * Holds one audio entry's six fields, each nullable, so a missing value stays null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class SleepAidMusicDTO(
    val attachmentKey: String?,
    val audioDuration: String?,
    val audioIntroduction: String?,
    val audioName: String?,
    val id: Int?,
    val status: Int?
)
