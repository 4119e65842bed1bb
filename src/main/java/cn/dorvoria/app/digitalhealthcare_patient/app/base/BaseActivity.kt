/*
 * Base activity for screens built on a ViewModel plus data binding. It sends loading show and
 * dismiss calls to the shared extension helpers. On creation it turns on soft keyboard handling
 * and pins the font scale. It is registered with BusUtils from onStart to onStop, and it exposes
 * an AppViewModel taken lazily from the application's provider.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.dismissLoadingExt
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showLoadingExt
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import com.blankj.utilcode.util.BusUtils
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    //获取到AppViewModel
    private val appViewModelDelegate = lazy {
        (application as? BaseApp)?.run {
            this.appViewModelProvider.get(AppViewModel::class.java)
        }
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.makeLog("软键盘", "启用");
        App().isUseKeyBoard(this, true);
        //禁止字体大小跟随系统
        initFontScale()
    }

    override fun onStart() {
        super.onStart()
        //监听banus
        LogUtil.makeLog("BusUtils_ACTIVITY", "register");
        // Paired with the unregister in onStop, so bus subscriptions are active only while the
        // activity is started.
        BusUtils.register(this)
    }

    override fun onStop() {
        super.onStop()
        LogUtil.makeLog("BusUtils_ACTIVITY", "unregister");
        BusUtils.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    /**
     * Sets fontScale to 1 on this activity's resource configuration, so text sizes ignore the
     * system font setting; subclasses can override to keep system scaling.
     */
    open fun initFontScale() {
        val res = this.resources
        val configuration = res.configuration
        configuration.fontScale = 1f//设置默认
        res.updateConfiguration(configuration, res.displayMetrics)
    }


    val appViewModel: AppViewModel by appViewModelDelegate

}
