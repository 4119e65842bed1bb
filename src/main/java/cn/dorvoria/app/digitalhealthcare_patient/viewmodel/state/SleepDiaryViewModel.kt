/*
 * Sends sleep-diary network calls and exposes each reply as LiveData for a screen to observe. Each
 * public method builds its call through ApiService or apiService, runs it with the library's
 * request extension, and posts the ResultState into one of four fields; form and formfill both
 * write to formResult.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.IsFinishCoursePopWinBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MaterialData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.batchData
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class SleepDiaryViewModel : BaseViewModel() {

    /**
     * Shared by form and formfill, so an observer cannot tell from the value alone which of the
     * two calls produced it.
     */
    var formResult: MutableLiveData<ResultState<JsonElement>> = MutableLiveData()
    var getMaterialResult: MutableLiveData<ResultState<MaterialData>> = MutableLiveData()
    var batchDataResult: MutableLiveData<ResultState<batchData>> = MutableLiveData()
    var firstCourseSleepDiaryFillTooFewPopupResult: MutableLiveData<ResultState<IsFinishCoursePopWinBean>> = MutableLiveData()

    fun form(
        appId: String?,
        controlFieldAllStr: String,
        contentId: String?,
        phaseId: String?,
        planId: String?,
        templateId: String?,
        courseName: String?,
        treatmentName: String?,
        executeOffset: Int?
    ){
        request({
            // Passes the constants 1 and 1 in the fifth and eighth slots of formData, and false as
            // request's last argument.
            apiService.form(ApiService.formData(appId,contentId, controlFieldAllStr, phaseId, planId, 1, templateId, 1,courseName,treatmentName,executeOffset))},
            formResult,false)
    }

    fun formfill(
        appId: String?,
        controlFieldAllStr: String,
        phaseId: String?,
        planId: String?,
        templateId: String?,
        courseName: String?,
        treatmentName: String?
    ){
        request({
            // Same call shape as form, but with 2 and 2 in those slots and no contentId or
            // executeOffset.
            apiService.formfill(ApiService.fillformData(appId, controlFieldAllStr, phaseId, planId, 2, templateId, 2,courseName,treatmentName))},
            formResult,false)
    }

    fun getMaterial(contentId: String?, executeOffset: Int?,materialId: String?){
        // Passes true as request's last argument, unlike form, formfill and batch.
        request({apiService.getMaterial(ApiService.getMaterialData(contentId,executeOffset,materialId))},
            getMaterialResult,true)
    }

    fun batch(id: String?){
        request({
            apiService.batch(ApiService.batchpostData(id))},
            batchDataResult,false)
    }

    fun firstCourseSleepDiaryFillTooFewPopup(treatmentId: String){
        // treatmentId goes straight to the service with no ApiService body builder.
        request({apiService.firstCourseSleepDiaryFillTooFewPopup(treatmentId)},
            firstCourseSleepDiaryFillTooFewPopupResult,true)
    }
}
