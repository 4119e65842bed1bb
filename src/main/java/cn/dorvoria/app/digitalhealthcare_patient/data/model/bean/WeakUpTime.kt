/*
 * Holds a time of day as hour, minute, second and nullable nano.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class WeakUpTime(
    val hour: Int,
    val minute: Int,
    val nano: Int?,
    val second: Int
)
