/*
 * Holds the state and network calls behind a sleep analysis report screen. Observable fields carry
 * the wake-up time, the sleep duration and the derived bedtime, both as epoch millis and as
 * display text, and changeDuration computes the bedtime from them. Every other method wraps one
 * apiService call in the library's request helper. That helper posts the outcome as a ResultState
 * into the MutableLiveData paired with that method, so the view observes those fields rather than
 * return values. Of these request methods, only adjusttib reads the view model's own fields; the
 * rest build their bodies from parameters and constants.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.text.TextUtils
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Analysisreport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepEfficiencyCourseAnalysisResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.StatisticalAnalysisPatientSleepResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TibBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.historyAnalysisList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepEfficiencyReportBean
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.state.ResultState

class NewAnalysisreportViewModel : BaseViewModel() {
    var weakUpTimeText = StringObservableField()
    var sleepingTimeText = StringObservableField()
    /**
     * Epoch milliseconds set by the view. changeDuration subtracts sleepingDuration from this
     * value and formats the result, so the two must share a unit, and nothing here fills them from
     * their text fields.
     */
    var weakUpTime = ObservableLong()
    var sleepingTime = ObservableLong()
    var sleepingDurationText = StringObservableField()
    var sleepingDuration = ObservableLong()
    /**
     * Sent as the tib value by adjusttib. getTib does not write it; its result only reaches
     * getTibResult.
     */
    var tib = ObservableInt()


    /**
     * Each LiveData below receives the ResultState of exactly one request method, matched by name.
     */
    var adjusttibResult = MutableLiveData<ResultState<JsonElement>>()
    var currentanalysisListResult = MutableLiveData<ResultState<List<Analysisreport>>>()
    var sleepEfficiencyReportResult = MutableLiveData<ResultState<sleepEfficiencyReportBean>>()
    var courseAnalysisReportResult =
        MutableLiveData<ResultState<SleepEfficiencyCourseAnalysisResponseDTO>>()
    var finalAnalysisReportResult = MutableLiveData<ResultState<StatisticalAnalysisPatientSleepResponseDTO>>()
    var getTibResult = MutableLiveData<ResultState<TibBean>>()
    var historyAnalysisListResult = MutableLiveData<ResultState<List<historyAnalysisList>>>()
    var getcourseReportResult = MutableLiveData<ResultState<ReportBean>>()
    var gettreatmentReportResult = MutableLiveData<ResultState<ReportBean>>()


    /**
     * Steps back from the wake-up millis by the duration. With a wake-up of 07:00 and 28,800,000
     * ms (8 h), sleepingTime lands at 23:00 the day before and the text shows "23:00". It returns
     * unchanged if either text is empty, yet computes from the long fields, so those must match
     * their texts.
     */
    fun changeDuration() {
        if (TextUtils.isEmpty(weakUpTimeText.get()) || TextUtils.isEmpty(sleepingDurationText.get())) {
            return
        }


        // A duration text of exactly "00:00" forces a zero subtraction whatever sleepingDuration
        // holds, leaving the bedtime equal to the wake-up time.
        sleepingTime.apply {
            set(weakUpTime.get() - if (sleepingDurationText.get().equals("00:00")) 0L else sleepingDuration.get())
        }
        sleepingTimeText.apply {
            set(TimeUtils.millis2String(sleepingTime.get(), "HH:mm"))
            sleepingTimeText.get().loge("sleepingTime")
        }
    }

    fun adjusttib(patientId: String) {
        // The wake-up time is taken when the call is made, the TIB value when the request runs
        val weakUpTime = weakUpTimeText.get() + ":00"
        request(
            {
                apiService.adjusttib_(
                    ApiService.adjusttib_Data(
                        patientId,
                        tib.get(),
                        weakUpTime
                    )
                )
            }, adjusttibResult
        )
    }

    /**
     * Loads the current analysis list for one treatment; the 0 is a fixed first field of the
     * request body.
     */
    fun currentanalysisList(treatmentId: String) {
        request(
            { apiService.currentanalysisList(ApiService.analysisListData(0, treatmentId)) },
            currentanalysisListResult
        )
    }

    /**
     * The three report loaders, this one, courseAnalysisReport and finalAnalysisReport, pass the
     * fixed last arguments 1, 2 and 3. Each forwards its nullable arguments unchanged into the
     * request body.
     */
    fun sleepEfficiencyReport(
        courseId: String?,
        executeOffset: Int?,
        historyAnalysisReport: Int?
    ) {
        request(
            {
                apiService.sleepEfficiencyReport(
                    ApiService.sleepEfficiencyReportData(
                        courseId,
                        executeOffset,
                        historyAnalysisReport,
                        1
                    )
                )
            }, sleepEfficiencyReportResult
        )
    }

    fun courseAnalysisReport(
        courseId: String?,
        treatmentId: String?,
        historyAnalysisReport: Int?
    ) {
        request(
            {
                apiService.courseAnalysisReport(
                    ApiService.courseAnalysisReportData(
                        courseId,
                        treatmentId,
                        historyAnalysisReport,
                        2
                    )
                )
            }, courseAnalysisReportResult
        )
    }

    fun finalAnalysisReport(
        treatmentId: String?,
        historyAnalysisReport: Int?
    ) {
        request(
            {
                apiService.finalAnalysisReport(
                    ApiService.finalAnalysisReportData(
                        treatmentId,
                        historyAnalysisReport,
                        3
                    )
                )
            }, finalAnalysisReportResult
        )
    }

    fun getTib(
        patientId: String?
    ) {
        // The extra true argument is passed only here; every other call leaves that request flag
        // at its default.
        request(
            {
                apiService.getTib(
                    patientId
                )
            }, getTibResult, true
        )
    }

    /**
     * Takes no parameters; the request body is built from the fixed string "1".
     */
    fun historyAnalysisList() {
        request(
            {
                apiService.historyAnalysisList(ApiService.historyAnalysisListData("1"))
            }, historyAnalysisListResult
        )
    }


    /**
     * The course and treatment reports both yield a ReportBean but post to separate LiveData, so
     * an observer of one never receives the other's result.
     */
    fun getcourseReport(
        contentId: String?,
        courseId: String?,
        executeOffset: Int?,
        treatmentId: String?
    ) {
        request(
            {
                apiService.getcourseReport(
                    ApiService.dailyReportData(
                        contentId,
                        courseId,
                        executeOffset,
                        treatmentId
                    )
                )
            }, getcourseReportResult
        )
    }

    fun gettreatmentReport(
        contentId: String?,
        courseId: String?,
        executeOffset: Int?,
        treatmentId: String?
    ) {
        request(
            {
                // Calls the treatment report endpoint with a body made of the course and treatment
                // ids.
                apiService.gettreatmentReport(
                    ApiService.treatmentReportData(
                        courseId,
                        treatmentId,
                    )
                )
            }, gettreatmentReportResult
        )
    }
}
