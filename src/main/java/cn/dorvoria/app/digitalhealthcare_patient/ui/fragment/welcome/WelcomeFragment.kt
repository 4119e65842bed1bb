/*
 * Drives the launch screen. It asks the view model for start material, shows it as a static image
 * or a streamed video, and then routes the user to a screen chosen from login state, cached user
 * fields and any push extras on the host activity's intent. Image material, empty results and
 * failed requests start a one-second Handler countdown (the inner runnable) that counts
 * mViewModel.time down and calls Welcomenavigate at zero. Video material navigates when playback
 * ends instead. The skip label tv_out calls the same method, and the iswelcome flag plus clearing
 * the shared handler keep navigation to a single pass. While a video is set up, NetState watches
 * connectivity and raises a prompt dialog, and onDetach releases the player, the receiver and the
 * orientation listener.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.welcome

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentWelcomeBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.WelcomeViewModel

import com.blankj.utilcode.util.BusUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * Bound to WelcomeViewModel, which holds the start-material result, the countdown counter time and
 * its label text code.
 */
class WelcomeFragment : BaseFragment<WelcomeViewModel, FragmentWelcomeBinding>() {
    private var isPause: Boolean = false
    private var tvPanduan: TextView? = null
    private var tvLogin: TextView? = null
    var standardGSYVideoPlayer: StandardGSYVideoPlayer? = null
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set once the video reports it is prepared. onDetach also checks it before releasing the
     * player.
     */
    private var isPlay: Boolean = false
    /**
     * Read in onStart: 0 shows the welcome image view, 1 loads the default image, and 2 takes the
     * video path with no key, which also loads the default image.
     */
    var type: Int = 0 //0图片
    /**
     * Shared by every countdown tick. Welcomenavigate and onDestroyView clear it, so no pending
     * tick outlives navigation or the view.
     */
    var handle = Handler()  //跳过倒计时
    /**
     * Becomes true on the first call to Welcomenavigate and is not reset anywhere in this class.
     * After that, skip clicks, countdown ticks and completion callbacks do nothing.
     */
    private var iswelcome: Boolean = false//是否跳过
    override fun layoutId(): Int = R.layout.fragment_welcome

    /**
     * Runs before the material request. It wires the skip label and builds a 300dp-wide dialog
     * from customdialog, keeping its buttons and texts in fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            StatusBarUtil.setTranslucentForImageViewInFragment(
                activity as MainActivity,
                0,
                null
            )
        }
        type = 0
        // Skipping works at any time, even before the material arrives. The flag check stops a
        // second navigation.
        requireView().findViewById<TextView>(R.id.tv_out).setOnClickListener {
            if(!iswelcome){
                Welcomenavigate()
            }
        }
        val context = context
        if (context != null) {
            dialog = Dialog(context, R.style.customstyle)
            val dialogview: View =
                LayoutInflater.from(context).inflate(R.layout.customdialog, null)
            dialog?.setContentView(dialogview)
            val window = dialog?.window
            val params = window?.attributes
            //获取密度
            //把300dp转换成像素值
            val value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300.0f, resources.displayMetrics
            ).toInt()
            // 300dp becomes 300 × density pixels, for example 900px on a density-3.0 screen. Only
            // the width is overridden.
            params?.width = value

            dialog?.window?.setAttributes(params)
            btn_yes = dialogview.findViewById<Button>(R.id.confirm_btn)
            btn_no = dialogview.findViewById<Button>(R.id.cancel_btn)
            tvLogin = dialogview.findViewById<TextView>(R.id.tv_shanchu)
            tvPanduan = dialogview.findViewById<TextView>(R.id.tv_panduan)

        
        }
        requireView().findViewById<TextView>(R.id.tv_out).visibility =View.VISIBLE


    }
    fun Welcomenavigate(){
        // The flag is set and the countdown is cancelled before a target is chosen, so a tick that
        // is already queued cannot start another navigation.
        iswelcome=true
        handle.removeCallbacksAndMessages(null)
        if(CacheUtil.isLogin){
            if(CacheUtil.getUser()!=null){
                val action:String? = activity?.intent?.getStringExtra("action")
                // A push launch is honoured only when action is "push" and type is treatmentId or
                // reportId. A null type compares false and falls through to the normal routing.
                if("push" == action && activity?.intent?.getStringExtra("type").let { it == "treatmentId" || it == "reportId" }){
                    action.toString().loge("action${javaClass.simpleName}")
                    if ("push" == action) {
                        val type = activity?.intent?.getStringExtra("type")
                        val id = activity?.intent?.getStringExtra("id")
                        type?.loge("action${javaClass.simpleName}")
                        id?.loge("action${javaClass.simpleName}")
                        if ("treatmentId" == type) {
                            // Both push targets receive the id under the key "treatmentId",
                            // including the analysis report screen.
                            nav().navigateAction(R.id.action_welcomeFragment_to_myTreatmentFragment
                                ,  Bundle().apply { putString("treatmentId", id) }
                            )

                        } else if ("reportId" == type) {
                            nav().navigateAction(
                                R.id.action_welcomeFragment_to_analysisreportFragment
                                ,
                                    Bundle().apply { putString("treatmentId", id) }

                            )
                        }
                    }
                }else{
                    Log.d("it.checkedNumber", CacheUtil.getUser()?.checkedNumber.toString())
                    // A null user or checkedNumber counts as 0. Only a value of exactly 1 goes on
                    // to the treatment check, and anything else opens the scan-code screen.
                    if(CacheUtil.getUser()?.checkedNumber ?:0==1){
                        // Both null and false for initializeTreatment lead to the start-treatment
                        // screen.
                        if(CacheUtil.getUser()?.initializeTreatment !=true){
                            nav().navigateAction(R.id.action_welcomeFragment_to_startTreatmentFragment,null)
                            BusUtils.post("appColor")
                        }else  {
                            nav().navigateAction(R.id.action_welcomeFragment_to_mainFrgment,null)

                        }
                    }else {
                        nav().navigateAction(R.id.action_welcomeFragment_to_scancodeFragment,null)
                    }

                }
           }else {
                // A login flag without a cached user is routed the same way as being logged out.
                nav().navigateAction(R.id.action_welcomeFragment_to_loginFragment,null)
            }
        }else {
            nav().navigateAction(R.id.action_welcomeFragment_to_loginFragment,null)
        }
        // Posted after every branch, so the start-treatment branch posts "appColor" twice.
        BusUtils.post("appColor")
    }

    /**
     * Requests the start material. A logged-in user's token app_id is passed, while a guest, or a
     * user without a token, sends null.
     */
    override fun lazyLoadData() {
        if(CacheUtil.isLogin){
            mViewModel.getPitByAppIdAndKey_START(CacheUtil.getUser()?.token?.app_id)
        }else  {
            mViewModel.getPitByAppIdAndKey_START(null)

        }
        requireView().findViewById<TextView>(R.id.tv_out).visibility =View.VISIBLE


    }

