/*
 * Holds tib, bed-time and wake-up intervals and a time string, all nullable.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class TibBean(
    val tib: Int?,
    val bedTimeInterval: Int?,
    val wakeUpInterval: Int?,
    val weakUpTime: String?,
)
