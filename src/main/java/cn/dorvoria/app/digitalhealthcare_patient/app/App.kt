package cn.dorvoria.app.digitalhealthcare_patient.app

import android.app.Activity
import android.view.WindowManager
import cn.dorvoria.app.digitalhealthcare_patient.app.event.BusTags
import cn.dorvoria.app.digitalhealthcare_patient.app.helper.PushHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.BaseApp

/**
 * The Application the manifest names: sets up storage, the bus receivers and push. The reminder
 * service is started by MainActivity: a process that a push starts in the background may not start it.
 */
class App : BaseApp() {

    companion object {
        // Java reads the static field (PushHelper); Kotlin reads App.instance or App.getInstance().
        @get:JvmName("instanceProperty")
        lateinit var instance: App

        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        BusTags.register()
        // The lists' pull-to-refresh header: without one a refresh never finishes and the list stays pulled down.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        PushHelper.preInit()
        PushHelper.init()
    }

    /**
     * With use the window resizes for the soft keyboard; without, the keyboard covers the content.
     */
    fun isUseKeyBoard(activity: Activity, use: Boolean) {
        activity.window.setSoftInputMode(
            if (use) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }
}
