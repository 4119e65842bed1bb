/*
 * Mutable login result; token, user and userInfo are nullable, and userInfo defaults to null.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class LoginResponse(
    var initializeTreatment: Boolean,
    var checkedNumber: Int,
    var token: Token?,
    var user: User?,
    var userInfo : BasicInfo? = null
)
