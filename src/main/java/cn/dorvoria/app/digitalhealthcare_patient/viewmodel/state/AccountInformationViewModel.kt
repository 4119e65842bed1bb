/*
 * Loads a patient's basic record, health file and current doctor, and submits feedback. Each
 * method hands one API call and its own ResultState LiveData to the library's request helper, with
 * the loading dialog turned off. The screen observes those four fields for outcomes. Each call
 * writes only its own field, so the calls do not depend on each other and can run in any order.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.BasicInfo
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Doctor
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HealthFIle
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class AccountInformationViewModel : BaseViewModel() {
    var getBasicInfoResult = MutableLiveData<ResultState<BasicInfo>>()//基础档案
    var getHealthFileResult = MutableLiveData<ResultState<HealthFIle>>()//健康档案
    var getDoctorResult = MutableLiveData<ResultState<Doctor>>()//当前医生
    var creatFeedbackResult = MutableLiveData<ResultState<JsonElement>>()

    fun getBasicInfo(patientId: String) {
        request({ getApiService().getBasicInfo(patientId) }, getBasicInfoResult, false)
    }

    fun getHealthFile(patientId: String) {
        request({ getApiService().getHealthFile(patientId) }, getHealthFileResult, false)
    }

    /**
     * Unlike the other lookups, the id may be null here and is passed on unchanged.
     */
    fun getDoctor(patientId: String?) {
        request({ getApiService().getDoctor(patientId) }, getDoctorResult, false)
    }

    fun creatFeedback(
        appId: String?,
        appName: String?,
        content: String?,
        phoneNumber: String?,
        tenantId: String?,
        title: String?
    ){
        // The feedback map is built inside the block, so it is assembled only when the request
        // runs; null arguments go into creatFeedbackData as they are.
        request(
            block = { val map = ApiService.creatFeedbackData(
                appId,
                appName,
                content,
                phoneNumber,
                tenantId,
                title
            )
                getApiService().creatFeedback(map) },
            resultState = creatFeedbackResult,
            isShowDialog = false
        )
    }
}
