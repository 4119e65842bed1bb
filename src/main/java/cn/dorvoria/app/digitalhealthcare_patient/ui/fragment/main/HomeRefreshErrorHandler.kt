/*
 * On a failed home-refresh request only the AppException's message is shown; the refresh indicator
 * and the card are left untouched.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import me.hgj.jetpackmvvm.network.AppException

internal class HomeRefreshErrorHandler(private val observer: HomeRefreshObserver) :
    (AppException) -> Unit {
    override fun invoke(err: AppException) {
        observer.fragment.showMessage(err.errorMsg)
    }
}
