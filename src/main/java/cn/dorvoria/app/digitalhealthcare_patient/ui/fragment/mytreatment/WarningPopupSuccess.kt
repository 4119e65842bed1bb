/*
 * Shows the warning dialog with popupText when a loaded ReportBean has popup set and non-null
 * text, and the current destination is myTreatmentFragment. In every other case it does nothing.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import me.hgj.jetpackmvvm.ext.nav

internal class WarningPopupSuccess(private val observer: WarningPopupObserver) : Function1<ReportBean?, Unit> {
    override fun invoke(it: ReportBean?) {
        if (it != null) {
            val nav = observer.fragment. nav()
            if (nav.currentDestination?.id == R.id.myTreatmentFragment) {
                // 判断弹窗
                if (it.popup && it.popupText != null) {
                    observer.fragment.showWarningPopupDialog(it.popupText)
                }
            }
        }
    }
}
