/*
 * Runs a QR-code scanning screen and checks each scanned code against the server. The ZXing view
 * is started in onStart and onResume only while this fragment is the nav controller's current
 * destination. Each decoded string goes, with the shared user's mobile phone, to the view model's
 * loginTokenCheck. The observer in createObserver handles the result: on success it updates the
 * cached and shared login data and opens the product manual screen, and on failure it shows a
 * message and restarts recognition. ProxyClick gives the layout a torch toggle and a route to
 * manual serial number entry.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.scancode

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentScancodeBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ScancodeViewModel
import com.blankj.utilcode.util.BusUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge
import pub.devrel.easypermissions.EasyPermissions

class ScancodeFragment : BaseFragment<ScancodeViewModel, FragmentScancodeBinding>(), QRCodeView.Delegate {

    /**
     * Holds the torch state as ProxyClick.openFlashlight last set it. It starts false, so the
     * first tap turns the torch on.
     */
    var flash_open = false
    /**
     * Set from the optional boolean argument "navigateUp", and false when that argument is absent.
     */
    var navigateUp = false

    override fun layoutId() = R.layout.fragment_scancode

    override fun initView(savedInstanceState: Bundle?) {
        // The translucent status bar is applied only when MainActivity hosts this fragment.
        if (activity != null && activity is MainActivity) {
            val mainActivity = activity as MainActivity
            StatusBarUtil.setTranslucentForImageViewInFragment(mainActivity, 0, null)
        }
        // Binds the view model and the click proxy so the layout's handlers can call ProxyClick
        // methods.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        arguments?.let {
            navigateUp = it.getBoolean("navigateUp", false)
        }
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            // Posts "removeCallbacks" before leaving this screen and "appColor" after navigating
            // up, to any BusUtils subscribers.
            BusUtils.post("removeCallbacks")
            if (navigateUp) {
                nav().navigateUp()
                BusUtils.post("appColor")
            } else {
                nav().navigateUp()
                BusUtils.post("appColor")
            }
        }
        activity?.let {
            // Asks for the camera permission with request code 120 only when it is not yet
            // granted. The camera start in onStart does not wait for the answer.
            if (!EasyPermissions.hasPermissions(it, Manifest.permission.CAMERA)) {
                EasyPermissions.requestPermissions(
                    this,
                    "请允许手机信息权限,以保证推送功能的正常使用",
                    120,
                    Manifest.permission.CAMERA
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // setDelegate runs before startSpot so that decoded results reach onScanQRCodeSuccess.
        if (nav().currentDestination?.id == R.id.scancodeFragment) {
            requireView().findViewById<ZXingView>(R.id.zxingview).setDelegate(this)
            requireView().findViewById<ZXingView>(R.id.zxingview).startSpot()
        }
    }

    override fun onStart() {
        super.onStart()
        // The preview starts here and recognition starts in onResume, so the camera is already
        // running when startSpot is called.
        if (nav().currentDestination?.id == R.id.scancodeFragment) {
            requireView().findViewById<ZXingView>(R.id.zxingview).startCamera() // 打开后置摄像头开始预览，但是并未开始识别
            requireView().findViewById<ZXingView>(R.id.zxingview).showScanRect()
        }
    }

    override fun onStop() {
        // Stops the camera whenever this screen stops, including after navigating away. It runs
        // before super.onStop.
        view?.findViewById<ZXingView>(R.id.zxingview)?.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onDestroyView() {
        // view may already be null at this point, so the release is skipped in that case.
        view?.findViewById<ZXingView>(R.id.zxingview)?.onDestroy() // 销毁二维码扫描控件
        super.onDestroyView()
    }

    inner class ProxyClick {
        // 开关灯
        fun openFlashlight() {
            if (flash_open) {
                requireView().findViewById<ZXingView>(R.id.zxingview).closeFlashlight() // 关闭闪光灯
            } else {
                requireView().findViewById<ZXingView>(R.id.zxingview).openFlashlight() // 打开闪光灯
            }
            // The flag flips after the call, so it matches the state the call just set.
            flash_open = !flash_open
        }

        fun openEnterSerialNumber() {
            nav().navigateAction(R.id.action_scancodeFragment_to_enterSerialNumberFragment)
        }


    }

    /**
     * 处理二维码扫描结果
     */
    override fun onScanQRCodeSuccess(result: String?) {
        // Null or empty results are ignored.
        if (!TextUtils.isEmpty(result)) {
            result?.let { it.loge("onScanQRCodeSuccess") }
            // The check runs only when shared user info is loaded. The phone is null if that info
            // has no user, and the code is sent trimmed.
            appViewModel.userinfo.value?.let { mViewModel.loginTokenCheck(it.user?.mobilePhone, result?.trim()) }
        }
    }

    /**
     * 摄像头当前环境亮度
     * 回调亮度变化结果 当前环境光线的亮、暗
     * isDark 是否黑暗
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    /**
     * 处理打开相机出错
     */
    override fun onScanQRCodeOpenCameraError() {
        "eonScanQRCodeOpenCameraError".loge("eonScanQRCodeOpenCameraError")

    }

    /**
     * 页面初始化相关绑定 ViewModel 中的数据变化
     */
    override fun createObserver() {
        // Observing with viewLifecycleOwner ties the callback to the view's lifetime.
        mViewModel.loginTokenCheckResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                val loginData = CacheUtil.getUser()
                // Keeps the cached token and user but stores false and 1 as the first two fields.
                // When no user is cached, nothing is stored, yet navigation below still happens.
                if (loginData != null) {
                    CacheUtil.setUser(
                        LoginResponse(
                            false,
                            1,
                            loginData.token,
                            loginData.user,
                        )
                    )
                    // The same values go to the shared userinfo so that its observers see the
                    // change.
                    appViewModel.userinfo.value = LoginResponse(
                        false,
                        1,
                        loginData.token,
                        loginData.user,
                    )
                }
                nav().navigateAction(R.id.action_scancodeFragment_to_productManualFragment)
                BusUtils.post("appColor")
            }, {
                showMessage("验证失败")
                // After the failure message, recognition restarts 500 ms later on the main thread.
                view?.postDelayed({
                    // view is read again when the callback runs, so nothing happens if the view is
                    // gone by then.
                    view?.findViewById<ZXingView>(R.id.zxingview)?.startSpot()
                }, 500)
            })
        })
    }
}
