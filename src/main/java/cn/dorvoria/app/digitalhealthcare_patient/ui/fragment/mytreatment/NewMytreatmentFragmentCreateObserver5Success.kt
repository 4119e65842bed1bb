/*
 * Receives the ReportBean that NewMytreatmentFragmentCreateObserver5 passes on success, and its
 * body takes no action on it.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

internal class NewMytreatmentFragmentCreateObserver5Success(private val observer: NewMytreatmentFragmentCreateObserver5) : Function1<ReportBean?, Unit> {
    override fun invoke(p1: ReportBean?) {
    }
}
