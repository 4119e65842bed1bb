/*
 * Runs a reminder settings screen with a wake-up switch and a bedtime switch. initView sets up the
 * toolbar and labels and unchecks both switches. lazyLoadData then requests the stored reminder
 * state. Its observer applies remindType to the switches and, 400 ms later, attaches the change
 * listeners through runnable using the shared handle. After that, each toggle sends
 * updatePatientRemind, and the second observer shows the outcome as a message.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytool

import android.os.Bundle
import android.os.Handler

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMytoolBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.MyToolViewModel

import com.blankj.utilcode.util.ColorUtils
import com.suke.widget.SwitchButton

import kotlinx.android.synthetic.main.fragment_mytool.view.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class MyToolFragment : BaseFragment<MyToolViewModel, FragmentMytoolBinding>() {


    override fun layoutId(): Int {
        return R.layout.fragment_mytool
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().toolbarview.setBackgroundResource(R.color.white)
        requireView().iv_menu_left.setBackgroundResource(R.mipmap.back)
        requireView().tv_title.text = "我的工具"
        requireView().tv_title.setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        requireView().iv_menu_left.setOnClickListener {
            nav().navigateUp()
        }
        // The icon and its container both navigate up, so a tap anywhere in the left menu area
        // goes back.
        requireView().menu_left.setOnClickListener {
            nav().navigateUp()
        }

        // The time texts are read once here, so later changes to these values do not refresh the
        // labels.
        requireView().tv_weakUp.text = "起床提醒: " + appViewModel.weakUpTimeText.get()
        requireView().tv_sleeping.text = "上床提醒: " + appViewModel.sleepingTimeText.get()
        // The switches stay off until the load result arrives, because no listener is attached
        // yet.
        requireView().iv_weakUp.isChecked = false
        requireView().iv_sleeping.isChecked = false
    }


    override fun lazyLoadData() {
        mViewModel.getPatientRemind()
    }


    override fun createObserver() {
        mViewModel.getPatientRemindResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Both switches are enabled in the success branch and in the failure branch alike.
                requireView().iv_weakUp.isEnabled = true
                requireView().iv_sleeping.isEnabled = true
                // If the result or remindType is null, or the value is outside 0..3, the switches
                // stay unchecked. For example, remindType 2 turns on only the bedtime switch.
                if (null != it && null != it.remindType) {
                    when (it.remindType) {
                        0 -> {
                            requireView().iv_weakUp.isChecked = false
                            requireView().iv_sleeping.isChecked = false
                        }
                        1 -> {
                            requireView().iv_weakUp.isChecked = true
                            requireView().iv_sleeping.isChecked = false
                        }
                        2 -> {
                            requireView().iv_weakUp.isChecked = false
                            requireView().iv_sleeping.isChecked = true
                        }
                        3 -> {
                            requireView().iv_weakUp.isChecked = true
                            requireView().iv_sleeping.isChecked = true
                        }
                    }
                }
                // Attaching the listeners only after the switches are set, and 400 ms later,
                // stops the programmatic isChecked changes above from firing onCheckedChanged
                // and sending the loaded values back as new requests. This is reached whether
                // or not a reminder state was returned.
                handle.postDelayed(runnable(), 400)
            },
                {
                    // Listeners are still attached after a failed load, so the user can toggle
                    // switches whose stored state is unknown.
                    showMessage(it.errorMsg)
                    requireView().iv_weakUp.isEnabled = true
                    requireView().iv_sleeping.isEnabled = true
                    handle.postDelayed(runnable(), 400)

                }
            )
        })

        // This only reports the update result. A failed update does not revert the switch the user
        // changed.
        mViewModel.patientRemindResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                showMessage("设置成功")
            },
                {
                    showMessage(it.errorMsg)
                }
            )
        })


    }


    /**
     * Handler() binds to the creating thread's Looper, and posted runnables are never removed
     * here.
     */
    var handle = Handler()

    // Attaches the switch listeners only after the loaded state has been applied to the switches
    inner class runnable : Runnable {
        override fun run() {
            // The view can be destroyed during the 400 ms delay. Returning then skips attaching
            // listeners to views that no longer exist.
            val v = view ?: return
            v.iv_weakUp.setOnCheckedChangeListener(onCheckedChangeListener1())
            v.iv_sleeping.setOnCheckedChangeListener(onCheckedChangeListener2())
        }
    }

    inner class onCheckedChangeListener1 : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            // This sends type 1 with status 1 when on and 0 when off. Only this switch is
            // reported, not a combined type.
            mViewModel.updatePatientRemind(1, if (isChecked) 1 else 0)
        }
    }

    inner class onCheckedChangeListener2 : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            // The bedtime switch sends type 2 in the same 1/0 form.
            mViewModel.updatePatientRemind(2, if (isChecked) 1 else 0)
        }
    }

    // Remind type: 0 none, 1 wake-up only, 2 bedtime only, 3 both
    fun check(weakUp: Boolean, sleeping: Boolean, status: Int) {
        // For example, weakUp true, sleeping false and status 1 gives updatePatientRemind(1, 1).
        // The four branches cover every combination, so exactly one runs.
        if (weakUp && sleeping) {
            mViewModel.updatePatientRemind(3, status)
        } else if (weakUp && !sleeping) {
            mViewModel.updatePatientRemind(1, status)
        } else if (!weakUp && sleeping) {
            mViewModel.updatePatientRemind(2, status)
        } else if (!weakUp && !sleeping) {
            mViewModel.updatePatientRemind(0, status)
        }
    }


}
