/*
 * Hosts the app's navigation graph in host_fragment and handles every back press itself. For each
 * current destination it decides whether to pop, jump to a fixed screen, restyle the window or
 * exit after a second press. initView starts MyBellService, resets the drawer flags in
 * appViewModel, registers the back callback, applies appViewModel.appColor to the action bar and
 * status bar, and requests READ_PHONE_STATE through EasyPermissions. BusUtils tags let other
 * screens restore colours or save data after a pop. close() and the inner runnable share time and
 * handle as a per-second countdown that pauses PlayerManager audio.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseActivity
import cn.dorvoria.app.digitalhealthcare_patient.app.helper.PushHelper
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.serivce.MyBellService
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.ActivityMainBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.MainViewModel

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.network.manager.NetState

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() ,
    EasyPermissions.PermissionCallbacks
{

    // Time of the last back press that showed the exit toast; a second press within 2000 ms
    // finishes the activity. Example: a press at t=10000 shows the toast and stores 10000, a press
    // at 11500 finishes (1500 ≤ 2000), and a press at 12500 would show the toast again. Starting
    // at 0 means the first press always shows the toast.
    var exitTime = 0L
    // Request codes passed to EasyPermissions and matched again in onPermissionsDenied.
    private val RC_READ_PHONE_STATE = 110
    private val RC_CAMERA = 120
    var refreshToken = false
    // Seconds left in the countdown; written by close() and decremented by runnable, null meaning
    // no countdown.
    var time:Int?=null

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs on every initView, so the service is started again each time the activity is
        // created.
        startService(Intent(this, MyBellService::class.java))
        setStatusBarColor(true)
        setStatusBar(Color.parseColor("#ffffff"))
        // Drawer starts closed; the same three flags are cleared in closeDrawer and in the
        // mainFragment back branch, and they must be cleared together.
        appViewModel.isDrawerOpened.set(false)
        appViewModel.openDrawer.value = false
        appViewModel.allowDrawerOpen.value = false
        // Enabled callback tied to this activity's lifecycle, so it replaces default back handling
        // and the activity finishes only where a branch calls finish().
        onBackPressedDispatcher.addCallback(this, object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                Log.d("MainActivity", "onBackPressedDispatcher: ")
                val nav = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                nav.currentDestination!!.id.toString().logd()
                if (nav.currentDestination!= null) {
                // Each branch chooses between popping, navigating to a fixed screen, or consuming
                // the press without moving.
                when (nav.currentDestination!!.id) {
                    R.id.analysisreportsFragment,R.id.summaryAnalysisreportFragment,
                    R.id.finallySummaryAnalysisreportFragment,R.id.dayAnalysisreportFragment,
                    R.id.leadToSleepFragment -> {
                        nav.navigateUp()
                        // Posts the "appColor" tag after popping so subscribers to that tag can
                        // reapply the theme colour.
                        BusUtils.post("appColor")
                    }
                    R.id.myBellFragment -> {
                        nav.navigateUp()
                        // Restyling happens only when appColor holds a value; when it is null the
                        // pop still happens but window colours stay unchanged.
                        appViewModel.appColor.value?.let {
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
                            StatusBarUtil.setColor(this@MainActivity, it, 0)
                            window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                    R.id.sleepDiaryFragment -> {
                        nav.navigateUp()
                        BusUtils.post("saveData")
                    }
                    R.id.mainFragment -> {
                        Log.d("MainFragment", "onBackPressedDispatcher: ")
                        Log.d("MainFragment", "${appViewModel.isDrawerOpened.get()}")
                        // When the drawer is open, the first back press only closes it; the exit
                        // logic runs only when it is already closed.
                        if (appViewModel.isDrawerOpened.get()) {
                            appViewModel.isDrawerOpened.set(false)
                            appViewModel.openDrawer.value = false
                            appViewModel.allowDrawerOpen.value = false
                        } else
                        if (System.currentTimeMillis() - exitTime > 2000) {
                            ToastUtils.showShort("再按一次退出程序")
                            exitTime = System.currentTimeMillis()
                        } else {
                            finish()
                        }
                    }
                    R.id.startTreatmentFragment -> {
                        // Goes to mainFragment through an explicit action instead of popping the
                        // back stack.
                        nav.navigateAction(R.id.action_startTreatmentFragment_to_mainFragment)
                        BusUtils.post("appColor")
                    }
                    R.id.tibSettingFragment->{
                        // Marks home as needing a refresh before returning to it, so mainFragment
                        // can reload after settings change.
                        appViewModel.homeIsNeedUpdater = true
                        appViewModel.home_refresh_main = 1
                        nav.navigateAction(R.id.action_tibSettingFragment_to_mainFragment)
                    }
                    R.id.analysisreportFragment,
                    R.id.myTreatmentFragment -> {
                        // Checks the extras of the activity's own launching intent; the local val
                        // below shadows it. With an "action" extra, back relaunches MainActivity
                        // instead of popping. If PushHelper reports the app running, only NEW_TASK
                        // is set; otherwise the launcher category and RESET_TASK_IF_NEEDED are
                        // added, matching a start from the launcher.
                        if (intent?.getStringExtra("action") != null) {
                            val intent = Intent()
                            intent.setClass(App.instance, MainActivity::class.java)
                            if (PushHelper.isAppRunning(App.instance)) {
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            } else {
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                intent.flags =
                                    (Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK)
                            }

                            this@MainActivity.startActivity(intent)
                        } else {
                            nav.navigateUp()
                        }
                    }
                    // Leaving the player restores the sleep_bg status colour and pauses and clears
                    // PlayerManager, so audio does not keep playing after the pop.
                    R.id.leadToSleepPlayFragment -> {
                        nav.navigateUp()
                        BusUtils.post("appColor")
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        StatusBarUtil.setColor(this@MainActivity, ColorUtils.getColor(R.color.sleep_bg), 0)
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        PlayerManager.getInstance().pauseAudio()
                        PlayerManager.getInstance().clear()
                    }
                    // Empty branch: back is consumed and the scan screen stays open.
                    R.id.scancodeFragment -> {
                    }
                    R.id.sleepToolsFragment -> {
                        nav.navigateUp()
                    }
                    R.id.commonProblemFragment -> {
                        nav.navigateUp()
                        BusUtils.post("removeCallbacks")
                        BusUtils.post("setTranslucentFor")
                    }
                    R.id.musicDetailsFragment -> {
                        nav.navigateUp()
                        BusUtils.post("appColor")
                    }
                    R.id.relaxingMusicFragment -> {
                        nav.navigateUp()
                        appViewModel.appColor.value?.let {
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
                            StatusBarUtil.setColor(this@MainActivity, it, 0)
                            window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                        PlayerManager.getInstance().pauseAudio()
                        PlayerManager.getInstance().clear()
                    }
                    R.id.richTextFragment -> {
                        nav.navigateUp()
                        BusUtils.post("refresh_sleepTool")
                        BusUtils.post("refresh_KnowledgeList")
                    }
                    R.id.loginFragment,
                    R.id.welcomeFragment -> {
                        if (System.currentTimeMillis() - exitTime > 2000) {
                            ToastUtils.showShort("再按一次退出程序")
                            exitTime = System.currentTimeMillis()
                        } else {
                            finish()
                        }
                    }
                    R.id.webViewFragment -> {
                        // Does not navigate; the "GoBack" subscriber decides whether to step back
                        // in the web page or leave.
                        BusUtils.post("GoBack")
                    }
                    else -> {
                        // Any other destination just pops one level.
                        nav.navigateUp()
                    }
                }
                }
            }
        })
        // Applies the theme colour at startup if one is already set; later changes arrive through
        // the observer in createObserver.
        appViewModel.appColor.value?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            StatusBarUtil.setColor(this, it, 0)
        }
        // The answer comes back through onRequestPermissionsResult, which hands it to
        // EasyPermissions and from there to onPermissionsGranted or onPermissionsDenied.
        if(!EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            EasyPermissions.requestPermissions(this, "请允许手机信息权限,以保证推送功能的正常使用",
                RC_READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the value "1" navigates (to the message list, from whichever screen is shown). A
        // missing extra or any other value leaves navigation unchanged.
        if(intent != null && intent.extras != null && intent.extras!!.containsKey(
                GlobalConsts.NOTIFY_DESTINATION)){
            if("1" == intent.extras?.getString(GlobalConsts.NOTIFY_DESTINATION)){
                 val nav = Navigation.findNavController(this, R.id.host_fragment)
                 nav.navigateAction(R.id.newListFragment)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions sort the results and call this activity's PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    // Granting needs no follow-up here.
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    // For phone state the settings dialog appears only when the denial is permanent; for camera it
    // appears whenever the camera permission is still denied.
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == RC_READ_PHONE_STATE) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
                AppSettingsDialog.Builder(this)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("权限申请")
                    .setRationale("请允许手机信息权限,以保证推送功能的正常使用")
                    .build()
                    .show()
        } else if (requestCode == RC_CAMERA) {
            if (EasyPermissions.somePermissionDenied(
                    this, Manifest.permission.CAMERA)
            ) {
                AppSettingsDialog.Builder(this)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("权限申请")
                    .setRationale("请允许相机权限,以保该功能的正常使用!")
                    .build()
                    .show()
            }
        }
    }

    fun setTranslucent(){
        // Uses R.color.ba for both bars, and SYSTEM_UI_FLAG_VISIBLE clears the light-status-bar
        // flag that appColor() sets.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.ba)))
        StatusBarUtil.setColor(this, ColorUtils.getColor(R.color.ba), 0)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    override  fun createObserver() {
        // Keeps only the action bar in step with appColor while the activity is active; the status
        // bar is recoloured only by the explicit calls elsewhere.
        appViewModel.appColor.observeInActivity(this, Observer {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
        })
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Only failed states show a toast; recovery is silent.
        if (!netState.isSuccess) {
            Toast.makeText(applicationContext, "当前网络异常!", Toast.LENGTH_SHORT).show()
        }
    }
    // Same colouring as the startup block in initView, plus light status-bar icons.
    fun appColor() {
        "appColor".loge("appColor")
        appViewModel.appColor.value?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            StatusBarUtil.setColor(this, it, 0)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    // Created with the no-argument constructor while the activity is constructed, so it posts to
    // that thread's looper. Both close() and runnable use it, and removeCallbacksAndMessages(null)
    // clears everything pending on it.
    var handle = Handler()

    fun closeDrawer() {
        appViewModel.isDrawerOpened.set(false)
        appViewModel.openDrawer.value = false
        appViewModel.allowDrawerOpen.value = false
    }

    // Any earlier countdown is cancelled first. A null or non-zero i restarts the countdown one
    // second later, and 0 only cancels without pausing. Example: close(3) ticks 3→2→1→0, and the
    // tick after that, about 4 s after the call, pauses audio. close(null) schedules a tick that
    // does nothing because time is null.
    fun close(i: Int?) {
        Timber.e("close %s",i)
        time = i
        if (handle != null) {
            if (i == null || i != 0){
                handle.removeCallbacksAndMessages(null)
                handle.postDelayed(runnable(), 1000)
            }else {
                handle.removeCallbacksAndMessages(null)
            }
        }
    }

    // Counts time down once per second and pauses playback when it reaches zero
    inner class runnable : Runnable {
        /**
         * Each tick posts a fresh runnable, so the countdown continues only while time is non-null
         * and above zero when the tick runs.
         */
        override fun run() {
            if (time != null){
                Timber.e("close %s",time)
                if (time == null || time!! != 0) {
                    time = time!! - 1
                    handle.postDelayed(runnable(), 1000)
                }else {
                    PlayerManager.getInstance().pauseAudio()
                }
            }
        }

    }
}
