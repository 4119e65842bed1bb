package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

//刷新token
data class refreshToken(
    val access_token: String?,
    val app_id: String?,
    val app_name: String?,
    val core_tenant_flag: String?,
    val expires_in: Int?,
    val jti: String?,
    val refresh_token: String?,
    val scope: String?,
    val tenant_id: String?,
    val tenant_name: String?,
    val token_type: String?,
    val user_id: String?
)
