/*
 * Runs the login screen's network calls through the request helper, and each call posts its
 * ResultState to its own LiveData for the UI to observe. Login and check-code requests pass true
 * with a loading message, while the device-id and content requests pass false. The three content
 * fetches differ only in the key string they send.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PidBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.getPhoneLoginCheckCodeResponse
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLoginViewModel : BaseViewModel() {

    var isGetCode:Boolean = false
    var loginResult: MutableLiveData<ResultState<LoginResponse>> = MutableLiveData()
    var createDeviceIdResult: MutableLiveData<ResultState<JsonElement>> = MutableLiveData()
    var getPhoneLoginCheckCodeResult = MutableLiveData<ResultState<getPhoneLoginCheckCodeResponse>>()
    /**
     * The label embeds the same 60 as time, so change both together.
     */
    var code = "60S后重发"
    var time = 60
    var getPitByAppIdAndKey_SHEEPResult = MutableLiveData<ResultState<PidBean>>()
    var getPitByAppIdAndKey_AGREEResult = MutableLiveData<ResultState<PidBean>>()
    var getPitByAppIdAndKey_PRIVACYResult = MutableLiveData<ResultState<PidBean>>()
    /**
     * No method in this class writes these observable fields.
     */
    var SHEEPTitle = StringObservableField()
    var SHEEP = StringObservableField()
    var AGREETitle = StringObservableField()
    var AGREE = StringObservableField()
    var PRIVATitle = StringObservableField()
    var PRIVA = StringObservableField()


    fun login(phone: String, code: String) {
        // Phone and check code are wrapped in one post-data object for the request body.
        request({ apiService.login(ApiService.LoginByCheckCodePostData(phone, code)) }, loginResult, true, "正在登录中...")
    }

    /**
     * 获取验证码
     */
    fun getPhoneLoginCheckCode(phone: String) {
        request({ apiService.getPhoneLoginCheckCode(phone) }, getPhoneLoginCheckCodeResult, true, "获取验证码...")
    }


    /**
     *根据设备Id和userId创建一个设备id
     */
    fun createDeviceId(actionType:Int?,deviceId:String?, userId: String?){
        // A null deviceId skips the request, so createDeviceIdResult gets no new value and its
        // observers see nothing.
        if (deviceId==null)return
        request ({apiService.createDeviceId(ApiService.createDeviceIdData(actionType,deviceId,userId))}, createDeviceIdResult,false)
    }

    /**
     * 获取 PIT_SHEEP 内容
     */
    fun getPitByAppIdAndKey_SHEEP(){
        // Same call shape as the AGREE and PRIVACY fetches below, with null as the second
        // argument.
        request ({apiService.getPitByAppIdAndKey("PIT_SHEEP",null)}, getPitByAppIdAndKey_SHEEPResult,false)
    }
    /**
     * 隐私协议-同意
     */
    fun getPitByAppIdAndKey_AGREE(){
        request ({apiService.getPitByAppIdAndKey("PIT_AGREE",null)}, getPitByAppIdAndKey_AGREEResult,false)
    }
    /**
     * 隐私协议-隐私政策
     */
    fun getPitByAppIdAndKey_PRIVACY(){
        request ({apiService.getPitByAppIdAndKey("PIT_PRIVACY",null)}, getPitByAppIdAndKey_PRIVACYResult,false)
    }
}
