/*
 * Serializable pairing of a day label with its sleep efficiency as a Double.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

data class Summary(
    val day: String,
    val sleepEfficiency: Double
) : Serializable
