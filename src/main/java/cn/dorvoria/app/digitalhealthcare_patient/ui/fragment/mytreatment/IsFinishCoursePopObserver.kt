/*
 * Handles the result of the course-completion check for NewMytreatmentFragment. On success, it
 * either lets the fragment continue through checkContinue or shows a dialog that sends the user
 * back to the start-treatment screen with from set to mytreatment. A failed result shows its error
 * message through the fragment.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.IsFinishCoursePopWinBean
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CustomDialog
import com.blankj.utilcode.util.BusUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class IsFinishCoursePopObserver(private val mFragment: NewMytreatmentFragment): Observer<ResultState<IsFinishCoursePopWinBean>> {

    override fun onChanged(resultState: ResultState<IsFinishCoursePopWinBean>) {
        mFragment.parseState(resultState, {
            if (it != null) {
                // Only an explicit false skips the dialog, so a null popup value also leads to the
                // dialog branch.
                if (it.popup == false) {
                    mFragment.checkContinue()
                } else {
                    val mMessage = it.popupText.toString()
                    val dialog = CustomDialog.Builder(mFragment.requireActivity())
                        .setMessage(mMessage)
                        .setPositiveButton(
                            "重新执行首个疗程"
                        ) { dialog, which ->
                            BusUtils.unregister(mFragment)
                            // The fragment is unregistered from BusUtils first, so it stops
                            // receiving bus events once it navigates away.
                            mFragment.nav().navigateAction(R.id.action_myTreatmentFragment_to_startTreatmentFragment, Bundle().apply{
                                putString("from", "mytreatment")
                            })
                            dialog.dismiss()
                        }
                        .create()
                    // Because the dialog cannot be cancelled, back presses and outside taps do not
                    // close it, and the positive button is the only way to dismiss it.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }, {
            mFragment.showMessage(it.errorMsg)
        })
    }

}
