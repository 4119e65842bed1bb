/*
 * Base fragment for ViewModel plus data binding screens. Its main job is handling the shared token
 * refresh result from AppViewModel: it stores new tokens, or clears the user and opens the login
 * screen. refreshToken and createDeviceId send requests only when this fragment is the current
 * navigation destination and a user is logged in. The fragment is registered with BusUtils from
 * onCreateView to onDestroyView and hides the keyboard on pause. initData attaches the refresh
 * observer to viewLifecycleOwner, so it needs a created view.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.dismissLoadingExt
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.hideSoftKeyboard
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showLoadingExt
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.refreshToken
import com.blankj.utilcode.util.BusUtils
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.state.ResultState

/**
 *
BaseVmDbFragment 抽象库是为了 Fragment 的基础 ViewModel + DataBinding

泛型参数一：该Fragment 的 ViewModel
泛型参数二：该Fragment 的 DataBinding
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    //获取到AppViewModel
    private val appViewModelDelegate = lazy {
        (requireActivity().application as? BaseApp)?.run {
            this.appViewModelProvider.get(AppViewModel::class.java)
        }
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    override fun lazyLoadData() {

    }


    override fun createObserver() {

    }


    override fun initData() {

        LogUtil.makeLog("软键盘", "启用");
        App().isUseKeyBoard(requireActivity(), true);


        // Every subclass observes the same LiveData, so one refresh result reaches each fragment
        // whose view is alive.
        appViewModel.refreshTokenResult.observe(viewLifecycleOwner, object : Observer<ResultState<refreshToken>> {
            override fun onChanged(resultState: ResultState<refreshToken>) {
                // A non-null token pair replaces both cached tokens. A null payload counts as an
                // expired session: the user is cleared and the app navigates to login.
                parseState(resultState, {
                    if (it != null) {
                        CacheUtil.access_token = it.access_token
                        CacheUtil.rfresh_token = it.refresh_token
                    } else {
                        showMessage("登录信息过期，请重新登录")
                        CacheUtil.cleanUser()
                        nav().navigate(R.id.loginFragment)
                    }
                }, {
                    // Only the fragment whose class simple name equals the destination label
                    // reacts, so one error yields one message and one navigation. For example,
                    // label "HomeFragment" matches class HomeFragment; a null label never matches.
                    if (nav().currentDestination?.label?.toString().equals(this@BaseFragment::class.java.simpleName)) {
                        showMessage("登录信息过期，请重新登录")
                        CacheUtil.cleanUser()
                        nav().navigate(R.id.loginFragment)
                    }
                })
            }
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the fragment leaves the foreground.
        hideSoftKeyboard(activity)
    }


    //超过时间 再进行懒加载
    override fun lazyLoadTime(): Long {
        return 300L
    }


    //获取到AppViewModel
    val appViewModel: AppViewModel by appViewModelDelegate


    override fun onStart() {
        super.onStart()
        this::class.java.simpleName.loge("onStart")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.makeLog("BusUtils_FRAGMENT::" + javaClass.name, "___register");
        //注册banus
        BusUtils.unregister(this)
        BusUtils.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.makeLog("BusUtils_FRAGMENT::" + javaClass.name, "___unregister");
        // Mirrors the registration in onCreateView, so events stop once the view is gone.
        BusUtils.unregister(this)

    }


    override fun onDetach() {
        super.onDetach()
    }


    /**
     * refreshToken
     */
    open fun refreshToken() {

        // This value is only logged; the check below reads the destination again.
        val s = nav().currentDestination?.label?.toString()
        s?.loge("refreshToken currentDestination")
        this::class.java.simpleName.loge("refreshToken")

        val currentDestination = nav().currentDestination?.label?.toString()
        // Same destination guard as the error handler. The response comes back through the
        // refreshTokenResult observer set in initData.
        if (currentDestination.equals(this::class.java.simpleName) && CacheUtil.isLogin()) {
            appViewModel.refreshToken(CacheUtil.rfresh_token)
        }
    }


    /**
     * createDeviceId
     */
    open fun createDeviceId() {

        val s = nav().currentDestination?.label?.toString()
        s?.loge("deviceToken currentDestination")
        this::class.java.simpleName.loge("deviceToken")

        val currentDestination = nav().currentDestination?.label?.toString()
        if (currentDestination.equals(this::class.java.simpleName) && CacheUtil.isLogin()) {
            // The user id is null when no cached user or inner user exists, and it is passed on as
            // null.
            appViewModel.createDeviceId(1, CacheUtil.deviceToken, CacheUtil.getUser()?.user?.userId)
        }
    }
}
