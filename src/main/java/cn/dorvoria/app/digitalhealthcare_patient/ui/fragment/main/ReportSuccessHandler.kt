/*
 * Turns a successful report result into navigation from MainFragment to a report screen.
 * Navigation happens only when the ReportBean is non-null, popup is false,
 * sleepEfficiencyDailyAnalysisResponseDTO is present and mainFragment is the current destination.
 * The fragment's param then picks the target. A param of 1 opens the day report with just the
 * daily analysis. A param of 2 or 3 opens the reports screen with the analysis, the fragment's
 * courseId and treatmentId, and the param value itself.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.os.Bundle

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import java.io.Serializable

import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

internal class ReportSuccessHandler(private val observer: ReportObserver) :
    (ReportBean?) -> Unit {
    override fun invoke(it: ReportBean?) {
        // A report with popup set to true is not navigated to here; the handler then does nothing.
        if (it != null && !it.popup) {
            if (it.sleepEfficiencyDailyAnalysisResponseDTO != null) {
                val mNavController = observer.fragment.nav()
                val currentDestination = mNavController.currentDestination
                // Both actions start from mainFragment, so they are taken only while it is the
                // current destination, and a late result after the user has left is ignored.
                if ((currentDestination != null) && currentDestination.id == R.id.mainFragment) {
                    val param = observer.fragment.param
                    // For example, param 1 goes to dayAnalysisreportFragment, while a null param
                    // or any other value such as 0 leads nowhere.
                    if (param != null && param == 1) {
                        mNavController.navigateAction(
                            R.id.action_mainFragment_to_dayAnalysisreportFragment,
                            Bundle().apply {
                                // All three branches put the DTO under the same DailyReport key.
                                putSerializable("DailyReport", it.sleepEfficiencyDailyAnalysisResponseDTO as Serializable?)
                            }

                        )
                    } else if (param != null && param == 2) {
                        mNavController.navigateAction(
                            R.id.action_mainFragment_to_analysisreportsFragment,
                            Bundle().apply {
                                putSerializable("DailyReport", it.sleepEfficiencyDailyAnalysisResponseDTO as Serializable?)
                                putString("courseId", observer.fragment.courseId)
                                putString("treatmentId", observer.fragment.treatmentId)
                                // Cases 2 and 3 use the same action and bundle keys and differ
                                // only in this param value.
                                putInt("param", 2)
                            }

                        )
                    } else if (param != null && param == 3) {
                        mNavController.navigateAction(
                            R.id.action_mainFragment_to_analysisreportsFragment,
                            Bundle().apply {
                                putSerializable("DailyReport", it.sleepEfficiencyDailyAnalysisResponseDTO as Serializable?)
                                putString("courseId", observer.fragment.courseId)
                                putString("treatmentId", observer.fragment.treatmentId)
                                putInt("param", 3)
                            }

                        )

                    }
                }
            }
        }
    }
}
