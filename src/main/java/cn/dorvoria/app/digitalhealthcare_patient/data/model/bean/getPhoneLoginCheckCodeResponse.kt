package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

//获取验证码返回
data class getPhoneLoginCheckCodeResponse(
    var checkCode: String//验证码
)
