/*
 * Serializable code and description pair with a nullable, mutable checked flag.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

data class EnumData(
    val code: Int,
    val desc: String,
    var ischeck:Boolean?
) : Serializable
