/*
 * Holds app-wide state that screens share: theme colour and list animation as one-shot events, the
 * cached logged-in user, bound text and flag fields, and drawer controls. The network calls each
 * go through the base view model's request helper, which posts ResultState values into the
 * matching LiveData for observers. saveSleepTime writes bedtime and wake-up settings into a single
 * MMKV store and then shifts the stored times by minute offsets. The init block seeds user, colour
 * and animation from cached settings, so observers get values before any call is made.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.event

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.SettingUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.BasicInfo
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.refreshToken

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonElement
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class AppViewModel : BaseViewModel() {

    var home_refresh_main = 0
    var home_courseReport = 0
    var home_dailyReport = 0
    var home_treatmentReport = 0


    var treatmentList_refresh_main = 0
    var treatmentList_courseReport = 0
    var treatmentList_dailyReport = 0
    var treatmentList_treatmentReport = 0

    var tib = 0

    //全局：共享主题色
    var appColor: EventLiveData<Int> = EventLiveData()

    //全局：共享动画
    var appAnimation = EventLiveData<Int>()

    //原生睡眠白噪音是否播放中
    var currentPlaySleepMusic: Boolean = false
    fun isCurrentPlaySleepMusic() = currentPlaySleepMusic

    /**
     * Built to accept null as a value. UnPeekLiveData stops an observer that attaches later from
     * receiving a value set before it attached.
     */
    var userinfo = UnPeekLiveData.Builder<LoginResponse>().setAllowNullValue(true).create()

    var name: StringObservableField = StringObservableField()

    // An event: a screen opened later must not act again on an old refresh (a failure would send it to login again).
    var refreshTokenResult = EventLiveData<ResultState<refreshToken>>()

    /**
     * Plain MutableLiveData, unlike refreshTokenResult, so an observer that attaches later
     * receives the last result again.
     */
    var getBasicInfoResult = MutableLiveData<ResultState<BasicInfo>>()

    /**
     * Nullable, but init sets it to false before any caller can read it.
     */
    var homeIsNeedUpdater:Boolean?=null

    var treatmentId: StringObservableField = StringObservableField()

    var weakUpTimeText = StringObservableField()

    var sleepingTimeText = StringObservableField()

    var treatmentEnd = BooleanObservableField()

    var createDeviceIdResult = MutableLiveData<ResultState<JsonElement>>()


    /**
     * Runs once per instance, so the user, colour and animation reflect the cache at creation
     * time, not later changes to it.
     */
    init {
        userinfo.value = CacheUtil.getUser()
        appColor.value = SettingUtil.getColor(appContext)
        appAnimation.value = SettingUtil.listMode
        homeIsNeedUpdater=false
    }

    /**
     * 刷新token
     */
    fun refreshToken(refresh_token: String?) {
        // Passes false as the third argument to request, as createDeviceId does. The outcome goes
        // to the one-shot refreshTokenResult event.
        request({ apiService.refreshToken(postD = ApiService.RefreshTokenData(refresh_token)) }, refreshTokenResult, false)
    }

    /**
     * 生成设备id
     */
    fun createDeviceId(actionType: Int?, deviceId: String?, userId: String?) {

        // With no deviceId nothing is sent and createDeviceIdResult is not updated, so its
        // observers see no change.
        if (deviceId == null) {
            return
        }

        request({ apiService.createDeviceId(ApiService.createDeviceIdData(actionType, deviceId, userId)) }, createDeviceIdResult, false)
    }


    /**
     * 患者+设备基础信息
     */
    fun getBasicInfo(patientId:String?) {
        // When CacheUtil reports no login, the call returns without a request and
        // getBasicInfoResult stays as it was. This is the only call that passes true as request's
        // third argument.
        if (CacheUtil.isLogin()) request({ apiService.getBasicInfo(patientId) }, getBasicInfoResult, true)
    }

    /**
     * 设置睡眠时间设置
     */
    @SuppressLint("SimpleDateFormat")
    fun saveSleepTime(sleepTime: String?, weakUpTime: String?, sleepTimeInterval: Int?, weakUpTimeInterval: Int?, sleepTimeEnable: Boolean?, weakUpTimeEnable: Boolean?) {
        // Gives today's date so the stored "HH:mm" time can be parsed as a full date-time.
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        // Each setting is written only when it is non-null, so a null argument keeps the
        // previously stored value.
        if (sleepTime != null)  MMKV.mmkvWithID("app_digitalhealthcare_patient").encode(GlobalConsts.SLEEP_TIME, sleepTime)
        if (weakUpTime != null)  MMKV.mmkvWithID("app_digitalhealthcare_patient").encode(GlobalConsts.WEAKUP_TIME, weakUpTime)
        if (sleepTimeEnable != null)  MMKV.mmkvWithID("app_digitalhealthcare_patient").encode(GlobalConsts.SLEEP_TIME_ENABLE, sleepTimeEnable)
        if (weakUpTimeEnable != null)  MMKV.mmkvWithID("app_digitalhealthcare_patient").encode(GlobalConsts.WEAKUP_TIME_ENABLE, weakUpTimeEnable)

        if (sleepTime != null && sleepTimeInterval != null) {//上床时间前移
            // The interval shifts the time passed in this same call (just stored); a call without
            // a time leaves the saved value where it is. Example: "23:00" with 30 gives "22:30".
            val data = TimeUtils.string2Millis(TimeUtils.getNowString(sdf) + " " + MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeString(GlobalConsts.SLEEP_TIME), "yyyy-MM-dd HH:mm") - sleepTimeInterval * 60 * 1000
            MMKV.mmkvWithID("app_digitalhealthcare_patient").encode(GlobalConsts.SLEEP_TIME, TimeUtils.millis2String(data, "HH:mm"))
        }

        // Moves the wake-up time later. For example, "07:00" with 15 gives "07:15". Only "HH:mm"
        // is stored, so the result wraps past midnight: "23:50" with 20 gives "00:10", and bedtime
        // "00:10" with 30 gives "23:40".
        if (weakUpTime != null && weakUpTimeInterval != null) {//下床时间后移
            val data = TimeUtils.string2Millis(TimeUtils.getNowString(sdf) + " " + MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeString(GlobalConsts.WEAKUP_TIME), "yyyy-MM-dd HH:mm") + weakUpTimeInterval * 60 * 1000
            MMKV.mmkvWithID("app_digitalhealthcare_patient").encode(GlobalConsts.WEAKUP_TIME, TimeUtils.millis2String(data, "HH:mm"))
        }
        // Reads back the values after all writes. An enable flag that was never stored shows as
        // false.
        LogUtil.makeLog("保存后睡眠时间", "上床${MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeString(GlobalConsts.SLEEP_TIME)}   起床${MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeString(GlobalConsts.WEAKUP_TIME)}" + "___上床提醒开启${MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeBool(GlobalConsts.SLEEP_TIME_ENABLE,false)}   起床提醒开启${MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeBool(GlobalConsts.WEAKUP_TIME_ENABLE,false)}")
    }

    /**
     * Drawer state fields with no logic in this class. openDrawer carries requests to open it, and
     * allowDrawerOpen carries whether gestures may open it.
     */
    val isDrawerOpened = ObservableBoolean()
    val openDrawer: MutableLiveData<Boolean> = MutableLiveData()

    //禁止手势拉出抽屉
    val allowDrawerOpen: MutableLiveData<Boolean> = MutableLiveData()

}
