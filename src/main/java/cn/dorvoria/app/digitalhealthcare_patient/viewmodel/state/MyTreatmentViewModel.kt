/*
 * Holds one LiveData for each treatment-screen request. Each public method wraps its arguments,
 * runs the matching ApiService call through the library's request helper, and that helper writes
 * the outcome into the paired field as a ResultState for the screen to observe. The four calls are
 * independent and share no other state, so they can be made in any order.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ContentListByPatient
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.checkLastDayPopupData

import com.google.gson.JsonElement

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MyTreatmentViewModel : BaseViewModel() {
    /**
     * Filled by the method of the same name; Kotlin allows the property and the function to share
     * it.
     */
    var getContentListByPatientResult = MutableLiveData<ResultState<ContentListByPatient>>()
    var isLastDayResult = MutableLiveData<ResultState<JsonElement>>()
    var checkLastDayPopupResult = MutableLiveData<ResultState<checkLastDayPopupData>>()
    var adjustpatienttibResult = MutableLiveData<ResultState<JsonElement>>()

    fun getContentListByPatientResult(
        treatmentId: String,
    ) {
        // Passing false turns off the library's loading dialog for this call, and every method in
        // this class passes the same flag.
        request(
            { getApiService().getContentListByPatient(ApiService.TreatmentData(treatmentId)) },
            getContentListByPatientResult,
            false
        )
    }

    fun getisLastDayResult(
        treatmentId: String,
    ) {
        // Unlike the content-list call, the treatment id goes to the API as a plain argument
        // rather than being wrapped in a request body type.
        request(
            { getApiService().isLastDay(treatmentId) },
            isLastDayResult,
            false
        )
    }

    fun checkLastDayPopup(
        treatmentId: String,
        courseId: String
    ) {
        request(
            { getApiService().checkLastDayPopup(treatmentId,courseId) },
            checkLastDayPopupResult,
            false
        )
    }

    /**
     * adjustType may be null; it is passed unchanged into adjustpatienttibData along with the
     * course id.
     */
    fun adjustpatienttib(
        adjustType: Int?,
        courseId: String
    ) {
        request(
            { getApiService().adjustpatienttib(ApiService.adjustpatienttibData(adjustType, courseId)) },
            adjustpatienttibResult,
            false
        )
    }
}
