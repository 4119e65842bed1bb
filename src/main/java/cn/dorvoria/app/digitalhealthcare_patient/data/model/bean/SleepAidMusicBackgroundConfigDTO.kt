/*
 * Describes one background setting with a start and end time, a font color and a
 * sleepAidMusicBackgroundId link.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class SleepAidMusicBackgroundConfigDTO(
    val background: String?,
    val endTime: String?,
    val fontColor: String?,
    val id: Int?,
    val sleepAidMusicBackgroundId: Int?,
    val startTime: String?
)
