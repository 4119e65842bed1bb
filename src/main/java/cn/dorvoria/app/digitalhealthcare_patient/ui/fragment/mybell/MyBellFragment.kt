/*
 * Runs a sleep alarm screen. It loads a recommended time-in-bed (tib) and the state of two
 * reminder switches through the view model, then fills the wake-up time, bed time and duration
 * views from them. The user picks new times in dialog time pickers shown at the bottom of the
 * screen. Each change goes back through adjusttib or setPatientRemind, and each successful
 * response is passed on to appViewModel.saveSleepTime. check() keeps the two hint texts in step
 * with the switches and the two interval values. The switch listeners are attached 400 ms after
 * the remind state has loaded, and onDestroyView cancels any attachment still waiting.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mybell

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.AlarmTimer
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TibBean
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMybellBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.suke.widget.SwitchButton
import java.text.SimpleDateFormat
import java.util.Date
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

class MyBellFragment : BaseFragment<MyBellViewModel, FragmentMybellBinding>() {

    inner class ProxyClick {
        /**
         * Passes the current tib, both intervals and the wake-up text to the settings screen as
         * bundle arguments. The keys must match what that destination reads.
         */
        fun openBellSetting() {
            nav().navigateAction(R.id.action_myBellFragment_to_bellSettingFragment, Bundle().apply {
                putInt("tib", mViewModel.tib.get())
                putInt("bedTimeInterval",mViewModel.bedTimeInterval.get())
                putInt("wakeUpInterval",mViewModel.wakeUpInterval.get())
                putString("weakUpTimeText",mViewModel.weakUpTimeText.get())
            })
        }
    }

    /**
     * Takes both intervals from the bundle. Bundle.getInt returns 0 for a missing key, so an
     * absent value becomes interval 0, the case with no offset in check().
     */
    fun saveInterval(bundle:Bundle) {
        mViewModel.bedTimeInterval.set(bundle.getInt("bedTimeInterval"))
        mViewModel.wakeUpInterval.set(bundle.getInt("wakeUpInterval"))
    }

    /**
     * Used only to post the delayed listener attachment. onDestroyView clears its queue.
     */
    var handle = Handler()
    var alarmTimer = AlarmTimer()

    /**
     * Sends remind type 1 for the wake-up switch, with 1 for on and 0 for off.
     */
    inner class onCheckedChangeListener1() :SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
            mViewModel.setPatientRemind(1,if(isChecked) 1 else 0)
        }
    }

    /**
     * Sends remind type 2 for the bed-time switch. This matches the remindType values in the
     * remind result observer, where 1 means wake only, 2 sleep only and 3 both.
     */
    inner class onCheckedChangeListener2() :SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
            mViewModel.setPatientRemind(2,if(isChecked) 1 else 0)
        }
    }

    /**
     * Attaches both switch listeners. Because this runs after the setChecked calls in the remind
     * result observer, those programmatic changes do not send setPatientRemind requests.
     */
    inner class runnable():Runnable{
        override fun run() {
            requireView().findViewById<SwitchButton>(R.id.iv_weakUp).setOnCheckedChangeListener(onCheckedChangeListener1())
            requireView().findViewById<SwitchButton>(R.id.iv_sleeping).setOnCheckedChangeListener(onCheckedChangeListener2())

        }
    }

    override fun layoutId() = R.layout.fragment_mybell



    override fun initView(savedInstanceState: Bundle?) {
        // Makes the status bar translucent for this screen. The back handler restores a solid
        // colour and dark icons when leaving.
        activity?.let { activity -> StatusBarUtil.setTranslucentForImageView(activity, 0, null) }

        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的响铃"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.white))
        requireView().findViewById<TextView>(R.id.tv_menu_right).apply {
            text = "设置"
            setTextColor(ColorUtils.getColor(R.color.blue2F92EE))
            // The settings entry stays hidden until a tib arrives and treatment has not ended.
            visibility = View.GONE
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Navigates up first, then restores the status bar and soft input mode that
                // initView changed for this screen.
                nav().navigateUp()
                //修改状态栏颜色
                activity?.let { activity ->
                    //修改状态栏颜色
                    StatusBarUtil.setColor(activity, ColorUtils.getColor(R.color.colorPrimary), 0)
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    //状态栏使用深色图标
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        })
        requireView().findViewById<FrameLayout>(R.id.menu_right).setOnClickListener( object :View.OnClickListener{
            override fun onClick(v: View?) {
                ProxyClick().openBellSetting()
            }
        } )

        // Both panels start hidden. The tib result decides which one appears.
        requireView().findViewById<LinearLayout>(R.id.ll_notib).visibility =View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_tib).visibility =View.GONE


        requireView().findViewById<TextView>(R.id.tv_bedTime).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                initBedTime()
            }
        } )

        requireView().findViewById<TextView>(R.id.tv_weakUpTime).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                initWeakUpTime()
            }
        })


    }

    override fun lazyLoadData() {
        // tib is requested only when user info is already present. The remind state is requested
        // either way, so the two answers can arrive in any order.
        appViewModel.userinfo.value?.let { mViewModel.getTib(it.user?.userId) }
        mViewModel.getPatientRemind()
    }

    override fun createObserver() {
        //推荐睡眠时长结果
        mViewModel.getTibResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                it.let {
                    // Both tib and weakUpTime are needed to derive a bed time. Example: weakUpTime
                    // "07:30:00" is cut at its last colon to "07:30". Today's date plus " 07:30",
                    // minus tib 480 × 60 × 1000 = 28,800,000 ms, formats as "23:30".
                    if (it.tib != null && it.weakUpTime != null) {
                        var weakUpTimeString = it.weakUpTime?.substring(0, it.weakUpTime?.lastIndexOf(":")!!)
                        var bedTime = TimeUtils.string2Millis(TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")) + " " + weakUpTimeString, "yyyy-MM-dd HH:mm") - it.tib!! * 60 * 1000
                        var time = TimeUtils.millis2String(bedTime, "HH:mm")
                        appViewModel.saveSleepTime(
                            time, weakUpTimeString, it.bedTimeInterval, it.wakeUpInterval, null, null
                        )
                    }
                    // The tib panel is shown only with a tib and an unfinished treatment.
                    // Otherwise the no-tib panel is shown. Intervals are stored before check() so
                    // the hints use the server values, and tib is stored before show() renders it.
                    if (it.tib != null && !appViewModel.treatmentEnd.get()) {
                        requireView().findViewById<TextView>(R.id.tv_menu_right).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_notib).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_tib).visibility = View.VISIBLE
                        it.bedTimeInterval?.let {
                            mViewModel.bedTimeInterval.set(it)
                        }
                        it.wakeUpInterval?.let {
                            mViewModel.wakeUpInterval.set(it)
                        }
                        check()
                        it.tib?.let { it1 -> mViewModel.tib.set(it1) }
                        show(it)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_notib).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_tib).visibility = View.GONE

                    }
                }
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })

        //调整睡眠时间结果
        mViewModel.adjusttibResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                it.let {
                    // Rebuilds the bed time from the stored wake-up text and tib. The parse
                    // pattern covers only up to the minutes, so the appended ":00" passes into the
                    // saved wake-up string but not into bedTime. Example: "06:45", tib 450, gives
                    // "23:15".
                    var weakUpTimeString = mViewModel.weakUpTimeText.get() + ":00"
                    var bedTime = TimeUtils.string2Millis(
                        TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")) + " " + weakUpTimeString,
                        "yyyy-MM-dd HH:mm"
                    ) - mViewModel.tib.get() * 60 * 1000
                    var time = TimeUtils.millis2String(bedTime, "HH:mm")
                    appViewModel.saveSleepTime(
                        time, weakUpTimeString,mViewModel.bedTimeInterval.get(),mViewModel.wakeUpInterval.get(), null, null
                    )
                }
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })

        mViewModel.getPatientRemindResult.observe(viewLifecycleOwner,Observer{resultState->
            parseState(resultState,{
                // Both switches are enabled on success and on failure, so a failed load still
                // leaves them usable.
                requireView().findViewById<SwitchButton>(R.id.iv_weakUp).setEnabled(true)
                requireView().findViewById<SwitchButton>(R.id.iv_sleeping).setEnabled(true)
                // When remindType is null, nothing is saved. Values
                // other than 0 to 3 leave both switches as they were.
                if(it.remindType!=null) {
                    when(it.remindType){
                        0-> {
                            requireView().findViewById<SwitchButton>(R.id.iv_weakUp).setChecked(false)
                            requireView().findViewById<SwitchButton>(R.id.iv_sleeping).setChecked(false)
                        }
                        1->{
                            requireView().findViewById<SwitchButton>(R.id.iv_weakUp).setChecked(true)
                            requireView().findViewById<SwitchButton>(R.id.iv_sleeping).setChecked(false)
                        }
                        2->{
                            requireView().findViewById<SwitchButton>(R.id.iv_weakUp).setChecked(false)
                            requireView().findViewById<SwitchButton>(R.id.iv_sleeping).setChecked(true)
                        }
                        3->{
                            requireView().findViewById<SwitchButton>(R.id.iv_weakUp).setChecked(true)
                            requireView().findViewById<SwitchButton>(R.id.iv_sleeping).setChecked(true)
                        }
                    }
                    // The hints follow the switches just set (the tib answer may have come first).
                    check()
                    // Saves the intervals and both switch states, reading them back from the views
                    // just set. The time arguments are null.
                    appViewModel.saveSleepTime(
                        null, null,mViewModel.bedTimeInterval.get(),mViewModel.wakeUpInterval.get(), requireView().findViewById<SwitchButton>(R.id.iv_sleeping).isChecked(), requireView().findViewById<SwitchButton>(R.id.iv_weakUp).isChecked()
                    )
                }
                // Posted on both paths, after the setChecked calls above, so user toggles are only
                // reported once the loaded state is shown.
                handle.postDelayed(runnable(),400)

            },{
                showMessage(it.errorMsg)
                requireView().findViewById<SwitchButton>(R.id.iv_weakUp).setEnabled(true)
                requireView().findViewById<SwitchButton>(R.id.iv_sleeping).setEnabled(true)
                handle.postDelayed(runnable(),400)
            })
        })

        // Answers a switch toggle. On success the hints are refreshed and the switch states are
        // saved. On failure only the message is shown, and the switch keeps its toggled position.
        mViewModel.patientRemindResult.observe(viewLifecycleOwner,Observer{resultState->
            parseState(resultState,{
                showMessage("设置成功")

                check()
                appViewModel.saveSleepTime(
                    null, null,mViewModel.bedTimeInterval.get(),mViewModel.wakeUpInterval.get(), requireView().findViewById<SwitchButton>(R.id.iv_sleeping).isChecked(), requireView().findViewById<SwitchButton>(R.id.iv_weakUp).isChecked()
                )
            },{
                showMessage(it.errorMsg)

            })
        })
    }

    /**
     * Fills the wake-up, duration and bed-time views from a tib answer. A missing weakUpTime falls
     * back to today at 00:00. The wake-up text is always "HH:mm" because the seconds after the
     * last colon are dropped.
     */
    fun show(tibean: TibBean?){
        var sdf = SimpleDateFormat("yyyy-MM-dd")

        if(tibean?.weakUpTime!=null){
            val   weakUpTimeString = tibean.weakUpTime!!.substring(0, tibean.weakUpTime!!.lastIndexOf(":"))
            weakUpTimeString.loge("weakUpTime")
            mViewModel.weakUpTimeText.set(weakUpTimeString)
            mViewModel.weakUpTime.set(
                TimeUtils.string2Millis(
                    TimeUtils.getNowString(sdf) + " " + weakUpTimeString,
                    "yyyy-MM-dd HH:mm"
                )
            )
        }else{
            mViewModel.weakUpTime.set(TimeUtils.string2Millis(TimeUtils.getNowString(sdf) + " 00:00", "yyyy-MM-dd HH:mm"))
            mViewModel.weakUpTimeText.set(   TimeUtils.millis2String(mViewModel.weakUpTime.get(), "HH:mm")) }
        var hourns  =""
        var minutes =""
        var tib=0
        var  hour=0
        var  minute=0
        // Splits tib minutes into zero-padded hours and minutes. Example: 450 gives hour 7 and
        // minute 30, so the text is "07:30" and the duration is 450 × 60 × 1000 = 27,000,000 ms. A
        // value of 480 gives "08:00".
        if(tibean?.tib!=null){
            tib= tibean?.tib!!
             hour= tib!!/60
             minute =tib!!%60
            hourns =if(hour <10) "0$hour" else "$hour"
            minutes =if(minute<10) "0$minute" else "$minute"

        mViewModel.sleepingDurationText.set(
            "$hourns:$minutes"
        )

        mViewModel.sleepingDuration.set((tib*60*1000).toLong())
        // setSleepTime runs after the duration and wake-up time are set. sleepingTimeText, which
        // is shown at the end, is read after this call.
        mViewModel.setSleepTime()
            // When the minutes are zero, the minutes part is left out of the recommendation text.
            if (minute==0) requireView().findViewById<TextView>(R.id.tv_tib).text ="本疗程推荐睡眠时长 $hour 小时 " else requireView().findViewById<TextView>(R.id.tv_tib).text ="本疗程推荐睡眠时长 $hour 小时 $minute 分钟"

        } else{
            // With no tib, the duration is zero and the text shows 0 hours.
            mViewModel.sleepingDurationText.set(
                "00:00"
            )
            mViewModel.sleepingDuration.set(0)
            mViewModel.setSleepTime()
            requireView().findViewById<TextView>(R.id.tv_tib).text = "本疗程推荐睡眠时长 $hour 小时 "

        }
        requireView().findViewById<TextView>(R.id.tv_weakUpTime).text =mViewModel.weakUpTimeText.get()
        requireView().findViewById<TextView>(R.id.tv_bedTime).text =mViewModel.sleepingTimeText.get()
    }


    /**
     * Opens a time picker for the wake-up time. On confirm, it stores the text and millis, calls
     * setSleepTime, updates the bed-time view unless its text is empty, and sends adjusttib. The
     * adjusttib answer is handled by the adjusttibResult observer. Cancel only logs.
     */
    private fun initWeakUpTime() {
        var pvTime1 = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {// 选中事件回调
                mViewModel.weakUpTimeText.set(TimeUtils.date2String(date, "HH:mm"))
                mViewModel.weakUpTime.set(TimeUtils.date2Millis(date))
                requireView().findViewById<TextView>(R.id.tv_weakUpTime).text =TimeUtils.date2String(date, "HH:mm")

                mViewModel.setSleepTime()
                if(!TextUtils.isEmpty(mViewModel.sleepingTimeText.get()))  requireView().findViewById<TextView>(R.id.tv_bedTime).text =mViewModel.sleepingTimeText.get()
                // Sends the change only when user info is loaded. A loaded user without a userId
                // throws here.
                appViewModel.userinfo.value?.let { mViewModel.adjusttib(it.user?.userId!!) }

                }
        }).setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
            override fun onTimeSelectChanged(date: Date) {
                LogUtil.makeLog("pvTime", "onTimeSelectChanged")
            }
        }) .setType(booleanArrayOf(false, false, false, true, true, false)).isDialog(true)//以对话框形式显示
            .addOnCancelClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    LogUtil.makeLog("pvTime", "onCancelClickListener")
                }
            })
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        val  mDialog = pvTime1.dialog;
        if (mDialog != null) {

            // The container fills the width and sits at the bottom without side margins. The
            // dialog window slides in from the bottom and dims the background by 0.3.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            );
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime1.getDialogContainerLayout().setLayoutParams(params);

            val dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//背景变暗程度
            }

        }
        pvTime1.show()
    }

    /**
     * Mirrors initWeakUpTime, but for the bed time. It sets the sleeping text and millis, then
     * calls setWeakTime, refreshes the wake-up view unless its text is empty, and sends adjusttib.
     */
    private fun initBedTime() {
        var pvTime1 = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                mViewModel.sleepingTimeText.set(TimeUtils.date2String(date, "HH:mm"))
                mViewModel.sleepingTime.set(TimeUtils.date2Millis(date))
                requireView().findViewById<TextView>(R.id.tv_bedTime).text =TimeUtils.date2String(date, "HH:mm")

                mViewModel.setWeakTime()
                if(!TextUtils.isEmpty(mViewModel.weakUpTimeText.get()))  requireView().findViewById<TextView>(R.id.tv_weakUpTime).text =mViewModel.weakUpTimeText.get()

                appViewModel.userinfo.value?.let { mViewModel.adjusttib(it.user?.userId!!) }
            }
        }).setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
            override fun onTimeSelectChanged(date: Date) {
                LogUtil.makeLog("pvTime", "onTimeSelectChanged")
            }
        }) .setType(booleanArrayOf(false, false, false, true, true, false)).isDialog(true)//以对话框形式显示
            .addOnCancelClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    LogUtil.makeLog("pvTime", "onCancelClickListener")
                }
            })
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        val  mDialog = pvTime1.dialog;
        if (mDialog != null) {

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            );
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime1.getDialogContainerLayout().setLayoutParams(params);

            val dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//背景变暗程度
            }

        }
        pvTime1.show()
    }




    /**
     * Sets each hint from its switch and interval. When a switch is on, intervals 0, 10, 15, 20,
     * 30 and 45 each get their own text, and any other value leaves the hint as it was. When a
     * switch is off, its hint goes back to the same text as interval 0.
     */
    fun check(){
        requireView().findViewById<SwitchButton>(R.id.iv_weakUp).apply {
            if (isChecked) {
                when (mViewModel.wakeUpInterval.get()) {
                    0 -> requireView().findViewById<TextView>(R.id.tv_weakUp_till).text = "开启后,将会在起床时间响铃"
                    10 -> requireView().findViewById<TextView>(R.id.tv_weakUp_till).text = "开启后,将会在起床时间后10分钟响铃"
                    15 -> requireView().findViewById<TextView>(R.id.tv_weakUp_till).text = "开启后,将会在起床时间后15分钟响铃"
                    20 -> requireView().findViewById<TextView>(R.id.tv_weakUp_till).text = "开启后,将会在起床时间后20分钟响铃"
                    30 -> requireView().findViewById<TextView>(R.id.tv_weakUp_till).text = "开启后,将会在起床时间后30分钟响铃"
                    45 -> requireView().findViewById<TextView>(R.id.tv_weakUp_till).text = "开启后,将会在起床时间后45分钟响铃"
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_weakUp_till).text = "开启后,将会在起床时间响铃"
            }
        }
        requireView().findViewById<SwitchButton>(R.id.iv_sleeping).apply{
            // The bed-time hint uses bedTimeInterval, while the wake-up hint uses wakeUpInterval.
            if (isChecked) when (mViewModel.bedTimeInterval.get()) {
                0 -> requireView().findViewById<TextView>(R.id.tv_sleep_till).text = "开启后,将会在上床时间响铃"
                10 -> requireView().findViewById<TextView>(R.id.tv_sleep_till).text = "开启后,将会在上床时间前10分钟响铃"
                15 -> requireView().findViewById<TextView>(R.id.tv_sleep_till).text = "开启后,将会在上床时间前15分钟响铃"
                20 -> requireView().findViewById<TextView>(R.id.tv_sleep_till).text = "开启后,将会在上床时间前20分钟响铃"
                30 -> requireView().findViewById<TextView>(R.id.tv_sleep_till).text = "开启后,将会在上床时间前30分钟响铃"
                45 -> requireView().findViewById<TextView>(R.id.tv_sleep_till).text = "开启后,将会在上床时间前45分钟响铃"
            } else {
                requireView().findViewById<TextView>(R.id.tv_sleep_till).text = "开启后,将会在上床时间响铃"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending listener attachment. Otherwise it could run after the view is gone, and
        // requireView() would throw.
        handle?.removeCallbacksAndMessages(null)
    }

}
