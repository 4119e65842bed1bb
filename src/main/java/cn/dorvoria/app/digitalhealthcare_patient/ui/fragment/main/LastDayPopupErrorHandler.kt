/*
 * When the last-day popup check fails, only the AppException's message is shown and no dialog is
 * opened.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import me.hgj.jetpackmvvm.network.AppException

internal class LastDayPopupErrorHandler(private val observer: LastDayPopupObserver) :
    (AppException) -> Unit {
    override fun invoke(err: AppException) {
        observer.fragment.showMessage(err.errorMsg)
    }
}
