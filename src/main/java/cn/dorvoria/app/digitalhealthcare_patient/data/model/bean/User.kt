/*
 * Holds a user's phone, password, clinic, id and name for login.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class User(
    var mobilePhone: String,//手机号码
    var password: String,//密码
    var tenantId: String,//门诊编号
    var userId: String,
    var userName: String//用户名
)
