/*
 * Backs the home screen: each public method fires one network call through getApiService inside
 * request(), which publishes a ResultState into that method's own MutableLiveData for the UI to
 * observe. Report fetches pass true to show a loading animation, while the rest load silently. The
 * observable sleep fields are separate, client-side state: the UI fills the wake-up time and
 * duration, and changeDuration turns them into a bedtime string. Since every call has its own
 * LiveData, two calls to the same endpoint can still be told apart by their observers.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import android.text.TextUtils
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DailyTask
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HomeInfo
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.IsFinishCoursePopWinBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.checkLastDayPopupData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.hintListBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.refreshToken
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonElement
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 首页 viewmodel
 */
class MainViewModel : BaseViewModel() {

    var PRIVA: StringObservableField = StringObservableField()
    var weakUpTimeText: StringObservableField = StringObservableField()
    /**
     * Wake-up moment in epoch milliseconds; changeDuration subtracts sleepingDuration, also in
     * milliseconds, from it and formats the result.
     */
    var weakUpTime: ObservableLong = ObservableLong()
    var sleepingTimeText: StringObservableField = StringObservableField()
    var sleepingDuration: ObservableLong = ObservableLong()
    var sleepingDurationText: StringObservableField = StringObservableField()
    var planId: StringObservableField = StringObservableField()

    /**
     * 首页信息请求
     */
    var getHomeInfoResult: MutableLiveData<ResultState<HomeInfo>> = MutableLiveData()


    /**
     * 每日任务请求
     */
    var queryDailyTaskByPatientResult: MutableLiveData<ResultState<ArrayList<DailyTask>>> = MutableLiveData()

    /**
     * Result of the first-course check, kept apart from the other fill-too-few popups because it
     * uses a different endpoint and bean.
     */
    var firstCourseSleepDiaryFillTooFewPopupResult:MutableLiveData<ResultState<IsFinishCoursePopWinBean>> = MutableLiveData()

    var lastSleepDiaryFillTooFewPopupResult: MutableLiveData<ResultState<ReportBean>> = MutableLiveData()

    var refreshTokenResult: MutableLiveData<ResultState<refreshToken>> = MutableLiveData()
    var getMessageNumResult: MutableLiveData<ResultState<Int>> = MutableLiveData()
    /**
     * The payload stays a raw JsonElement, so observers must parse it themselves.
     */
    var isLastDayResult: MutableLiveData<ResultState<JsonElement>> = MutableLiveData()
    var checkLastDayPopupResult: MutableLiveData<ResultState<checkLastDayPopupData>> = MutableLiveData()
    var adjustpatienttibResult: MutableLiveData<ResultState<JsonElement>> = MutableLiveData()
    var getDailyReportResult: MutableLiveData<ResultState<ReportBean>> = MutableLiveData()
    var getcourseReportResult: MutableLiveData<ResultState<ReportBean>> = MutableLiveData()
    var gettreatmentReportResult: MutableLiveData<ResultState<ReportBean>> = MutableLiveData()
    var warningPopupResult: MutableLiveData<ResultState<ReportBean>> = MutableLiveData()

    //睡眠日记填写过少弹窗
    var sleepDiaryFillTooFewPopupResult: MutableLiveData<ResultState<ReportBean>> = MutableLiveData()

    //提示语集合
    var getHintListResult: MutableLiveData<ResultState<java.util.ArrayList<hintListBean>>> = MutableLiveData()
    //提示语集合
    var list:ArrayList<hintListBean>? = ArrayList()


    fun getHomeInfo(patientId:String?) {
        request({ getApiService().getHomeInfo(patientId) }, getHomeInfoResult, false)//false 代表是否加载动画
    }

    fun queryDailyTaskByPatient(treatmentId: String) {
        request({ getApiService().queryDailyTaskByPatient(ApiService.TreatmentData(treatmentId)) }, queryDailyTaskByPatientResult, false)
    }

    /**
     * Derives sleepingTimeText as wake-up time minus sleep duration, formatted HH:mm in the
     * device's default time zone. For example, wake 07:00 with a duration of 8 h (28 800 000 ms)
     * gives 23:00, wrapping to the previous day.
     */
    fun changeDuration(){
        // Both text fields must be non-empty; otherwise sleepingTimeText keeps its previous value
        // unchanged.
        if (!TextUtils.isEmpty(weakUpTimeText.get()) && !TextUtils.isEmpty(sleepingDurationText.get())){
            // A duration shown as "00:00" makes bedtime equal the wake-up time, whatever number
            // sleepingDuration holds.
            sleepingTimeText.set(if(sleepingDurationText.get()=="00:00") TimeUtils.millis2String(weakUpTime.get(),"HH:mm") else TimeUtils.millis2String(weakUpTime.get()-sleepingDuration.get(),"HH:mm") )
            // Logs the derived bedtime under the tag "sleepingTime".
            sleepingTimeText.get().loge("sleepingTime")
        }
    }

