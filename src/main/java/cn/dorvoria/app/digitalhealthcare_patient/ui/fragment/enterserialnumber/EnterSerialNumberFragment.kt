/*
 * Lets the user type a product serial number and check it against the current user's mobile phone.
 * The user's tap reaches ProxyClick, which calls ScancodeViewModel.loginTokenCheck; the result
 * arrives through loginTokenCheckResult, observed in createObserver. On success, the cached user
 * in CacheUtil and appViewModel.userinfo both get a new LoginResponse carrying the same token and
 * user, and the screen then moves to the product manual.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentEnterserialnumberBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScancodeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Screen where the user types a product serial number; a successful check leads to the
 * product manual.
 */
class EnterSerialNumberFragment : BaseFragment<ScancodeViewModel, FragmentEnterserialnumberBinding>() {

    override fun layoutId(): Int = R.layout.fragment_enterserialnumber


    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data binding reads viewmodel and click, so both must be set before the user
        // can tap anything bound to ProxyClick.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

    }
    override fun createObserver() {
        mViewModel.loginTokenCheckResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // If nothing is cached, no login record is rewritten, but the navigation below
                // still runs.
                val data = CacheUtil.getUser()
                if( data!=null) {
                    // The cache and the shared appViewModel get equal records, so later reads from
                    // either source agree.
                    CacheUtil.setUser(LoginResponse(false, 1, data.token, data.user))
                    appViewModel.userinfo.value= LoginResponse(false, 1, data.token, data.user)
                }
                   nav().navigateAction(R.id.action_enterSerialNumberFragment_to_productManualFragment)

                        },
                {
                    //校验失败，提示用户
                    showMessage("验证失败")
                })
        })
    }
    inner class ProxyClick {
        fun openProductManual() {
            if(!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_enterserialnumber).text)){
                // When userinfo is null, no request is sent and no message is shown, so the tap
                // does nothing visible.
                appViewModel.userinfo.value?.let {
                    // A null user or phone is passed through as null; the text is read again here
                    // instead of reusing the emptiness check.
                    mViewModel.loginTokenCheck(it.user?.mobilePhone, requireView().findViewById<EditText>(R.id.et_enterserialnumber).text.toString())
                }

            }else{
                showMessage("请输入产品序列号")
            }
        }
        fun openScancode() {
            // Returns to the previous destination instead of following the scancode action defined
            // for this fragment.
            nav().navigateUp()
        }
    }

}
