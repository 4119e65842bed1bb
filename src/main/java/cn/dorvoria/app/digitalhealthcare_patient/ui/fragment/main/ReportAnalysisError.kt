/*
 * Shows the error message of a failed ReportAnalysis request on the main fragment held by the
 * given observer.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import me.hgj.jetpackmvvm.network.AppException

class ReportAnalysisError(private val observer: ReportAnalysisObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.run {
            showMessage(it.errorMsg)
        }
    }
}
