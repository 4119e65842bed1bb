/*
 * Runs a phone-number and verification-code login screen. initView wires data binding, a text
 * watcher that restyles the submit button, and a consent line with three clickable spans: the
 * first toggles agreement, and the other two open the agreement and privacy pages in a web view.
 * lazyLoadData starts three page-content requests, and createObserver stores their titles and URLs
 * in RequestLoginViewModel fields that the click handlers read later. A successful code request
 * starts a one-second countdown that re-posts itself through handle and keeps time, code and
 * isGetCode on the view model. A successful login caches tokens and the user, stops the countdown,
 * then navigates based on checkedNumber and initializeTreatment.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DialogListener
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PidBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.getPhoneLoginCheckCodeResponse
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentLoginBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.request.RequestLoginViewModel
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.LoginViewModel
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.state.ResultState

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {
    /**
     * Consent flag: login() refuses while false. check() and clickableSpan0 flip it, and the
     * first-run dialog's ok sets it true.
     */
    var isCheck = false
    /**
     * Created lazily on first use and then reused by showMessageDialog.
     */
    var messageDialogFtagment: MessageDialogFtagment? = null

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    /**
     * The no-argument Handler binds to the Looper of the constructing thread. Countdown ticks are
     * posted here and cleared in onDestroy, on login success and in removeCallbacks.
     */
    var handle: Handler = Handler()
    /**
     * Kept as one instance so that the same object can be removed on successful login.
     */
    private val contentTextChanged = ContentTextChanged()
    /**
     * Last success state handled by reference. If LiveData delivers the same object again, for
     * example when the observer re-attaches, a second countdown chain is not started.
     */
    private var handledCodeResult: ResultState<getPhoneLoginCheckCodeResponse>? = null
    override fun layoutId(): Int {
        return R.layout.fragment_login
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Drops pending countdown ticks so none run against this fragment after it is destroyed.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        if (activity is MainActivity) {
                // The status bar is adjusted only when hosted by MainActivity; setTranslucentFor
                // repeats the same call.
                StatusBarUtil.setTranslucentForImageViewInFragment(
                    activity as MainActivity,
                    0,
                    null
                )
        }
        //初始化 viewmodel
        mDatabind.viewmodel = mViewModel
        //绑定点击事件
        mDatabind.click = ProxyClick()
        //添加输入框改变监听
        requireView().findViewById<EditText>(R.id.et_phone).addTextChangedListener(contentTextChanged)

        //设置协议文本样式
        val spannableStringBuilder = SpannableStringBuilder()
        //协议text
        spannableStringBuilder.append("我已阅读并同意《用户协议》和《隐私条款》")
        //颜色对象
        val styleBlack = ForegroundColorSpan(ColorUtils.getColor(R.color.black))
        // Two separate span objects are needed because setting one span object again on a
        // Spannable moves it instead of adding a second copy.
        val styleBlue1 = ForegroundColorSpan(ColorUtils.getColor(R.color.blue2F92EE))
        val styleBlue2 = ForegroundColorSpan(ColorUtils.getColor(R.color.blue2F92EE))
        //协议点击事件
        spannableStringBuilder.setSpan(clickableSpan0(), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(clickableSpan1(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(clickableSpan2(), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置颜色
        spannableStringBuilder.setSpan(styleBlack, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(styleBlue1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(styleBlue2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        requireView().findViewById<TextView>(R.id.tv_protocol).setMovementMethod(LinkMovementMethod.getInstance());
        requireView().findViewById<TextView>(R.id.tv_protocol).setText(spannableStringBuilder)

        CacheUtil.isFirst.toString().loge("isFirst")
        // On first run the consent dialog is shown; both of its buttons clear isFirst.
        if(CacheUtil.isFirst){
            showMessageDialog()
        }



    }
    /**
     * Toggles consent exactly as ProxyClick.check() does.
     */
    inner class clickableSpan0: ClickableSpan() {
        override fun onClick(widget: View) {
            widget.id.toString().loge("clickableSpan");
            isCheck=if(isCheck)false else true
            requireView().findViewById<ImageView>(R.id.iv_check).setBackgroundResource(if(isCheck)R.mipmap.check_status else R.mipmap.check_status_)
        }

        /**
         * Uses the paint's link color and removes the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
    inner class clickableSpan1: ClickableSpan() {
        override fun onClick(widget: View) {
            widget.id.toString().loge("clickableSpan");
            // Title and URL are read at tap time, so they reflect whatever the AGREE observer last
            // stored.
            nav().navigateAction(R.id.action_loginFragment_to_webViewFragment,
                Bundle().apply {
                    putString("title", requestLoginViewModel.AGREETitle.get())
                    putString("url",requestLoginViewModel.AGREE.get() )
                    putBoolean("loadData", true)
                })
            // A bus event tagged "appColor" is posted after every navigation away from this
            // screen.
            BusUtils.post("appColor")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
    inner class clickableSpan2: ClickableSpan() {
        override fun onClick(widget: View) {

            nav().navigateAction(R.id.action_loginFragment_to_webViewFragment,
                Bundle().apply {
                    putString("title", requestLoginViewModel.PRIVATitle.get())
                    putString("url",requestLoginViewModel.PRIVA.get() )
                    putBoolean("loadData", true)
                })
            BusUtils.post("appColor")

        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

    }

    /**
     * Results arrive through the matching observers in createObserver.
     */
    override fun lazyLoadData() {
        requestLoginViewModel.getPitByAppIdAndKey_SHEEP()
        requestLoginViewModel.getPitByAppIdAndKey_AGREE()
        requestLoginViewModel.getPitByAppIdAndKey_PRIVACY()

    }
    /**
     * 订阅viewmodel 请求回调
     */
    override fun createObserver() {

        requestLoginViewModel.getPhoneLoginCheckCodeResult.observe(viewLifecycleOwner, Observer<ResultState<getPhoneLoginCheckCodeResponse>>{ resultState->
            parseState(resultState,{
                // Reference comparison (!==), not equality, so only a redelivered identical object
                // is skipped.
                if (resultState !== handledCodeResult) {
                    handledCodeResult = resultState
                    requestLoginViewModel.isGetCode = true
                    // The first countdown tick runs one second after the code is issued.
                    handle.postDelayed( runnable(),1000)
                }
            },{
                // Clearing isGetCode lets getCode request again after a failure.
                requestLoginViewModel.isGetCode = false
                showMessage(it.errorMsg)
            })
        })
        requestLoginViewModel.loginResult.observe(viewLifecycleOwner, Observer<ResultState<LoginResponse>>{ resultState->
            parseState(resultState,{
                // A null success payload does nothing.
                it?.let {
                    CacheUtil.access_token=it.token?.access_token
                    CacheUtil.rfresh_token=it.token?.refresh_token
                    CacheUtil.user=it
                    CacheUtil.isLogin=true
                    it.user?.userName?.let { it1 -> appViewModel.name.set(it1) }
                    appViewModel.userinfo.value=it
                    requestLoginViewModel.createDeviceId(1,CacheUtil.deviceToken,it.user?.userId)
                    // Stops the countdown before leaving the screen.
                    handle.removeCallbacksAndMessages(null)
                    val currentDestination=nav().currentDestination
                    // navigateAction resolves these actions from loginFragment. If the destination
                    // has already changed, navigation is skipped instead of failing on an unknown
                    // action.
                    if(currentDestination?.id==R.id.loginFragment) {
                        requireView().findViewById<EditText>(R.id.et_phone).removeTextChangedListener(contentTextChanged)
                        Log.d("it.checkedNumber",it.checkedNumber.toString())
                        // Routing: checkedNumber 1 with initializeTreatment goes to main;
                        // checkedNumber 1 without it goes to startTreatment; any other value goes
                        // to scancode.
                        if(it.checkedNumber==1){
                            if(it.initializeTreatment){
                                nav().navigateAction(R.id.action_loginFragment_to_mainFragment)
                            }else{
                                nav().navigateAction(R.id.action_loginFragment_to_startTreatmentFragment)
                            }
                        }else{
                            nav().navigateAction(R.id.action_loginFragment_to_scancodeFragment)
                        }
                        BusUtils.post("appColor")

                    }
                }


            },{
                showMessage(it.errorMsg)
            })
        })
        requestLoginViewModel.getPitByAppIdAndKey_SHEEPResult.observe(viewLifecycleOwner, Observer<ResultState<PidBean>>{ resultState->
            parseState(resultState,{
                // The content is also copied into SHEEPTitle, so the title falls back to the
                // content when name is null.
                it?.singlePageContent?.let {
                    requestLoginViewModel.SHEEP.set(it)
                    requestLoginViewModel.SHEEPTitle.set(it)
                }
                it?.name?.let {
                    requestLoginViewModel.SHEEPTitle.set(it)
                }
            },{
            })
        })
        requestLoginViewModel.getPitByAppIdAndKey_AGREEResult.observe(viewLifecycleOwner, Observer<ResultState<PidBean>>{ resultState->
            parseState(resultState,{
                // Unlike SHEEP, a null name leaves AGREETitle unchanged.
                it?.singlePageContent?.let {
                    requestLoginViewModel.AGREE.set(it)
                }
                it?.name?.let {
                    requestLoginViewModel.AGREETitle.set(it)
                }
            },{
            })
        })
        requestLoginViewModel.getPitByAppIdAndKey_PRIVACYResult.observe(viewLifecycleOwner, Observer<ResultState<PidBean>>{ resultState->
            parseState(resultState,{
                it?.singlePageContent?.let {
                    requestLoginViewModel.PRIVA.set(it)
                }
                it?.name?.let {
                    requestLoginViewModel.PRIVATitle.set(it)
                }
            },{
            })
        })

    }
    /**
     * Bound to the layout through mDatabind.click.
     */
    inner class ProxyClick {

        fun clear() {
            mViewModel.phone.set("")
        }
        fun login() {

            // Checks run in order: consent, phone, code. The first failure shows its message and
            // stops.
            if (!isCheck) {
                showMessage("请阅读并同意注册协议与隐私政策")
                return
            }
            if(TextUtils.isEmpty(mViewModel.phone.get())){
                showMessage("请输入手机号码")
                return
            }
            if(TextUtils.isEmpty(mViewModel.code.get())){
                showMessage("请输入验证码")
                return
            }
          // The outcome is handled by the loginResult observer.
          requestLoginViewModel.login(mViewModel.phone.get(),mViewModel.code.get())


        }
        fun getCode() {
            if(TextUtils.isEmpty(mViewModel.phone.get())){
                showMessage("请输入手机号码")
                return
            }
            // While the countdown runs, a tap shows the remaining-time text instead of sending a
            // new request.
            if (requestLoginViewModel.isGetCode) {
                showMessage(requestLoginViewModel.code)
                return
            }
            // Success starts the countdown through getPhoneLoginCheckCodeResult.
            requestLoginViewModel.getPhoneLoginCheckCode(mViewModel.phone.get())
        }
        //切换协议按钮状态
        fun check() {
            isCheck=if(isCheck)false else true
            requireView().findViewById<ImageView>(R.id.iv_check).setBackgroundResource(if(isCheck)R.mipmap.check_status else R.mipmap.check_status_)
        }

        //打开常见问题
        fun openCommonproblem() {
            // Like every navigation here, it is followed by the "appColor" post.
            nav().navigateAction(R.id.action_loginFragment_to_commonProblemFragment)
            BusUtils.post("appColor")
        }

        //打开了解更多
        fun openLeanMore() {
            // Uses SHEEPTitle, which falls back to the page content when the loaded name is null.
            nav().navigateAction(R.id.action_loginFragment_to_webViewFragment,
                Bundle().apply {
                    putString("title", requestLoginViewModel.SHEEPTitle.get())
                    putString("url", requestLoginViewModel.SHEEP.get())
                    putBoolean("loadData", true)
                })
            BusUtils.post("appColor")
        }

    }


    /**
     * Each tick posts a fresh instance one second later; all state lives on the view model.
     * Example with time = 2: the tick shows "2S后重发" and time becomes 1, the next shows "1S后重发" and
     * time becomes 0, and the third resets.
     */
    inner class runnable :Runnable{
        override fun run() {

            // The reset branch restores time to 60 and re-enables code requests.
            if (requestLoginViewModel.time == 0) {
                handle.removeCallbacksAndMessages(null)
                requestLoginViewModel.isGetCode = false
                requestLoginViewModel.time=60
                // code is preset to "60S后重发" but only shown once isGetCode is true again.
                requestLoginViewModel.code = requestLoginViewModel.time.toString() + "S后重发"
                // The safe call on view skips UI updates if the tick runs after the view is gone.
                view?.findViewById<TextView>(R.id.tv_code)?.setTextColor(ColorUtils.getColor(R.color.blue2F92EE))
                view?.findViewById<TextView>(R.id.tv_code)?.setText("获取验证码")
            } else {
                requestLoginViewModel.code = requestLoginViewModel.time.toString() + "S后重发"
                view?.findViewById<TextView>(R.id.tv_code)?.setText(requestLoginViewModel.code)
                view?.findViewById<TextView>(R.id.tv_code)?.setTextColor(ColorUtils.getColor(R.color.colorBlack999999))
                // Decremented after display, so the shown value counts down to 1 before the reset
                // tick.
                requestLoginViewModel.time--

                handle.postDelayed( runnable(),1000)
            }
        }
    }
     /**
      * Only onTextChanged acts; the other two callbacks are required by TextWatcher.
      */
     inner class ContentTextChanged : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            //只要对edittext 监听，内容有改变就会被执行
            if ((p0?.length ?: null)?.let { it > 0 } == true) {
                requireView().findViewById<TextView>(R.id.loginSub).setBackgroundResource(R.drawable.shape_blue_25)
                requireView().findViewById<TextView>(R.id.loginSub).setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                requireView().findViewById<TextView>(R.id.loginSub).setBackgroundResource(R.drawable.shape_gray_25)
            }
        }

        override fun afterTextChanged(p0: Editable?) {

        }



    }

    /**
     * Both buttons clear isFirst so the dialog is not shown again on a later run; ok also ticks
     * consent.
     */
    inner class MyDialogListener: DialogListener {
        override fun cancel(p0: String?) {
            CacheUtil.isFirst = false
            CacheUtil.isFirst.toString().loge("isFirst");
        }
        override fun ok(p0: String?) {
            CacheUtil.isFirst = false
            isCheck=true
            requireView().findViewById<ImageView>(R.id.iv_check).setBackgroundResource(if(isCheck)R.mipmap.check_status else R.mipmap.check_status_)

            CacheUtil.isFirst.toString().loge("isFirst")
        }
    }

    /**
     * The listener is re-attached on every call. The isAdded check avoids showing the same dialog
     * fragment twice, which the FragmentManager rejects.
     */
    fun showMessageDialog() {
        if(messageDialogFtagment==null) {
            messageDialogFtagment =MessageDialogFtagment()
        }
        messageDialogFtagment!!.setmDialogListener(MyDialogListener())
        if (!messageDialogFtagment!!.isAdded) {
            messageDialogFtagment!!.show(childFragmentManager, "MessageDialogFtagment")
        }
    }
    /**
     * Same first-run condition as initView.
     */
    fun showDialog() {
        if(CacheUtil.isFirst) {
            showMessageDialog()
        }
    }

    /**
     * Same reset as the countdown's zero branch, but requireView() throws if the view no longer
     * exists.
     */
    fun removeCallbacks(){
        handle.removeCallbacksAndMessages(null)
        requestLoginViewModel.isGetCode = false
        requestLoginViewModel.time=60
        requestLoginViewModel.code = requestLoginViewModel.time.toString() + "S后重发"
        requireView().findViewById<TextView>(R.id.tv_code).setTextColor(ColorUtils.getColor(R.color.blue2F92EE))
        requireView().findViewById<TextView>(R.id.tv_code).setText("获取验证码")
    }

    //当前页面为登录页时重新设置沉浸式
    fun setTranslucentFor() {
        if (nav().currentDestination?.id == R.id.loginFragment && activity is MainActivity) {
            StatusBarUtil.setTranslucentForImageViewInFragment(
                activity as MainActivity,
                0,
                null
            )
        }
    }

}
