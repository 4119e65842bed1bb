/*
 * Handles a non-null ReportBean on the main screen like ReportFillSuccess does, except that the
 * dialog call gets true and the non-popup case always opens task details.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.nav

class ReportTaskSuccess(private val observer: ReportTaskObserver) : (ReportBean?) -> Unit {
    override fun invoke(it: ReportBean?) {
        if (it != null) {
            // The result is ignored unless mainFragment is still the current destination.
            if(observer.fragment.nav().currentDestination?.id != R.id.mainFragment) return
            // All three conditions must hold; a popup missing materialId or popupText falls
            // through to openTaskDetail(false).
            if(it.popup && it.materialId != null && it.popupText != null){
                if(observer.fragment.previousCourseId!=null){
                    observer.fragment.previousCourseUnFillId = observer.fragment.previousCourseId
                    observer.fragment.previousCourseId = null
                }
                observer.fragment.materialIdFill = it.materialId
                observer.fragment.showsleepDiaryFillTooFewPopupDialog(it.popupText,true)
            } else {
                observer.fragment.openTaskDetail(false)
            }
        }
    }
}
