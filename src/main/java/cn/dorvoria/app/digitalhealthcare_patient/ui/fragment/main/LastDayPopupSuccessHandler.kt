/*
 * Shows AnalysisreportDialogFragment when the popup check asks for it. The dialog opens only for a
 * non-null result with isPopup set, and only while mainFragment is the current navigation
 * destination. One dialog instance is stored on the fragment and reused. Before each show it gets
 * popupText and popupType as arguments and a MyfragmentOnback callback, and it is then shown
 * through the child fragment manager.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.os.Bundle

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.checkLastDayPopupData
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport.AnalysisreportDialogFragment

import me.hgj.jetpackmvvm.ext.nav

internal class LastDayPopupSuccessHandler(private val observer: LastDayPopupObserver) :
    (checkLastDayPopupData?) -> Unit {
    override fun invoke(it: checkLastDayPopupData?) {
        if (it != null) {
            if (it.isPopup) {
                val mNavController = observer.fragment.nav()
                val currentDestination = mNavController.currentDestination!!
                // If another destination is current, the result is dropped, so the dialog never
                // appears over a different screen.
                if (currentDestination.id == R.id.mainFragment) {
                    // Reusing the stored instance lets the isAdded check below detect a dialog
                    // that is already showing.
                    if (observer.fragment.dialogfragment == null) {
                        observer.fragment.dialogfragment = AnalysisreportDialogFragment()
                    }
                    val bundle = Bundle()
                    bundle.putString("popupText", it.popupText)
                    bundle.putInt("popupType", it.popupType)
                    observer.fragment.dialogfragment?.setArguments(bundle)
                    observer.fragment.dialogfragment?.fragmentOnback = observer.fragment.MyfragmentOnback()
                    observer.fragment.dialogfragment?.let { dialog ->
                        if (!dialog.isAdded) {
                            dialog.show(observer.fragment.childFragmentManager, "AnalysisreportDialogFragment")
                        }
                    }
                }
            }
        }
    }
}
