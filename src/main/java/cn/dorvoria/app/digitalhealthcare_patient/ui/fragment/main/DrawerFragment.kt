/*
 * Drives the side drawer. It shows the user's name or a masked phone number along with the app
 * version, and sends each menu click through ProxyClick to a navigation action from the main
 * fragment. The name label follows appViewModel.name through a property callback that initView
 * adds and onDestroyView removes. This keeps the shared view model from holding a reference into a
 * destroyed view. Logout clears the drawer flags, reports the device, clears the cached user and
 * returns to the login screen.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.Observable

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentDrawerBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.DrawerFragmentViewModel

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BusUtils
import com.tencent.mmkv.MMKV

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class DrawerFragment : BaseFragment<DrawerFragmentViewModel, FragmentDrawerBinding>() {


    /**
     * This is stored only so onDestroyView can unregister the exact instance that initView added.
     */
    private var nameCallback: Observable.OnPropertyChangedCallback? = null

    override fun layoutId(): Int = R.layout.fragment_drawer

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // When no name is set, the label falls back to the cached user's mobile phone, and with no
        // cached phone it becomes empty.
        if (TextUtils.isEmpty(appViewModel.name.get())) {
            val user = CacheUtil.getUser()
            val phone: String? = user?.user?.mobilePhone
            val ssb = SpannableStringBuilder()
            if (phone != null) {
                // mask the middle digits of the phone number
                for (i in 0 until phone.length) {
                    // Indices 3 through 7 are masked, five characters in all, so 13812345678
                    // becomes 138*****678. A shorter number is masked only as far as it reaches.
                    if (3 <= i && 7 >= i) {
                        ssb.append("*")
                    } else ssb.append(phone[i].toString())
                }
            }
            view!!.findViewById<TextView>(R.id.tv_user).text = ssb.toString()
        } else {
            view!!.findViewById<TextView>(R.id.tv_user).text =
                appViewModel.name.get()
        }
        view!!.findViewById<TextView>(R.id.tv_app_version).text =
            AppUtils.getAppVersionName()
        // Applies the same label rule on every name change, so keep it in step with the block
        // above. With no view (the drawer behind another screen) there is no label to set.
        val callback = object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (TextUtils.isEmpty(appViewModel.name.get())) {
                    val user = CacheUtil.getUser()
                    val phone: String? = user?.user?.mobilePhone
                    val ssb = SpannableStringBuilder()
                    if (phone != null) {
                        for (i in 0 until phone.length) {
                            if (3 <= i && 7 >= i) {
                                ssb.append("*")
                            } else ssb.append(phone[i].toString())
                        }
                    }
                    view?.findViewById<TextView>(R.id.tv_user)?.text = ssb.toString()
                } else {
                    view?.findViewById<TextView>(R.id.tv_user)?.text =
                        appViewModel.name.get()
                }
            }

        }
        nameCallback = callback
        appViewModel.name.addOnPropertyChangedCallback(callback)

    }

    override fun onDestroyView() {
        // The callback is removed here, before the view goes away, so later name changes no longer
        // call into a fragment that has lost its view.
        nameCallback?.let { appViewModel.name.removeOnPropertyChangedCallback(it) }
        nameCallback = null
        super.onDestroyView()
    }

    inner class ProxyClick() {

        fun logout() {
            appViewModel.isDrawerOpened.set(false)
            appViewModel.openDrawer.value = false
            appViewModel.allowDrawerOpen.value = false
            // This reads the device token and user id from the cache, and it runs before cleanUser
            // below.
            mViewModel.createDeviceId(1, CacheUtil.getDeviceToken(), CacheUtil.getUser()?.user?.userId)
            appViewModel.userinfo.value = null
            CacheUtil.cleanUser()//缓存用户信息清除
            // Any subscriber registered for the "removeCallbacks" tag is notified before the app
            // navigates back to login.
            BusUtils.post("removeCallbacks")
            //跳转登陆界面
            nav().navigateAction(
                R.id.action_mainFragment_to_loginFragment
            )
        }

        fun openAccountinformation() {
            nav().navigateAction(
                R.id.action_mainFragment_to_basicInfoFragment
            )
        }

        fun openHealthFile() {
            nav().navigateAction(
                R.id.action_mainFragment_to_perfectFileFragment,
                bundleOf("isGetDate" to  true)
            )
        }

        fun openMyDoctor() {
            nav().navigateAction(
                R.id.action_mainFragment_to_myDoctorFragment
            )
        }

        fun openFeedback() {
            nav().navigateAction(
                R.id.action_mainFragment_to_feedbackFragment
            )
        }

        fun openProductManual() {
            // The same product manual screen receives formDrawe 1 here and 2 from openKefu, which
            // lets it tell the two menu entries apart.
            nav().navigateAction(
                R.id.action_mainFragment_to_productManualFragment, bundleOf(
                    "formDrawe" to 1
                )
            )
        }

        fun openPrivacyprotection() {
            nav().navigateAction(
                R.id.action_mainFragment_to_webViewFragment, bundleOf(
                    "title" to "隐私保护政策",
                    "url" to "https://www.provider.example/about/index.do?id=28"
                )
            )
        }

        fun openMyTool() {
            nav().navigateAction(R.id.action_mainFragment_to_myToolFragment)
        }

        fun openKefu() {
            nav().navigateAction(
                R.id.action_mainFragment_to_productManualFragment, bundleOf(
                    "formDrawe" to 2
                )
            )
        }

        fun openSetting() {
            val nvaController = nav()
            val des = nvaController.currentDestination
            // Navigation happens only while the main fragment is current. The action is defined
            // from that fragment, so a second tap after leaving would otherwise fail to resolve.
            if (des != null && des.id == R.id.mainFragment) {
                nav().navigateAction(R.id.action_mainFragment_to_settingFragment)
            }

        }


        fun openMyBell() {
            // The wake-up time is read from the app_digitalhealthcare_patient MMKV store, and it
            // is null if it was never saved.
            val weakuptime =
                MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeString(GlobalConsts.WEAKUP_TIME)
            LogUtil.makeLog("起床时间", weakuptime.toString() + "")

            // With no stored wake-up time and a non-zero tib, the tib settings screen opens.
            // Otherwise the bell screen opens, including when the time is null but tib is 0.
            if(weakuptime==null && appViewModel.tib!=0){
                nav().navigateAction(R.id.action_mainFragment_to_tibSettingFragment)
            }else{
            nav().navigateAction(R.id.action_mainFragment_to_myBellFragment)
            }
        }

        fun openCommonproblem() {
            // This URL comes from GlobalConsts, while the privacy link above is a fixed string.
            nav().navigateAction(
                R.id.action_mainFragment_to_webViewFragment, bundleOf(
                    "title" to "常见问题",
                    "url" to GlobalConsts.commonproblem_url
                )
            )
        }


    }
}
