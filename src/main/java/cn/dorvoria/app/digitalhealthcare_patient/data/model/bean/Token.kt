/*
 * Holds access and refresh tokens, expiry, token type, scope and tenant, app and user identifiers
 * as one mutable value.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * Every property is non-null with no default, so each must be supplied when constructing.
 */
data class Token(
    var access_token: String,
    var app_id: String,
    var app_name: String,
    var core_tenant_flag: String,
    var expires_in: Int,
    var jti: String,
    var refresh_token: String,
    var scope: String,
    var tenant_id: String,
    var tenant_name: String,
    var token_type: String,
    var user_id: String
)
