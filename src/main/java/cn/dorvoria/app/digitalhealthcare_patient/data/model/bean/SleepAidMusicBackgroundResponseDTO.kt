/*
 * Describes a named background with a status and a nullable list of its time-window
 * configurations.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class SleepAidMusicBackgroundResponseDTO(
    val backgroundName: String?,
    val id: Int?,
    val sleepAidMusicBackgroundConfigDTOList: List<SleepAidMusicBackgroundConfigDTO>?,
    val status: Int?
)
