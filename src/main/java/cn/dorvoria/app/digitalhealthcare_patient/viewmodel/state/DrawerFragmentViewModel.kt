/*
 * Registers the device id with the server through the base view model's request helper, and posts
 * the response state to a LiveData that the screen observes.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class DrawerFragmentViewModel : BaseViewModel() {

    var createDeviceIdResult = MutableLiveData<ResultState<JsonElement>>()

    fun createDeviceId(actionType:Int?,deviceId: String?,userId: String?) {
        // A null device id returns before any request, so createDeviceIdResult gets no new state.
        if (deviceId == null) return
        request(
            { apiService.createDeviceId(ApiService.createDeviceIdData(actionType,deviceId,userId)) },
            createDeviceIdResult,
            isShowDialog = false
        )
    }

}
