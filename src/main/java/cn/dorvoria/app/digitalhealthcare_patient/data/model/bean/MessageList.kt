/*
 * Groups one page of MessageData records with its current, size and total numbers.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.util.ArrayList

data class MessageList(
    val current: Int,
    val dataList: ArrayList<MessageData>,
    val size: Int,
    val total: Int
)
