/*
 * Efficiency summary: nullable average, list of readings, and promotion rate.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.util.ArrayList

data class EfficiencyAnalysis(
    val avgEfficiency: Double?,
    val efficiencyList: ArrayList<Efficiency>?,
    val promotionRate: Double?
)
