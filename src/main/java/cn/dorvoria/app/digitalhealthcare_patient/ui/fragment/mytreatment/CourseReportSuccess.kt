/*
 * Handles a successful course-report result. When the report is not a popup and carries course
 * analysis data, it opens the analysis report screen with that data and the fragment's course and
 * treatment ids.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import android.os.Bundle
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

internal class CourseReportSuccess(private val fragment: NewMytreatmentFragment) : (ReportBean?) -> Unit {

    override fun invoke(it: ReportBean?) {
        // A null result does nothing.
        it?.let { result ->
            LogUtil.makeLog("获取疗程报告p=4CourseReport=", "" + result.sleepEfficiencyCourseAnalysisResponseDTO.toString())
            if (!result.popup && result.sleepEfficiencyCourseAnalysisResponseDTO != null) {
                // Navigation happens only while the treatment screen is the current destination;
                // otherwise the result is dropped.
                if (fragment.nav().currentDestination?.id != R.id.myTreatmentFragment) return@let
                // 前往疗程报告
                fragment.nav().navigateAction(R.id.action_myTreatmentFragment_to_analysisreportsFragment, Bundle().apply {
                    putSerializable(
                        "CourseReport",
                        result.sleepEfficiencyCourseAnalysisResponseDTO
                    )
                    putString("courseId", fragment.courseId)
                    putString("treatmentId", fragment.treatmentId)
                    // Value 4 tells the analysis screen this is the course-report path; the
                    // daily-report paths send 2 and 3.
                    putInt("param", 4)
                })
            }
        }
    }
}
