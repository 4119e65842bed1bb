/*
 * Acts on a successful ReportBean only when it is non-null and the navigation controller is still
 * on myTreatmentFragment. A bean that asks for a popup and carries both materialId and popupText
 * shows the fill-too-few dialog. Any other bean clears sleepDiaryisFillId and continues according
 * to processControlParam: 1 opens the task detail, and 3, 4 and 5 ask the view model for a report.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import me.hgj.jetpackmvvm.ext.nav

internal class FillTooFewPopupSuccess(private val observer: FillTooFewPopupObserver) : Function1<ReportBean?, Unit> {
    override fun invoke(it: ReportBean?) {
        if (it != null) {
            val nav = observer.fragment.nav()
            // A response that arrives after navigation has left myTreatmentFragment is ignored.
            if (nav.currentDestination?.id == R.id.myTreatmentFragment){
                // 判断弹窗
                if (it.popup && it.materialId != null && it.popupText != null) {
                    // The id is moved, not copied, so a later popup with previousCourseId already
                    // null leaves previousCourseUnFillId as it is.
                    if (observer.fragment.previousCourseId != null) {
                        observer. fragment.previousCourseUnFillId =  observer.fragment.previousCourseId
                        observer.fragment.previousCourseId = null
                    }
                    observer.fragment.sleepDiaryisFillId = it.materialId
                    // Passes false here, while LastFillTooFewPopupSuccess passes true to the same dialog.
                    observer.fragment.showsleepDiaryFillTooFewPopupDialog(it.popupText, false)
                } else {
                    observer.fragment.sleepDiaryisFillId = null
                    // Values other than 1, 3, 4 and 5 end here with no action. In cases 3, 4 and
                    // 5, treatmentId must be non-null, because the !! throws otherwise.
                    when (observer.fragment.processControlParam) {
                        1 -> {
                            observer.fragment.openTaskDetail(false)
                        }
                        3 -> {
                            // 获取日分析报告
                            observer.fragment.mViewModel.getDailyReport(
                                    contentId = observer.fragment.contentId,
                                    courseId = observer.fragment.courseId,
                                    executeOffset = observer.fragment.executeOffset,
                                    treatmentId = observer.fragment.treatmentId!!

                            )
                        }
                        4 -> {
                            // Unlike cases 3 and 5, this case sends no request when contentId is
                            // null.
                            if (observer.fragment.contentId == null) {
                                return
                            }
                            observer.fragment.mViewModel.getcourseReport(
                                    contentId = observer.fragment.contentId,
                                    courseId = observer.fragment.courseId,
                                    executeOffset = observer.fragment.executeOffset,
                                    treatmentId = observer.fragment.treatmentId!!
                            )

                        }
                        5 -> {
                            // 获取方案报告
                            observer.fragment.mViewModel.gettreatmentReport(
                                    contentId = observer.fragment.contentId,
                                    courseId = observer.fragment.courseId,
                                    executeOffset = observer.fragment.executeOffset,
                                    treatmentId = observer.fragment.treatmentId!!
                            )
                        }
                    }
                }
            }
        }
    }
}
