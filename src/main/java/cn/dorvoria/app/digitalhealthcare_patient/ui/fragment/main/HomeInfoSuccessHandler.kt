package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.widget.TextView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HomeInfo

import com.blankj.utilcode.util.TimeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.text.SimpleDateFormat

/**
 * Success path for home info: ends the refresh, keeps the plan id, tib and treatment state, shows
 * the wake-up time and the bed time (wake-up minus tib minutes, e.g. 07:00 with tib 420 gives
 * 00:00), saves both for the reminders (as HH:mm, the form their check compares), then asks
 * for today's tasks of the plan.
 */
internal class HomeInfoSuccessHandler(private val observer: HomeInfoObserver) :
    (HomeInfo?) -> Unit {
    override fun invoke(info: HomeInfo?) {
        val fragment = observer.fragment
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .finishRefresh()
        if (info == null) return
        fragment.mViewModel.planId.set(info.planId)
        fragment.appViewModel.treatmentId.set(info.planId)
        fragment.treatmentId = info.planId
        fragment.appViewModel.tib = info.tib ?: 0
        fragment.appViewModel.treatmentEnd.set(info.treatmentEnd)
        // The server sends HH:mm:ss, or nothing while no wake-up time is set.
        val weakUpTime = "${info.weakUpTime}"
        if (weakUpTime.length >= 5 && weakUpTime != "null") {
            val weakUpText = weakUpTime.substring(0, 5)
            val sleepTime = TimeUtils.millis2String(
                TimeUtils.string2Millis(
                    TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")) + " " + weakUpText,
                    "yyyy-MM-dd HH:mm"
                ) - fragment.appViewModel.tib * 60 * 1000L, "HH:mm"
            )
            fragment.appViewModel.weakUpTimeText.set(weakUpText)
            fragment.appViewModel.sleepingTimeText.set(sleepTime)
            fragment.appViewModel.saveSleepTime(sleepTime, weakUpText, null, null, null, null)
            fragment.requireView().findViewById<TextView>(R.id.tv_1).text = weakUpText
            fragment.requireView().findViewById<TextView>(R.id.tv_2).text = sleepTime
        } else {
            fragment.appViewModel.weakUpTimeText.set("")
            fragment.appViewModel.sleepingTimeText.set("")
            fragment.requireView().findViewById<TextView>(R.id.tv_1).text = "--:--"
            fragment.requireView().findViewById<TextView>(R.id.tv_2).text = "--:--"
        }
        fragment.mViewModel.queryDailyTaskByPatient(info.planId)
    }
}
