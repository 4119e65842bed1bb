/*
 * Wraps a single non-null title name string.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class TitleBean(
    val titleName: String
)
