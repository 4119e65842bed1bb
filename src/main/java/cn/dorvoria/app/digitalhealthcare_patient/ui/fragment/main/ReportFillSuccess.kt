/*
 * Picks the next step on the main screen after a non-null ReportBean arrives. A popup that carries
 * both materialId and popupText opens the too-few dialog. Otherwise the fragment's
 * sleepDiaryFilltype chooses between opening task details and requesting a report.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.loge

class ReportFillSuccess(private val observer: ReportFillObserver) : (ReportBean?) -> Unit {
    override fun invoke(it: ReportBean?) {
        if (it != null) {
            // The result is dropped unless mainFragment is still the current destination.
            if(observer.fragment.nav().currentDestination?.id != R.id.mainFragment) return
            "${it.popup}".loge("main sleepDiaryFill popup")
            if(it.popup && it.materialId != null && it.popupText != null){
                // previousCourseId moves into previousCourseUnFillId and is cleared; when it is
                // already null, previousCourseUnFillId keeps its old value.
                if(observer.fragment.previousCourseId!=null){
                    observer.fragment.previousCourseUnFillId = observer.fragment.previousCourseId
                    observer.fragment.previousCourseId = null
                }
                observer.fragment.materialIdFill = it.materialId
                // This call passes false, while ReportTaskSuccess passes true to the same dialog.
                observer.fragment.showsleepDiaryFillTooFewPopupDialog(it.popupText,false)
            } else {
                observer.fragment.materialIdFill = null
                observer.fragment.materialIdFill = null
                // Only the types 1, 3, 4 and 5 act; any other value just leaves materialIdFill
                // cleared.
                when(observer.fragment.sleepDiaryFilltype){
                    1 -> {
                        observer.fragment.openTaskDetail(false)
                    }
                    5 -> {
                        //观察，拉取数据，非弹窗
                        observer.fragment.mViewModel.gettreatmentReport(observer.fragment.contentId,observer.fragment.courseId,observer.fragment.executeOffset, observer.fragment.treatmentId)
                    }
                    // Types 4 and 3 need a non-null treatmentId, since the !! below throws
                    // otherwise; type 5 passes it as is.
                    4 -> {
                        //观察，拉取数据，非弹窗
                        observer.fragment.mViewModel.getcourseReport(observer.fragment.contentId,observer.fragment.courseId,observer.fragment.executeOffset, observer.fragment.treatmentId!!)
                    }
                    3 -> {
                        //观察，拉取数据，非弹窗
                        observer.fragment.mViewModel.getDailyReport(observer.fragment.contentId,observer.fragment.courseId,observer.fragment.executeOffset, observer.fragment.treatmentId!!)
                    }
                }
            }
        }
    }
}
