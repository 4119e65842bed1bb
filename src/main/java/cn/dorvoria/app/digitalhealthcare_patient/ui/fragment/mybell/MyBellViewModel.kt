/*
 * Keeps a sleep schedule as data-binding fields: wake time, bed time and the window length between
 * them, each as epoch millis with an "HH:mm" text. Either time can be derived from the other plus
 * the window. Network calls run through the request helper, and each posts its ResultState to its
 * own LiveData for the screen to observe.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mybell

import android.text.TextUtils
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PatienRemindData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TibBean
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonElement
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.state.ResultState

class MyBellViewModel : BaseViewModel() {
    var weakUpTimeText = StringObservableField()//起床时间
    var weakUpTime = ObservableLong()
    var sleepingTimeText = StringObservableField()//在床时间
    var sleepingTime = ObservableLong()//在床时间
    var sleepingDurationText= StringObservableField()//醒睡窗口期变化时长
    var sleepingDuration = ObservableLong()//醒睡窗口期变化时长

    var wakeUpInterval = ObservableInt()//起床间隔
    var bedTimeInterval = ObservableInt()//上床间隔
    var tib = ObservableInt()//卧床时长

    var getTibResult = MutableLiveData<ResultState<TibBean>>()
    var adjusttibResult =
        MutableLiveData<ResultState<JsonElement>>()
    var getPatientRemindResult : MutableLiveData<ResultState<PatienRemindData>> = MutableLiveData()
    var patientRemindResult : MutableLiveData<ResultState<JsonElement>> = MutableLiveData()

    //在床时间=起床时间-醒睡窗口期变化时长
    fun setSleepTime() {
        // Both texts must be non-empty, or nothing changes; the millis fields are assumed to match
        // their texts.
        if (TextUtils.isEmpty(weakUpTimeText.get()) || TextUtils.isEmpty(sleepingDurationText.get())){
            return
        }
        // A "00:00" window skips the subtraction, so bed time equals wake time. Otherwise, a 07:00
        // wake time with a 30-minute window gives 06:30.
        val sleepTime = if(sleepingDurationText.get() == "00:00") weakUpTime.get() else (weakUpTime.get() - sleepingDuration.get())
        sleepingTime.set(sleepTime)
        sleepingTimeText.set(TimeUtils.millis2String(sleepTime,"HH:mm"))
        loge(sleepingTimeText.get(),"sleepingTime")
    }

    //起床时间 = 在床时间+醒睡窗口期变化时长
    fun setWeakTime() {
        // Mirrors setSleepTime: nothing happens until the bed-time and window texts are both
        // filled.
        if (TextUtils.isEmpty(sleepingTimeText.get()) || TextUtils.isEmpty(sleepingDurationText.get())){
            return
        }
        // Adds the window to bed time, so 23:00 plus 30 minutes gives 23:30.
        val wakeTime = if(sleepingDurationText.get() == "00:00") sleepingTime.get() else (sleepingTime.get() + sleepingDuration.get())
        weakUpTime.set(wakeTime)
        weakUpTimeText.set(TimeUtils.millis2String(wakeTime,"HH:mm"))
        loge(weakUpTimeText.get(),"weakUpTime")
    }

    //查询卧床时长
    fun getTib(patientId: String?) {
        // This is the only request here that passes true as the third argument.
        request({ apiService.getTib(patientId)
        }, getTibResult, true)
    }

    //调整卧床时长
    fun adjusttib(patientId: String) {
        // Appends seconds to the "HH:mm" text, so "07:00" is sent as "07:00:00".
        val weakUpTime = weakUpTimeText.get() + ":00"
        request({
            // Sends the current values of tib, the intervals and the wake time, so the screen must
            // set them before calling.
            apiService.adjusttib(
                ApiService.adjusttibData(
                    patientId,
                    tib.get(),
                    weakUpTime,
                    bedTimeInterval.get(),
                    wakeUpInterval.get()
                )
            )
        }, adjusttibResult, false)
    }

    /**
     * 查询上床、起床提醒
     */
    fun getPatientRemind() {
        request({ apiService.getPatientRemind()
        }, getPatientRemindResult, false, "正在同步数据...")
    }

    //设置上床、起床提醒
    fun setPatientRemind(remindType:Int?,status:Int ) {
        // A null remindType is passed through as-is to patientRemindData.
        request({ apiService.patientRemind(ApiService.patientRemindData(remindType,status))
        }, patientRemindResult, false, "正在保存数据...")
    }
}
