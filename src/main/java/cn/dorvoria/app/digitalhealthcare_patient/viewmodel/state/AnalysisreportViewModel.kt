/*
 * Loads the data behind a treatment analysis screen. Each public method passes an apiService call
 * to the request helper, which runs it and posts the outcome as a ResultState into that method's
 * own LiveData field, so observers of those fields receive the results. The methods share no state
 * and need no particular call order. courseId, courseStatus, courseOrder, ncourseOrder,
 * efficiencyStage and getcourseReportResult are plain holders that none of these methods read or
 * write.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EfficiencyAnalysis
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EfficiencyStage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.checkLastDayPopupData
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class AnalysisreportViewModel : BaseViewModel() {

    /**
     * Filled by queryEfficiencyAnalysis; every call posts fresh ResultState values here, replacing
     * what observers last saw.
     */
    var queryEfficiencyAnalysisResult = MutableLiveData<ResultState<EfficiencyAnalysis>>()
    var queryByIdResult = MutableLiveData<ResultState<EfficiencyStage>>()
    var checkLastDayPopupResult = MutableLiveData<ResultState<checkLastDayPopupData>>()
    /**
     * An ObservableField rather than LiveData, so data-binding layouts can observe it directly.
     */
    var efficiencyStage = ObservableField<EfficiencyStage>()
    var adjustpatienttibResult = MutableLiveData<ResultState<JsonElement>>()
    var courseId: String? = null

    var courseStatus: Int = 0

    var courseOrder: Int? = null
    var ncourseOrder: Int? = null



    var getcourseReportResult = MutableLiveData<ResultState<ReportBean>>()

    /**
     * 疗效分析
     */
    fun queryEfficiencyAnalysis(treatmentId: String, courseId: String?) {
        // courseId may be null and is forwarded unchanged, packed with treatmentId into one
        // request body.
        request({
            apiService.queryEfficiencyAnalysis(
                ApiService.queryEfficiencyAnalysisData(
                    treatmentId,
                    courseId
                )
            )


        }, queryEfficiencyAnalysisResult)
    }

    fun queryById(treatmentId: String) {
        request({
            apiService.queryById(
                ApiService.TreatmentData(treatmentId)
            )
        }, queryByIdResult)

    }

    fun checkLastDayPopup(treatmentId: String,courseId: String) {
        request({
            // Unlike the other calls, the two ids go to apiService as separate arguments instead
            // of inside an ApiService data object.
            apiService.checkLastDayPopup(treatmentId,courseId)


        }, checkLastDayPopupResult)
    }

    /**
     * 调整治疗参数
     */
    fun adjustpatienttib(adjustType: Int?) {
        request({
            // adjustType may be null and is passed through as is, while the second value of
            // adjustpatienttibData is always null from here.
            apiService.adjustpatienttib(
                ApiService.adjustpatienttibData(adjustType, null)
            )

        }, adjustpatienttibResult)
    }
}
