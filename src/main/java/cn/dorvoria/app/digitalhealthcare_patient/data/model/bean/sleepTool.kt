/*
 * Groups sleep aid items into video, music and article lists of sleepToolList, each of which may
 * be null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class sleepTool(
    val sleepAidVideoList: List<sleepToolList>?,  //视频
    val sleepAidMusicList: List<sleepToolList>?,  //音乐
    val sleepAidArticleList: List<sleepToolList>?,  //文章
)
