/*
 * Health-profile answers held as nullable, mutable strings, so any field may be unset or
 * overwritten later.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class HealthFIle(
    var recentHealth: String?,
    var medication: String?,
    var otherCase: String?,
    var insomniaYear: String?,
    var typesOfInsomnia: String?,
    var drugHistory: String?,
    var healthHabit:String?
) {
}
