/*
 * One dated efficiency reading; both date and value are mutable strings.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class Efficiency(
    var date: String,
    var value: String
)
