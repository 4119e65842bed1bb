/*
 * Pairs an optional background response with an optional list of SleepAidMusicDTO items, and both
 * can be null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class SleepAidMusicBean(
    val sleepAidMusicBackgroundResponseDTO: SleepAidMusicBackgroundResponseDTO?,
    val sleepAidMusicDTOList: List<SleepAidMusicDTO>?
)
