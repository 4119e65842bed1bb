/*
 * Observes daily-report results and sends the user to a report screen. parseState splits each
 * state into a success lambda and an error lambda that shows the message. The success lambda acts
 * only on a non-popup report with daily analysis data, and only while the treatment screen is
 * current. fragment.param then picks the target: 1 opens the day report with just the data, and 2
 * opens the analysis screen with course and treatment ids. 3 opens the analysis screen with those
 * ids plus task details. Any other param value navigates nowhere.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class DailyReportObserver(private val fragment: NewMytreatmentFragment) : Observer<ResultState<ReportBean>> {

    override fun onChanged(resultState: ResultState<ReportBean>) {
        fragment.parseState(resultState, {
            if (it != null) {
                if (!it.popup && it.sleepEfficiencyDailyAnalysisResponseDTO != null) {
                    // Returns from the success lambda only, so the report goes unused when another
                    // screen is already showing.
                    if (fragment.nav().currentDestination?.id != R.id.myTreatmentFragment) return@parseState
                    LogUtil.makeLog("获取日报后_param=", "" + fragment.param.toString())
                    when (fragment.param) {
                        1 ->{ //前往日报告
                            fragment.nav().navigateAction(
                                R.id.action_myTreatmentFragment_to_dayAnalysisreportFragment, Bundle().apply {
                                    putSerializable(
                                        "DailyReport",
                                        it.sleepEfficiencyDailyAnalysisResponseDTO
                                    )
                                }
                            )
                        }
                        2 -> //前往分析报告
                        {
                            fragment.nav().navigateAction(R.id.action_myTreatmentFragment_to_analysisreportsFragment, Bundle().apply {
                                putSerializable(
                                    "DailyReport",
                                    it.sleepEfficiencyDailyAnalysisResponseDTO
                                )
                                putString("courseId", fragment.courseId)
                                putString("treatmentId", fragment.treatmentId)
                                // The param value is forwarded so the analysis screen can tell
                                // which path opened it.
                                putInt("param", 2)
                            })
                        }
                        3 ->{ //前往分析报告并携带当前任务参数
                            fragment.nav().navigateAction(R.id.action_myTreatmentFragment_to_analysisreportsFragment, Bundle().apply {
                                putSerializable(
                                    "DailyReport",
                                    it.sleepEfficiencyDailyAnalysisResponseDTO
                                )
                                putString("contentId", fragment.contentId)
                                // When executeOffset is null the key is left out of the bundle, so
                                // the receiver finds no such entry.
                                fragment.executeOffset?.let {
                                    putInt("executeOffset", it.toInt())
                                }
                                putString("courseId", fragment.courseId)
                                putString("treatmentId", fragment.treatmentId)
                                putInt("param", 3)
                                // processControlParam is passed through unchanged; only path 3
                                // carries it.
                                putInt("processControlParam",fragment.processControlParam)
                            })
                        }
                    }
                }
            }
        }, {
            // Error branch: the exception's message is shown to the user.
            fragment.showMessage(it.errorMsg)
        })
    }
}
