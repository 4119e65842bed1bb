/*
 * Opens the analysis reports screen when a report loads without a popup, but only while the
 * navigation controller is on myTreatmentFragment. A null bean, or one with popup set, does
 * nothing.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import android.os.Bundle

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import java.io.Serializable

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

internal class TreatmentReportSuccess(private val observer: TreatmentReportObserver) : Function1<ReportBean?, Unit> {
    override fun invoke(it: ReportBean?) {
        if (it != null) {
            if (!it.popup) {
                val nav = observer.fragment.nav()
                if (nav.currentDestination?.id == R.id.myTreatmentFragment){
                    LogUtil.makeLog("获取方案报告p=5DailyReport=", (it.sleepEfficiencyDailyAnalysisResponseDTO).toString())
                    nav.navigateAction(R.id.action_myTreatmentFragment_to_analysisreportsFragment,
                        Bundle().apply {
                            // The casts throw if the DTO or the bean type does not implement
                            // Serializable. A null DTO is stored as null.
                            putSerializable("DailyReport", it.sleepEfficiencyDailyAnalysisResponseDTO as Serializable?)
                            putSerializable("bean", it as Serializable)
                            // courseId and treatmentId are read from the fragment at navigation
                            // time, and either may be null.
                            putString("courseId", observer.fragment.courseId)
                            putString("treatmentId", observer.fragment.treatmentId)
                            putInt("param", 5)
                        })
                }

            }
        }
    }
}
