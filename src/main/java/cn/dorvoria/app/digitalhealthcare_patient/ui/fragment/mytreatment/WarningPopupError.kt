/*
 * Shows the AppException's errorMsg on the fragment held by WarningPopupObserver when its request
 * fails.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import me.hgj.jetpackmvvm.network.AppException

internal class WarningPopupError(private val observer: WarningPopupObserver) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        observer.fragment.showMessage(it.errorMsg)
    }
}
