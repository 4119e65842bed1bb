/*
 * Checks a phone number and login token against the server and exposes the raw JSON reply as a
 * ResultState.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ScancodeViewModel : BaseViewModel(){
    /**
     * 登录token校验
     */
    var loginTokenCheckResult= MutableLiveData<ResultState<JsonElement>>()


    /**
     * 登录token校验
     */
    fun loginTokenCheck(phone:String?,token:String?) {
        // ApiService.loginTokenCheckData packs both values into one request body. The true flag
        // and the message make request show a loading dialog with that text while the check runs.
        request(
            { apiService.loginTokenCheck( ApiService.loginTokenCheckData(phone,token)) },
            loginTokenCheckResult,true,"正在校验...")
    }
}
