/*
 * Wraps a nullable list of sleepToolList items as one response body.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class sleepAidMusicList(val dataList: List<sleepToolList>?)
