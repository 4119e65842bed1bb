/*
 * Carries a sleep efficiency score with its time and popup text, each of which may be null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class sleepEfficiencyReportBean(
    val popupText: String?,  //弹出说明
    val sleepEfficiency: Int?,
    val sleepEfficiencyTime: String?,  //睡眠效率时间
)
