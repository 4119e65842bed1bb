/*
 * Runs the settings screen: it sets up the toolbar, shows and clears the external cache size,
 * shows the app version, opens the feedback, manual and privacy-policy screens, and deletes the
 * account. Layout taps go to ProxyClick through data binding, except the delete-account view,
 * which goes through onClick. Deleting an account takes this path: onClick, then
 * showWarningPopupDialog, then WarningDialogListener.ok, then ProxyClick.deleteAllData, then
 * SettingViewModel.deleteAllData. The result comes back through deleteAllDataResult, which
 * createObserver watches. On success the user is cleared and the activity restarts.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.setting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.os.bundleOf

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DataCleanManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DialogListener
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSettingBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.WarningPopupDialogFtagment
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CustomDialog

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils

import kotlinx.android.synthetic.main.fragment_setting.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding>(), View.OnClickListener {
    /**
     * Created on first use and then reused. Its arguments and listener are set again before each
     * show.
     */
    var warningPopupDialogFtagment: WarningPopupDialogFtagment? = null
    override fun layoutId(): Int = R.layout.fragment_setting

    override fun initView(savedInstanceState: Bundle?) {

        // Gives the binding a ProxyClick, whose methods handle the layout's click bindings.
        mDatabind.setClick(ProxyClick())

        toolbarview.setBackgroundResource(R.color.white)
        iv_menu_left.setBackgroundResource(R.mipmap.back)
        tv_title.text = "设置"
        tv_title.setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        // The back arrow pops this fragment off the navigation back stack.
        menu_left.setOnClickListener { nav().navigateUp() }


        // Account deletion goes through onClick, so the confirm dialog always appears before any
        // request is sent.
        tv_deleteAllData.setOnClickListener(this)

        //检查缓存大小
        context?.apply {
            // Runs only while the fragment has a context. It reads the current size of the
            // external cache directory.
            tv_cach.text = DataCleanManager.getCacheSize(externalCacheDir!!)
        }

        tv_Version.text = AppUtils.getAppVersionName()
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        mViewModel.deleteAllDataResult.observe(viewLifecycleOwner) {
            parseState(it, {
                //注销成功后清除用户信息并无动画重启当前页面
                appViewModel.userinfo.value = null
                CacheUtil.cleanUser()
                // Takes the activity's own launch intent, so the same activity is started again
                // with the user logged out.
                val intent = requireActivity().intent
                // Calling overridePendingTransition(0, 0) around finish, together with
                // FLAG_ACTIVITY_NO_ANIMATION, hides the close and reopen animation.
                activity?.overridePendingTransition(0, 0)
                intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity?.finish()
                activity?.overridePendingTransition(0, 0)
                startActivity(intent)
            }, {
                showMessage(it.errorMsg)
            })
        }
    }


    inner class ProxyClick {
        //反馈
        fun openFeedback() {
            nav().navigateAction(R.id.action_settingFragment_to_feedbackFragment)
        }

        //客服
        fun openKefu() {
            nav().navigateAction(
                R.id.action_settingFragment_to_productManualFragment,
                bundleOf("formDrawe" to 2)
            )
        }

        //清除缓存
        fun clean() {
            // Clearing happens only after the user confirms. Cancelling just closes the dialog.
            CustomDialog.Builder(activity!!).setTitle("").setMessage("确认清除缓存")
                .setPositiveButton("确定") { dialog, which ->
                    activity?.apply {
                        DataCleanManager.cleanExternalCache(this)
                        ToastUtils.showShort("清理缓存成功")
                        // Reads the size again after clearing, so the label shows what is left in
                        // the cache.
                        this@SettingFragment.tv_cach.text = DataCleanManager.getCacheSize(externalCacheDir!!)
                        dialog.dismiss()
                    }
                }.setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                }.create().show()

        }

        //隐私保护政策
        fun openPrivacyprotection() {
            nav().navigateAction(
                R.id.action_settingFragment_to_webViewFragment,
                bundleOf(
                    "title" to "隐私保护政策",
                    "url" to "https://www.privacy.example/about/index.do?id=28"
                )
            )
        }

        //版本更新信息
        fun openVersion() {
            ToastUtils.showShort("已经是最新版本")
            "openVersion".loge("SettingFragment")
        }

        //注销账户
        fun deleteAllData() {
            Log.d("deleteAllData", "${CacheUtil.getUser()?.user?.userId!!}" + "")
            // A request is sent only when a cached user exists. That user's userId is passed as
            // the patientId.
            CacheUtil.getUser()?.user?.apply {
                mViewModel.deleteAllData(this.userId)
            }
        }
    }


    fun showWarningPopupDialog() {
        if (warningPopupDialogFtagment == null) {
            warningPopupDialogFtagment = WarningPopupDialogFtagment()
        }
        var bundle = Bundle()
        bundle.putString("title", "确定注销账户？")
        bundle.putString("content", "")
        bundle.putString("cancel", "取消")
        bundle.putString("confirm", "确定")
        warningPopupDialogFtagment?.arguments = bundle
        warningPopupDialogFtagment?.mDialogListener = WarningDialogListener()
        // The isAdded check keeps a dialog that is already shown from being shown a second time.
        if (warningPopupDialogFtagment != null && !warningPopupDialogFtagment!!.isAdded) {
            warningPopupDialogFtagment?.show(childFragmentManager, "WarningPopupDialogFtagment")
        }
    }

    inner class WarningDialogListener : DialogListener {
        override fun cancel(type: String?) {

        }

        override fun ok(type: String?) {
            // ProxyClick is an inner class, so this new instance still uses this fragment's
            // mViewModel.
            ProxyClick().deleteAllData()
        }
    }

    override fun onClick(v: View?) {
        // Only tv_deleteAllData is given this listener, so it is the only id handled here.
        when (v?.id) {
            R.id.tv_deleteAllData -> {
                showWarningPopupDialog()
            }
        }
    }
}
