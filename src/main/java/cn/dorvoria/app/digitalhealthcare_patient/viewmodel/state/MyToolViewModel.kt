/*
 * Reads and updates the patient's reminder settings; each method wraps one apiService call in the
 * base request helper, which reports its outcome as a ResultState on that method's own LiveData.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PatienRemindData
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MyToolViewModel : BaseViewModel() {

    var getPatientRemindResult = MutableLiveData<ResultState<PatienRemindData>>()
    /**
     * Holds the update response as raw JSON, kept apart from getPatientRemindResult so that saving
     * does not replace the state of the fetched settings.
     */
    var patientRemindResult = MutableLiveData<ResultState<JsonElement>>()

    fun getPatientRemind() {
        request(
            { apiService.getPatientRemind() },
            getPatientRemindResult,
            isShowDialog = false,
            loadingMessage = "正在同步数据..."
        )
    }

    fun updatePatientRemind(remindType: Int?,status:Int) {
        request(
            { apiService.patientRemind(ApiService.patientRemindData(remindType,status)) },
            patientRemindResult,
            isShowDialog = false,
            loadingMessage = "正在保存数据..."
        )
    }
}
