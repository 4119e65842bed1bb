/*
 * Handles a failed is-last-day request by stopping the refresh indicator and showing the error
 * text. checkLastDayPopup is not requested on this path, so no last-day dialog follows.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.network.AppException

internal class IsLastDayErrorHandler(private val observer: IsLastDayObserver) :
    (AppException) -> Unit {
    override fun invoke(err: AppException) {
        observer.fragment.requireView()
            .findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        observer.fragment.showMessage(err.errorMsg)
    }
}
