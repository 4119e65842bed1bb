/*
 * Reacts to a non-null IsFinishCoursePopWinBean. When the popup flag is false, it sends
 * lastSleepDiaryFillTooFewPopup with previousCourseId and treatmentId. Any other value shows a
 * dialog with popupText, whose single button navigates with
 * action_mainFragment_to_startTreatmentFragment.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.IsFinishCoursePopWinBean
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CustomDialog
import com.blankj.utilcode.util.BusUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class IsFinishCoursePopSuccess(private val observer: IsFinishCoursePopObserver) : (IsFinishCoursePopWinBean?) -> Unit {
    override fun invoke(it: IsFinishCoursePopWinBean?) {
        if (it != null) {
            if(it.popup == false){
                // A null or empty treatmentId skips the request, so nothing further happens for
                // this result.
                if (!TextUtils.isEmpty(observer.fragment.treatmentId))  observer.fragment.mViewModel.lastSleepDiaryFillTooFewPopup(observer.fragment.previousCourseId,observer.fragment.treatmentId)
            }else{
                val customDialog = CustomDialog.Builder(observer.fragment.requireActivity())
                    .setMessage("${it.popupText}")
                    .setPositiveButton("重新执行首个疗程", DialogInterface.OnClickListener { dialog, which ->
                        BusUtils.unregister(observer.fragment)
                        // The fragment is unregistered from BusUtils before this navigation, and
                        // the from argument is mytreatment.
                        observer.fragment.nav().navigateAction(
                            R.id.action_mainFragment_to_startTreatmentFragment,
                            Bundle().apply {
                                putString("from","mytreatment")
                            })
                        dialog.dismiss()
                    }).create()
                // Back presses and outside touches cannot close the dialog, so its button is the
                // only way out.
                customDialog.setCancelable(false)
                customDialog.show()
            }
        }
    }
}
