/*
 * One past form entry with content id and name, execution date and batch.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class FormHistoryList(
    val contentId: String,
    val contentName: String,
    val executeDate: String,
    val formBatch: String
)
