/*
 * Acts on a ReportBean only when it is non-null and the current destination is
 * myTreatmentFragment. A popup bean moves any previousCourseId into previousCourseUnFillId, stores
 * materialId and opens the dialog. Any other bean opens the task detail.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import me.hgj.jetpackmvvm.ext.nav

/**
 * Uses the same popup check as FillTooFewPopupSuccess, but passes true to the dialog and has no
 * processControlParam branching.
 */
internal class LastFillTooFewPopupSuccess(private val observer: LastFillTooFewPopupObserver) : Function1<ReportBean?, Unit> {
    override fun invoke(it: ReportBean?) {
        if (it != null) {
            val nav = observer.fragment.nav()
            if (nav.currentDestination?.id == R.id.myTreatmentFragment){
                if (it.popup && it.materialId != null && it.popupText != null) {
                    if (observer.fragment.previousCourseId != null) {
                        observer.fragment.previousCourseUnFillId = observer.fragment.previousCourseId
                        observer.fragment.previousCourseId = null
                    }
                    observer.fragment.sleepDiaryisFillId = it.materialId
                    observer.fragment.showsleepDiaryFillTooFewPopupDialog(it.popupText, true)
                } else {
                    // Unlike the popup branch, this branch leaves sleepDiaryisFillId unchanged
                    // instead of clearing it.
                    observer.fragment.openTaskDetail(false)
                }
            }
        }
    }
}
