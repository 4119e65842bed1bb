/*
 * Shows the AppException's errorMsg on the fragment held by TreatmentReportObserver when the
 * report request fails.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import me.hgj.jetpackmvvm.network.AppException

internal class TreatmentReportError(private val observer: TreatmentReportObserver) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }
}
