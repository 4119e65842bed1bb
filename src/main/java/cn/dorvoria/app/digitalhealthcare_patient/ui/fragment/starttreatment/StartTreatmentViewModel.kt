/*
 * Exposes four treatment requests to a screen. Each method passes an apiService call to the
 * request helper, which posts the outcome as a ResultState into that method's own LiveData.
 * Callers therefore observe the matching field rather than receive a return value. The methods
 * share no state with each other, and no call order is enforced here.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.starttreatment

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentBaseInfoBean
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class StartTreatmentViewModel : BaseViewModel() {
    var getTreatmentIdResult = MutableLiveData<ResultState<String>>()
    var queryTreatmentCycleResult = MutableLiveData<ResultState<TreatmentBaseInfoBean>>()
    var startTreatmentResult = MutableLiveData<ResultState<JsonElement>>()
    var reOpenTreatmentResult = MutableLiveData<ResultState<Any>>()
    var treatmentId = StringObservableField( )

    /**
     * Runs without a loading dialog, unlike the other three requests; the loading message is still
     * passed, but isShowDialog is false.
     */
    fun getTreatmentId(patientId : String){
        request(
            { apiService.getTreatmentId(patientId)},
            getTreatmentIdResult, isShowDialog = false, loadingMessage = "数据加载中"
        )
    }

    /**
     * Wraps the id in ApiService.TreatmentData, as startTreatment does, while getTreatmentId and
     * reOpenTreatment pass patientId directly.
     */
    fun queryTreatmentCycle(treatmentId : String){
        request(
            { apiService.queryTreatmentCycle(ApiService.TreatmentData(treatmentId))},
            queryTreatmentCycleResult, isShowDialog = true, loadingMessage = "数据加载中"
        )
    }

    fun startTreatment(treatmentId : String){
        request(
            { apiService.startTreatment(ApiService.TreatmentData(treatmentId))},
            startTreatmentResult, isShowDialog = true, loadingMessage = "治疗开启中"
        )
    }

    fun reOpenTreatment(patientId : String){
        request(
            { apiService.reOpenTreatment(patientId)},
            reOpenTreatmentResult, isShowDialog = true, loadingMessage = "治疗开启中"
        )
    }
}
