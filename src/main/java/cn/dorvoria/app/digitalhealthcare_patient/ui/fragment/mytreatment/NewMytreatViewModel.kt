/*
 * Wraps the treatment screen's server calls. Each public method starts one apiService call through
 * request, which posts the outcome as a ResultState into the MutableLiveData field declared just
 * above that method. Views observe those fields and call the methods to trigger them. Calls share
 * no state other than these fields, so calling a method again just posts a new state into the same
 * field. Report, warning and sleep-diary popup answers arrive as ReportBean, while the
 * first-course popup answer arrives as IsFinishCoursePopWinBean.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.IsFinishCoursePopWinBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentInfoBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentTaskBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class NewMytreatViewModel : BaseViewModel() {

    /**
     * Receives the TreatmentInfoBean for the treatment id that newGetContentListByPatient wraps in
     * a TreatmentData body.
     */
    var getContentListByPatientResult = MutableLiveData<ResultState<TreatmentInfoBean>>()
    fun newGetContentListByPatient(treatmentId: String) {
        request(
            { apiService.newGetContentListByPatient(ApiService.TreatmentData(treatmentId)) },
            getContentListByPatientResult
        )
    }

    var getDailyContentResult = MutableLiveData<ResultState<List<TreatmentTaskBean>>>()
    /**
     * Both arguments may be null and are passed unchanged to apiService; the resulting task list
     * is posted to getDailyContentResult.
     */
    fun getDailyContent(courseId: String?, executeOffset: Int?) {
        request(
            { apiService.getDailyContent(courseId, executeOffset) },
            getDailyContentResult
        )
    }

    var getDailyReportResult = MutableLiveData<ResultState<ReportBean>>()
    fun getDailyReport(
        contentId: String?,
        courseId: String?,
        executeOffset: Int?,
        treatmentId: String?
    ) {
        // Builds the same dailyReportData body as getcourseReport, so the two differ only in the
        // endpoint they call and in which LiveData receives the ReportBean.
        request({
            apiService.getDailyReport(
                ApiService.dailyReportData(
                    contentId,
                    courseId,
                    executeOffset,
                    treatmentId
                )
            )
        }, getDailyReportResult)
    }

    var getcourseReportResult = MutableLiveData<ResultState<ReportBean>>()
    fun getcourseReport(
        contentId: String?,
        courseId: String?,
        executeOffset: Int?,
        treatmentId: String?
    ) {
        request({
            apiService.getcourseReport(
                ApiService.dailyReportData(
                    contentId,
                    courseId,
                    executeOffset,
                    treatmentId
                )
            )
        }, getcourseReportResult)
    }

    var gettreatmentReportResult = MutableLiveData<ResultState<ReportBean>>()
    fun gettreatmentReport(
        contentId: String?,
        courseId: String?,
        executeOffset: Int?,
        treatmentId: String?
    ) {
        // Only courseId and treatmentId go into the treatmentReportData body; contentId and
        // executeOffset are accepted but not sent.
        request({
            apiService.gettreatmentReport(
                ApiService.treatmentReportData(
                    courseId,
                    treatmentId
                )
            )
        }, gettreatmentReportResult)
    }

    var warningPopupResult = MutableLiveData<ResultState<ReportBean>>()
    fun warningPopup(treatmentId: String) {
        request({ apiService.warningPopup(ApiService.TreatmentData(treatmentId)) }, warningPopupResult)
    }

    var sleepDiaryFillTooFewPopupResult = MutableLiveData<ResultState<ReportBean>>()
    fun sleepDiaryFillTooFewPopup(courseId: String?, treatmentId: String) {
        // Passes true as request's third argument, as the two popup calls below also do, while
        // every other call here leaves that argument at its default.
        request({
            apiService.sleepDiaryFillTooFewPopup(
                ApiService.TreatmentFillTooFewData(
                    courseId,
                    treatmentId
                )
            )
        }, sleepDiaryFillTooFewPopupResult, true)
    }

    /**
     * Calls the same sleepDiaryFillTooFewPopup endpoint with the same body as
     * sleepDiaryFillTooFewPopup, but posts to its own LiveData, so an observer of this field
     * reacts only to this call and not to the other one.
     */
    var lastSleepDiaryFillTooFewPopupResult = MutableLiveData<ResultState<ReportBean>>()
    fun lastSleepDiaryFillTooFewPopup(courseId: String?, treatmentId: String) {
        request({
            apiService.sleepDiaryFillTooFewPopup(
                ApiService.TreatmentFillTooFewData(
                    courseId,
                    treatmentId
                )
            )
        }, lastSleepDiaryFillTooFewPopupResult, true)
    }

    var firstCourseSleepDiaryFillTooFewPopupResult = MutableLiveData<ResultState<IsFinishCoursePopWinBean>>()
    fun firstCourseSleepDiaryFillTooFewPopup(treatmentId: String) {
        // Sends the bare treatmentId rather than a TreatmentData body, and the answer is parsed as
        // IsFinishCoursePopWinBean instead of ReportBean.
        request({
            apiService.firstCourseSleepDiaryFillTooFewPopup(
                treatmentId
            )
        }, firstCourseSleepDiaryFillTooFewPopupResult, true)
    }
}
