/*
 * Sends a request to move a treatment by an offset and publishes the outcome to observers as a
 * ResultState through LiveData.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class OffsetTestViewModel : BaseViewModel() {

    //偏移测试
    var moveTreatmentByOffsetResult = MutableLiveData<ResultState<JsonElement>>()
    /**
     * Both arguments may be null; they are passed unchanged into the request body without any
     * check here.
     */
    fun moveTreatmentByOffset(offset: Int?, treatmentId: String?){
        // request runs this block and posts its result, success or error, into
        // moveTreatmentByOffsetResult.
        request({
            val data = ApiService.moveTreatmentData(offset, treatmentId)
            getApiService().moveTreatmentByOffset(data)
        }, moveTreatmentByOffsetResult, false)
    }
}