    override fun createObserver() {
        mViewModel.getPitByAppIdAndKey_STARTResult.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                if (data!= null&&data.materialTypeId!=null){
                    // Material type "1" is shown as an image with a countdown. Any other non-null
                    // type is played as video, which has no countdown and navigates on completion
                    // or skip.
                    if (data.materialTypeId == "1"){
                        ImageType(data.attachmentKey)
                        requireView().findViewById<TextView>(R.id.tv_out).visibility =View.VISIBLE

                        // The first tick runs one second later and reads mViewModel.time.
                        handle.postDelayed(runnable(),1000)

                    } else{
                        VideoType(data.attachmentKey)
                    }
                }else {
                    // With no data or no type, the welcome image shown by onStart stays and the
                    // countdown still runs.
                    requireView().findViewById<TextView>(R.id.tv_out).visibility =View.VISIBLE

                    handle.postDelayed(runnable(),1000)
                }
            }, {
                // A failed request also falls back to the countdown, so it still ends in
                // navigation.
                requireView().findViewById<TextView>(R.id.tv_out).visibility =View.VISIBLE
                handle.postDelayed(runnable(),1000)
            })
        })
    }

    override fun onStart() {
        super.onStart()
        // View work here happens only while the welcome screen is the nav controller's current
        // destination.
        if (nav().currentDestination != null && nav().currentDestination!!.id==(R.id.welcomeFragment)){

            when(type){
                0->requireView().findViewById<ImageView>(R.id.welcome_image).visible()
                1->ImageType(null)
                2->VideoType(null)
            }
        }
    }

    //图片
    fun ImageType(attachmentKey:String?) {
        // The image view is made visible in both branches, before loading starts.
        requireView().findViewById<ImageView>(R.id.welcome_image).visible()

        if (attachmentKey== null){
            // Glide is bound to the application context, so the load is not tied to this
            // fragment's lifecycle.
            Glide.with(App.instance.applicationContext)
                .load(R.mipmap.welcome_launcher)
                .error(R.mipmap.welcome_launcher)
                .into(requireView().findViewById<ImageView>(R.id.welcome_image))
        }else
            {
                // A ViewStub can be inflated only once, because inflating replaces it in the
                // hierarchy. This branch therefore expects at most one non-null key per view.
                requireView().findViewById<ViewStub>(R.id.stub_welcome_image).inflate()
                Glide.with(App.instance.applicationContext)
                    .load(attachmentKey)
                    .error(R.mipmap.welcome_launcher)
                    .into(requireView().findViewById<ImageView>(R.id.welcome_image))
            }

    }

    //视频
    fun VideoType(attachmentKey:String?) {
        // Without a key no player or receiver is created. The default launcher image is loaded
        // instead, and the video stub stays uninflated.
        if (attachmentKey == null){
            Glide.with(App.instance.applicationContext)
                .load(R.mipmap.welcome_launcher)
                .error(R.mipmap.welcome_launcher)
                .into(requireView().findViewById<ImageView>(R.id.welcome_image))
        }else  {
            requireView().findViewById<ViewStub>(R.id.stub_welcome_video).inflate()
            standardGSYVideoPlayer=  requireView().findViewById<StandardGSYVideoPlayer>(R.id.player)
            GSYVideoType.setShowType(-4)
            standardGSYVideoPlayer?.let {
                it.setHideKey(false)
                it.initUIState();
                // The connectivity receiver is created and registered on the activity only here,
                // so netState stays null unless a video was set up.
                netState =  NetState()
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                activity?.registerReceiver(netState, filter)
                // Orientation following starts disabled. The lock listener below enables it only
                // while the player is unlocked.
                orientationUtils = OrientationUtils(activity, it)
                orientationUtils?.setEnable(false)
                it.setIsTouchWiget(true)
                it.setRotateViewAuto(false)
                it.setLockLand(false)
                it.setShowFullAnimation(false)
                it.setNeedLockFull(true)
                it.setAutoFullWithSize(false)
                it.setFullHideStatusBar(true)
                // The callbacks attached below drive the skip label and the navigation for video
                // material.
                val gsyVideoOption = GSYVideoOptionBuilder()
                gsyVideoOption
                    .setVideoAllCallBack(object :GSYSampleCallBack(){
                        // Preparation marks isPlay and turns the label into a plain "跳过" button.
                        // No countdown is started for video.
                        override fun onPrepared(url: String, vararg objects: Any?) {
                            super.onPrepared(url, *objects)
                            isPlay = true;
                            requireView().findViewById<TextView>(R.id.tv_out).setText("跳过")
                            requireView().findViewById<TextView>(R.id.tv_out).visibility =View.VISIBLE
                        }

                        // Automatic completion and ordinary completion both navigate, each guarded
                        // by the flag.
                        override fun onAutoComplete(url: String, vararg objects: Any?) {
                            super.onAutoComplete(url, objects)

                            if(!iswelcome){
                                Welcomenavigate()
                            }
                        }

                        override fun onComplete(url: String?, vararg objects: Any?) {
                            super.onComplete(url, *objects)
                            if(!iswelcome){
                                Welcomenavigate()
                            }

                        }

                        override fun onClickStartError(url: String, vararg objects: Any?) {
                            super.onClickStartError(url, *objects)
                        }

                        // On leaving full screen, the current player gets setHideKey(false) again
                        // and orientationUtils is asked to backToProtVideo.
                        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                            super.onQuitFullscreen(url, *objects)
                            it.getCurrentPlayer().setHideKey(false)

                            if (orientationUtils != null) {
                                orientationUtils?.backToProtVideo()
                            }
                        }
                    })
                    .setLockClickListener { view, lock ->
                        if (orientationUtils != null) {
                            orientationUtils?.setEnable(!lock)
                        }
                    }
                    .setThumbPlay(false)
                    .build(it)
                // Streams attachmentKey directly with caching off and an empty title, then starts
                // playback.
                it.setUp(attachmentKey, false, "")
                it.startPlayLogic()

            }
        }
    }

    override fun onResume() {
        // The player resumes before the base class runs. The call is skipped when no video was set
        // up.
        standardGSYVideoPlayer?.currentPlayer?.onVideoResume(false)
        super.onResume()
        isPause = true
    }

    override fun onPause() {
        // Pauses playback before the base class runs, so the video does not keep playing while the
        // fragment is paused.
        standardGSYVideoPlayer?.currentPlayer?.onVideoPause()
        super.onPause()
        isPause = false
    }

    override fun onDestroyView() {
        // Pending ticks call requireView(), which throws once the view is gone, so they are
        // dropped before the view is destroyed.
        handle.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        "onDetach".loge("WelcomeFragment")
        // release is called once a video player has been set up, prepared or not.
        if (isPlay || standardGSYVideoPlayer != null) {
            standardGSYVideoPlayer?.currentPlayer?.release()
        }
        // Unregisters only when VideoType created the receiver.
        if(netState!=null){
            activity?.unregisterReceiver(netState)
        }
    
        if (orientationUtils != null) {
            orientationUtils?.releaseListener()
        }
    
    }

    private var dialog: Dialog? = null  //声明dialog
    private var btn_yes: Button? = null //确定 yes
    private var btn_no: Button? = null //取消
    private var netState: NetState? = null
    /**
     * One countdown tick. Each tick posts a fresh instance on the shared handle one second later.
     */
    inner class runnable: Runnable {
        override fun run() {
            // At zero, the tick navigates (unless that already happened), drops remaining ticks,
            // and resets time to 5 with the label back to "跳过". Example: with time 3, the label
            // reads "3S后跳过", "2S后跳过" and "1S后跳过" at one-second steps, and navigation happens on
            // the fourth tick.
            if (mViewModel.time==0){
                if(!iswelcome){
                    Welcomenavigate()

                }
                handle.removeCallbacksAndMessages(null)
                mViewModel.time=5

                mViewModel.code =  mViewModel.time.toString()+"S后跳过"
                requireView().findViewById<TextView>(R.id.tv_out).setText("跳过")
            }else  {
                mViewModel.code =  mViewModel.time.toString()+"S后跳过"
                requireView().findViewById<TextView>(R.id.tv_out).setText(mViewModel.code)
                // The decrement comes after the label is set, so the number shown counts the ticks
                // left before the zero tick.
                mViewModel.time =mViewModel.time-1
                handle.postDelayed(runnable(),1000)
            }

        }

    }
    /**
     * Receiver for the connectivity broadcast. It keeps at most one prompt in ntdialog, and the
     * dismiss listener clears that field so a later change can show a new prompt.
     */
    inner class NetState : BroadcastReceiver() {
        private var mConnectivityManager: ConnectivityManager? = null
        private var wifi: NetworkInfo? = null
        var ntdialog: Dialog? = null
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with any other action are ignored.
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                //获得ConnectivityManager对象
                mConnectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkInfo? = mConnectivityManager?.getActiveNetworkInfo()
                // An active network that reports itself unavailable leads to no action.
                if (networkInfo != null) {
                    //有网络
                    if (networkInfo!!.isAvailable) {
                        // A non-Wi-Fi connection asks for confirmation once, and switching to
                        // Wi-Fi closes an open prompt.
                        if(networkInfo.getType()!=ConnectivityManager.TYPE_WIFI){
                            if(ntdialog==null){
                                showActionDialog(context,"正在使用非wifi网络，确认继续？",2)
                            }
                        }else  {
                            if(ntdialog!=null&&ntdialog?.isShowing()==true){
                                ntdialog?.dismiss()

                            }

                        }
                    }
                } else {
                    // With no active network, an unavailable notice appears unless a prompt is
                    // already open.
                    if(ntdialog==null){
                        showActionDialog(context,"当前网络不可用",1)
                    }
                    // 无网络
                }
            }
        }


        /**
         * Builds and shows the prompt, pausing the player when getCurrentState() returns 2. It
         * then widens the prompt to 300dp and fills in the title, button labels and message.
         */
        fun showActionDialog(mcontext: Context, remind: String?,type:Int) {

            ntdialog = Dialog(mcontext, R.style.customstyle)
            val dialogview: View =
                LayoutInflater.from(mcontext).inflate(R.layout.customdialog, null)
            ntdialog?.setContentView(dialogview)
            ntdialog?.show()
            if(standardGSYVideoPlayer!=null){

                if(standardGSYVideoPlayer?.getCurrentState() ==  2){

                    standardGSYVideoPlayer?.onVideoPause()

                }
            }

            val window = ntdialog!!.window
            val params = window!!.attributes
            //获取密度
            //把300dp转换成像素值
            val value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300.0f, mcontext.getResources().getDisplayMetrics()
            ).toInt()
            // Same 300dp-to-pixels width as the dialog built in initView.
            params.width = value

            val window1 = ntdialog!!.window
            window1!!.attributes = params
            val btn_yes =dialogview.findViewById<Button>(R.id.confirm_btn)
            val btn_no =  dialogview.findViewById<Button>(R.id.cancel_btn)
            val tvLogin = dialogview.findViewById<TextView>(R.id.tv_shanchu)
            tvLogin.text = "提示"
            btn_no.text = "退出"
            btn_yes.text = "继续"
            val tvPanduan =  dialogview.findViewById<TextView>(R.id.tv_panduan)
            tvPanduan.text = remind


            // "继续" and "退出" both only dismiss the prompt. Neither one resumes nor stops playback.
            btn_yes.setOnClickListener(View.OnClickListener {
                if (type!=1){
                }
                if(ntdialog!=null&& ntdialog?.isShowing()==true){
                    ntdialog?.dismiss()

                }
            })
            btn_no.setOnClickListener(View.OnClickListener {
                if(ntdialog!=null&&ntdialog?.isShowing()==true){
                    ntdialog?.dismiss()

                }
            })
            // Clearing the field lets onReceive show a new prompt on the next connectivity change.
            ntdialog?.setOnDismissListener { ntdialog = null }

        }
    }


}