    fun getMessageNum() {
        request({ getApiService().getMessageNum()}, getMessageNumResult, false)
    }

    /**
     * 是否最后一天
     */
    fun getisLastDayResult(treatmentId: String) {
        request({ getApiService().isLastDay(treatmentId)}, isLastDayResult, false)
    }

    /**
     * 课程最后一天弹窗检查
     */
    fun checkLastDayPopup(treatmentId: String,courseId: String) {
        // Needs both the treatment and course ids, unlike isLastDay, which takes only the
        // treatment id.
        request({ getApiService().checkLastDayPopup(treatmentId,courseId)}, checkLastDayPopupResult, false)
    }

    /**
     * 调整卧床时间
     */
    fun adjustpatienttib(adjustType: Int?,courseId: String) {
        // adjustType may be null and is passed through into the request body unchanged.
        request({ getApiService().adjustpatienttib(ApiService.adjustpatienttibData(adjustType,courseId))}, adjustpatienttibResult, false)
    }

    /**
     * 获取日报告
     */
    fun getDailyReport(contentId:String?,courseId:String?,executeOffset:Int?,treatmentId:String?) {
        // Sends the same dailyReportData body as getcourseReport; only the endpoint and the target
        // LiveData differ.
        request({ getApiService().getDailyReport(ApiService.dailyReportData(contentId,courseId,executeOffset,treatmentId))}, getDailyReportResult, true)
    }

    /**
     * 获取课程总结
     */
    fun getcourseReport(contentId:String?,courseId:String?,executeOffset:Int?,treatmentId:String?) {
        request({ getApiService().getcourseReport(ApiService.dailyReportData(contentId,courseId,executeOffset,treatmentId))}, getcourseReportResult, true)
    }

    /**
     * 获取治疗总结
     */
    fun gettreatmentReport(contentId:String?,courseId:String?,executeOffset:Int?,treatmentId:String?) {
        // Only courseId and treatmentId reach the request body; contentId and executeOffset are
        // accepted but not sent.
        request({ getApiService().gettreatmentReport(ApiService.treatmentReportData(courseId,treatmentId))}, gettreatmentReportResult, true)
    }

    /**
     * 预警弹窗
     */
    fun warningPopup(treatmentId: String) {
        request({ getApiService().warningPopup(ApiService.TreatmentData(treatmentId))}, warningPopupResult, false)
    }

    /**
     * 睡眠日记填写过少弹窗
     */
    fun sleepDiaryFillTooFewPopup(courseId: String,treatmentId: String) {
        // Uses named arguments for the body, so the course and treatment ids cannot be swapped by
        // position.
        request({ getApiService().sleepDiaryFillTooFewPopup(ApiService.TreatmentFillTooFewData(courseId = courseId, treatmentId = treatmentId))}, sleepDiaryFillTooFewPopupResult, false)
    }

    /**
     * Calls the same endpoint as sleepDiaryFillTooFewPopup but allows a null courseId, shows the
     * loading animation and posts to lastSleepDiaryFillTooFewPopupResult, so its observers do not
     * react to the regular popup check.
     */
    fun lastSleepDiaryFillTooFewPopup(courseId: String?,treatmentId: String) {
        request({ getApiService().sleepDiaryFillTooFewPopup(ApiService.TreatmentFillTooFewData(courseId = courseId, treatmentId = treatmentId))}, lastSleepDiaryFillTooFewPopupResult, true)
    }

    fun getHintList() {
        // Publishes to getHintListResult only; the list field is not filled here.
        request({ getApiService().getHintList()}, getHintListResult, false)
    }

    fun firstCourseSleepDiaryFillTooFewPopup(treatmentId: String) {
        // The treatment id is passed directly as an argument rather than wrapped in a request data
        // object.
        request({ getApiService().firstCourseSleepDiaryFillTooFewPopup(treatmentId)}, firstCourseSleepDiaryFillTooFewPopupResult , false)
    }



}
