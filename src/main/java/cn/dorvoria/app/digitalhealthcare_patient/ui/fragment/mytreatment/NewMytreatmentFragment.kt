/*
 * Shows a patient's treatment plan as an expandable three-level list of courses, days and tasks,
 * and sends a tapped task on to a detail screen. On the way it may stop at a tib setting screen or
 * at a prompt about too few sleep diary entries. lazyLoadData asks NewMytreatViewModel for the
 * plan, and the results come back through observer objects registered in createObserver, each of
 * which is handed this fragment. A task click stores the task's ids, names and report flags in
 * fragment fields, and openTaskDetail later packs those fields into the navigation bundle, so a
 * task click has to come first. When the fragment is shown again, counters on the shared
 * appViewModel are read once, reset and turned into a reload or a report request.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.helper.PushHelper
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DialogListener
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DayInCourseBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentCourseBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentTaskBean
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.mytreatment.MyTreatmentAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.WarningPopupDialogFtagment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * State here describes the last tapped task and is shared by the click handler, checkContinue, the
 * three report methods and the sleep diary dialog listener.
 */
class NewMytreatmentFragment : BaseFragment<NewMytreatViewModel, FragmentRecyclerviewBinding>() {
    var currentCourseOrder: Int = 0
    var treatmentName: String? = null
    /**
     * Holds the treatmentList_dailyReport counter value that dailyReport captures; a task click,
     * courseReport and treatmentReport set it back to null.
     */
    var param: Int? = null
    var currentCourseId: String? = null
    /**
     * Cleared on every task click, then filled by checkContinue (from the preceding course) or by
     * the dialog listener (from the current course) before it goes into the bundle.
     */
    var previousCourseId: String? = null
    /**
     * Compared with the tapped course's courseOrder to decide whether that course is the last one,
     * which changes how the report flags are worked out.
     */
    var courseSize: Int? = null
    var courseId: String? = null
    var contentId: String? = null
    /**
     * Taken from the tapped task; contentId, courseId and this value must all be non-null, or no
     * report method makes any request.
     */
    var executeOffset: Int? = null
    /**
     * Records which path led to the detail screen: 0 for a first-course click, 1 after
     * checkContinue, 3 from dailyReport, 4 from courseReport and 5 from treatmentReport. It is
     * sent as sleepDiaryFilltype and is checked by the dialog listener.
     */
    var processControlParam: Int = 0
    /**
     * The dayEnd value of the day that holds the tapped task.
     */
    private var isEndDay: Int? = null
    internal var treatmentId: String? = null
    /**
     * Holds the tapped task's materialId, which openTaskDetail sends under the key materialId.
     */
    private var clickTaskId: String? = null
    /**
     * Reset to null on each task click; while it is non-null, openTaskDetail sends
     * isCurrentContent as true whatever the task said.
     */
    internal var sleepDiaryisFillId: String? = null
    /**
     * Added to the bundle only when openTaskDetail is called with true.
     */
    internal var previousCourseUnFillId: String? = null
    /**
     * Copied from the tapped task; openTaskDetail force-unwraps it whenever sleepDiaryisFillId is
     * null.
     */
    private var isCurrentContent: Boolean? = null
    /**
     * Position of the tapped task's course in mCourselist, found with indexOf, so it is -1 when no
     * element equals that bean.
     */
    private var currentCourseIndex: Int? = null
    private var previousCourseName: String? = null
    private var courseName: String? = null
    private var contentName: String? = null
    private var warningPopupDialogFtagment: WarningPopupDialogFtagment? = null
    private var sleepDiaryFillTooFewPopupDialogFtagment: WarningPopupDialogFtagment? = null
    fun getTreatmentId(): String? {
        return treatmentId
    }

    fun setTreatmentId(treatmentId: String?) {
        this.treatmentId = treatmentId
    }

    fun getSleepDiaryisFillId(): String? {
        return sleepDiaryisFillId
    }

    fun setSleepDiaryisFillId(sleepDiaryisFillId: String?) {
        this.sleepDiaryisFillId = sleepDiaryisFillId
    }

    fun getClickTaskId(): String? {
        return clickTaskId
    }

    fun setClickTaskId(clickTaskId: String?) {
        this.clickTaskId = clickTaskId
    }



    fun getPreviousCourseUnFillId(): String? {
        return previousCourseUnFillId
    }

    fun setPreviousCourseUnFillId(previousCourseUnFillId: String?) {
        this.previousCourseUnFillId = previousCourseUnFillId
    }

    /**
     * Both flags start true, are reset to true on every task click and are then cleared by the
     * rules in the click handler before they are sent.
     */
    private var courseReport: Boolean = true
    private var treatmentReport: Boolean = true
    fun getCourseReport(): Boolean {
        return courseReport
    }

    fun setCourseReport(courseReport: Boolean) {
        this.courseReport = courseReport
    }

    fun getTreatmentReport(): Boolean {
        return treatmentReport
    }

    fun setTreatmentReport(treatmentReport: Boolean) {
        this.treatmentReport = treatmentReport
    }

    /**
     * Created on first access and then kept by the fragment, so the same adapter instance serves
     * every view this fragment inflates.
     */
    val myTreatmentAdapter: MyTreatmentAdapter by lazy {
        MyTreatmentAdapter()
    }
    val scope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment; it only
     * carries the delayed reload, whose callbacks are removed in onDestroyView.
     */
    private val handle = Handler()
    /**
     * Top-level course nodes; isDone hands them to the adapter, and checkContinue indexes them
     * with currentCourseIndex.
     */
    var mCourselist: List<TreatmentCourseBean> = ArrayList()

    fun isCurrentContent(): Boolean? {      //获取当前任务
        return isCurrentContent
    }

    fun setCurrentContent(isCurrentContent: Boolean?) {
        this.isCurrentContent = isCurrentContent
    }

    fun getCurrentCourseIndex(): Int? {
        return currentCourseIndex
    }

    fun setCurrentCourseIndex(currentCourseIndex: Int?) {
        this.currentCourseIndex = currentCourseIndex
    }


    override fun layoutId() = R.layout.fragment_recyclerview

    override fun initView(savedInstanceState: Bundle?) {
        // A ViewStub can be inflated only once, and the toolbar views looked up below exist only
        // after this call.
        requireView().findViewById<ViewStub>(R.id.tv_head).inflate()
        requireView().findViewById<ConstraintLayout>(R.id.body_view)
            .setBackgroundResource(R.color.FAFAFA)
        requireView().findViewById<RelativeLayout>(R.id.toolbarview)
            .setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left)
            .setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的治疗"
        requireView().findViewById<TextView>(R.id.tv_title)
            .setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        // When the host activity's intent carries an "action" string extra, back opens
        // MainActivity instead of popping the navigation stack.
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            if (activity?.intent?.getStringExtra("action") != null) {
                val intent = Intent()
                intent.setClass(App.instance, MainActivity::class.java)
                // If the app is running, only NEW_TASK is set; otherwise the launcher category and
                // RESET_TASK_IF_NEEDED make the start behave like a launch from the launcher. Both
                // branches assign flags, replacing any set before.
                if (PushHelper.isAppRunning(App.instance)) {
                    //运行中
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.flags =
                        (Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                }
                startActivity(intent)
            } else {
                nav().navigateUp()
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .run {
               // Pulling down reruns the same load as the first display.
               setEnableRefresh(true).setOnRefreshListener { lazyLoadData() }
            }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            myTreatmentAdapter
        )
        // Course and day nodes only expand or collapse, while task nodes start the routing toward
        // the detail screen.
        myTreatmentAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val node = adapter.data[position]
                if (node is TreatmentCourseBean) {
                    val ed = node
                    // A courseEnd of 1 counts as not started, so the toast is shown and nothing
                    // expands; null and every other value go on.
                    if (ed.courseEnd != null && ed.courseEnd == 1) {
                        ToastUtils.showShort("当前疗程未开始！")
                        return@setOnItemClickListener
                    }
                    // Only nodes that have children toggle; after the toggle the whole list is
                    // redrawn.
                    if (ed.childNode != null && !ed.childNode!!.isEmpty()) {
                        if (ed.isExpanded) {
                            myTreatmentAdapter.collapse(position, true, true)
                        } else {
                            myTreatmentAdapter.expandOrCollapse(position, true, true, 110)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } else if (node is DayInCourseBean) {
                    val mDayInCourseBean = node
                    // Days use the same rule: a dayEnd of 1 blocks the tap with the same toast.
                    if (mDayInCourseBean.dayEnd != null && mDayInCourseBean.dayEnd == 1) {
                        ToastUtils.showShort("当前疗程未开始！")
                        return@setOnItemClickListener
                    }
                    if (mDayInCourseBean.childNode != null && !mDayInCourseBean.childNode!!.isEmpty()) {
                        if (mDayInCourseBean.isExpanded) {
                            myTreatmentAdapter.collapse(position, true, true)
                        } else {
                            myTreatmentAdapter.expandOrCollapse(position, true, true, 110)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } else if (node is TreatmentTaskBean) {       //点击任务
                    val mTeatmentTaskBean = node as TreatmentTaskBean             //任务
                    setCurrentContent(mTeatmentTaskBean.isCurrentContent)

                    // Walks up two levels with findParentNode to reach the day and then the
                    // course. Both casts assume the tree is course, then day, then task; any other
                    // shape throws ClassCastException, which the catch below only prints.
                    var daypostion = myTreatmentAdapter.findParentNode(node as BaseNode)
                    val mDayBean =
                        myTreatmentAdapter.data[daypostion] as DayInCourseBean    //天
                    var coursepostion =
                        myTreatmentAdapter.findParentNode(mDayBean as BaseNode)
                    val mCourseBean =
                        myTreatmentAdapter.data[coursepostion] as TreatmentCourseBean
                    currentCourseIndex = mCourselist.indexOf(mCourseBean)
                    mCourseBean.courseName?.let { it -> it.loge("TreatmentTaskBean courseName") }
                    mCourseBean.dateOffset.toString().loge("TreatmentTaskBean dateOffset")
                    mCourseBean.courseDuration.toString().loge("TreatmentTaskBean courseDuration")
                    mDayBean.executeDay?.let { it.loge("TreatmentTaskBean executeDay") }
                    mTeatmentTaskBean.contentName?.let {
                        it.loge(
                            "TreatmentTaskBean contentName"
                        )
                    }
                    mCourseBean.courseOrder.toString().loge("TreatmentTaskBean courseOrder")
                    myTreatmentAdapter.data.size.toString().loge("myTreatmentAdapter.data.size")
                    //判断这个任务是否当前疗程结束
                    setTreatmentReport(true)    //治疗报告
                    setCourseReport(true)
                    if (mCourseBean.courseOrder == courseSize) {      //是不是最后一个疗程
                        if (mCourseBean.isCurrentCourse == true) {
                            if (mDayBean.executeOffset.toString() == mCourseBean.treatmentDayDTOList?.size.toString()) {
                                if (mDayBean.contentList != null) {
                                    for (contentBean in mDayBean.contentList!!) {
                                        if (contentBean.contentId != mTeatmentTaskBean.contentId) {
                                            if (contentBean.dailyStatus != null && contentBean.dailyStatus == 0) {
                                                setTreatmentReport(false)
                                                setCourseReport(false)
                                                break
                                            }
                                            // 此内容已完成
                                        }
                                    }
                                } else {
                                    setTreatmentReport(false)
                                    setCourseReport(false)
                                }
                            } else {
                                setTreatmentReport(false)

                                setCourseReport(false)
                            }
                        } else {
                            setTreatmentReport(false)
                            setCourseReport(false)
                        }
                    } else {
                        // For any course but the last, the treatment report is always off, and the
                        // course report follows the same current-course, last-day and
                        // unfinished-content test. Without a break the loop runs on, but it can
                        // only set the flag false again.
                        setTreatmentReport(false)
                        if (mCourseBean.isCurrentCourse == true) {       //是不是当前疗程
                            if (mDayBean.executeOffset.toString() == mCourseBean.treatmentDayDTOList?.size.toString()) {
                                if (mDayBean.contentList != null) {
                                    for (contentBean in mDayBean.contentList!!) {
                                        if (contentBean.contentId != mTeatmentTaskBean.contentId) {
                                            if (contentBean.dailyStatus != null && contentBean.dailyStatus == 0) {
                                                setCourseReport(false)
                                            }
                                            // 此内容已完成
                                        }
                                    }
                                } else {
                                    setCourseReport(false)
                                }
                            } else {
                                setCourseReport(false)
                            }
                        } else {
                            setCourseReport(false)
                        }
                    }
                    // These fields are what openTaskDetail sends later. The previous-course
                    // fields, sleepDiaryisFillId and param are cleared so values from an earlier
                    // click or report are not carried into this one.
                    setClickTaskId(mTeatmentTaskBean.materialId)
                    contentName = mTeatmentTaskBean.contentName
                    treatmentReport.toString().loge("treatmentReport")
                    courseReport.toString().loge("courseReport")
                    //接口参数初始化
                    contentId = mTeatmentTaskBean.contentId
                    executeOffset = mTeatmentTaskBean.executeOffset
                    courseId = mTeatmentTaskBean.courseId
                    courseName = mCourseBean.courseName
                    isEndDay = mDayBean.dayEnd
                    previousCourseId = null
                    previousCourseName = null
                    setSleepDiaryisFillId(null)
                    param = null

                    // When courseOrder is null nothing happens. Order 1 opens the detail at once
                    // with path 0, and a higher order first checks that a wake-up time has been
                    // set.
                    mCourseBean.courseOrder?.let { courseOrder ->
                        if (courseOrder > 1) {
                            // Reads the stored wake-up time from the named MMKV instance; null,
                            // "0" and "null" all count as not set.
                            val weakupTime = MMKV.mmkvWithID("app_digitalhealthcare_patient")
                                .decodeString(GlobalConsts.WEAKUP_TIME)

                            // 判断疗程（当前疗程 != 第一疗程） && tib已设置 && 起床时间未设置
                            if (appViewModel.tib > 0 && (weakupTime == null || weakupTime == "0" || weakupTime == "null")) {
                                // Going to the tib setting screen ends the click, and the task
                                // detail is not opened on this tap.
                                nav().navigateAction(
                                    R.id.action_myTreatmentFragment_to_tibSettingFragment
                                )
                                return@setOnItemClickListener
                            }
                            // The popup check's answer comes back through
                            // firstCourseSleepDiaryFillTooFewPopupResult, which createObserver
                            // connects to IsFinishCoursePopObserver.
                            mViewModel.firstCourseSleepDiaryFillTooFewPopup(treatmentId!!)
                        } else {
                            processControlParam = 0
                            openTaskDetail(false)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in the handler is only printed, and the steps already done by this
                // click stay in effect.
                e.printStackTrace()
            }
        }
    }

    /**
     * Needs currentCourseIndex from an earlier task click. It sets path 1, then opens the detail
     * directly unless the tapped course has courseEnd 2 (null also goes straight on). With
     * courseEnd 2, the course one index earlier becomes the previous course and the view model is
     * asked for the last-course diary check.
     */
    fun checkContinue() {
        LogUtil.makeLog("点击数据", mCourselist[currentCourseIndex!!].toString())
        processControlParam = 1
        if (mCourselist[currentCourseIndex!!].courseEnd == null || mCourselist[currentCourseIndex!!].courseEnd != 2) {
            openTaskDetail(false)
        } else {
            val preNode = mCourselist[currentCourseIndex!! - 1]
            previousCourseId = preNode.courseId
            previousCourseName = preNode.courseName
            if (!TextUtils.isEmpty(treatmentId)) {
                mViewModel.lastSleepDiaryFillTooFewPopup(previousCourseId, treatmentId!!)
            }
        }
    }

    fun openTaskDetail(isLastCourseNoFill: Boolean) {
        // The guard makes a second call do nothing once navigation has left this destination, for
        // example when two callbacks both try to open the detail.
        if (nav().currentDestination?.id != R.id.myTreatmentFragment) return
        nav().navigateAction(
            R.id.action_myTreatmentFragment_to_sleepDiaryFragment,
            Bundle().apply {
                // When a filled diary id is set, the content is always sent as current; otherwise
                // the tapped task's value is used.
                putBoolean("isCurrentContent", if (sleepDiaryisFillId == null) isCurrentContent!! else true)
                putString("phaseId", courseId)
                putString("contentId", contentId)
                putString("materialId", clickTaskId)
                putString("materialIdFill", sleepDiaryisFillId)
                putInt("sleepDiaryFilltype", processControlParam)
                putString("previousCourseId", previousCourseId)
                putString("previousCourseName", previousCourseName)
                if (isLastCourseNoFill) {
                    putString("previousCourseUnFillId", previousCourseUnFillId)
                }
                putString("contentName", contentName)
                putString("planId", treatmentId!!)
                // The executeOffset key is left out of the bundle when no offset is known.
                executeOffset?.let { putInt("executeOffset", it) }
                putString("courseName", courseName)
                putString("treatmentName", treatmentName)
                putBoolean("courseReport", courseReport)
                putBoolean("treatmentReport", treatmentReport)
                // isEndDay is set by a task click; when it is null the key is left out.
                isEndDay?.let { putInt("isEndDay", it) }
            }
        )
    }

    /**
     * The treatmentId argument wins over appViewModel.treatmentId. A null or empty id sends no
     * request and shows no loading indicator.
     */
    override fun lazyLoadData() {
        treatmentId = arguments?.getString("treatmentId")
        if (treatmentId == null) {
            treatmentId = appViewModel.treatmentId.get()
        }
        if (!TextUtils.isEmpty(treatmentId)) {
            showLoading("正在加载数据")
            mViewModel.newGetContentListByPatient(treatmentId!!)     //我的任务列表
        }
    }

    /**
     * Runs only when the fragment becomes visible. Each of the four steps returns at once when its
     * appViewModel counter is 0, and they always run in this order.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        LogUtil.makeLog("我的治疗任务是否可见", "____")
        refresh_main()
        dailyReport()
        courseReport()
        treatmentReport()
    }

    /**
     * Consumes the reload counter once, clearing the home counter too, even when no reload
     * follows. The reload waits 500 ms and is scheduled only while this fragment is the current
     * destination and the user is logged in.
     */
    fun refresh_main() {
        if (appViewModel.treatmentList_refresh_main == 0) return
        appViewModel.treatmentList_refresh_main = 0
        appViewModel.home_refresh_main = 0

        if (nav().currentDestination?.id == R.id.myTreatmentFragment && CacheUtil.isLogin()) {
            handle.postDelayed(Runnable {
                if (!TextUtils.isEmpty(treatmentId!!)) {
                    lazyLoadData()
                }
            }, 500)
        }
    }

    /**
     * Consumes the daily report counter into param. On path 1, a value of 1 asks for the daily
     * report, while 2 or 3 switch to path 3 and ask for the current course's diary check. Any
     * other mix asks for the daily report; for example, path 0 with param 2 requests the daily
     * report.
     */
    fun dailyReport() {
        if (appViewModel.treatmentList_dailyReport == 0) return
        param = appViewModel.treatmentList_dailyReport
        appViewModel.treatmentList_dailyReport = 0
        appViewModel.home_dailyReport = 0

        if (CacheUtil.isLogin() && nav().currentDestination?.id == R.id.myTreatmentFragment) {
            LogUtil.makeLog("触发BUS_dailyReport", "mytreatmentlist")
            if (!TextUtils.isEmpty(treatmentId!!) && contentId != null && courseId != null && executeOffset != null) {
                LogUtil.makeLog("processControlParam=", processControlParam.toString())
                if (processControlParam == 1 && (param == 1)) {
                    mViewModel.getDailyReport(contentId, courseId, executeOffset, treatmentId!!)
                } else if (processControlParam == 1 && (param == 2 || param == 3)) {
                    processControlParam = 3
                    if (!TextUtils.isEmpty(treatmentId)) {
                        mViewModel.sleepDiaryFillTooFewPopup(courseId, treatmentId!!)
                    }
                } else {
                    mViewModel.getDailyReport(contentId, courseId, executeOffset, treatmentId!!)
                }
            }
        }
    }

    /**
     * Sets path 4 before the diary check so that, if the user confirms the prompt, the listener
     * turns the current course into the previous-course fields.
     */
    fun courseReport() {
        if (appViewModel.treatmentList_courseReport == 0) return
        appViewModel.treatmentList_courseReport = 0
        appViewModel.home_courseReport = 0
        param = null

        if (CacheUtil.isLogin() && nav().currentDestination?.id == R.id.myTreatmentFragment) {
            LogUtil.makeLog("触发BUS_courseReport", "mytreatmentlist")
            if (!TextUtils.isEmpty(treatmentId!!) && contentId != null && courseId != null && executeOffset != null) {
                processControlParam = 4
                if (!TextUtils.isEmpty(treatmentId)) {
                    mViewModel.sleepDiaryFillTooFewPopup(courseId, treatmentId!!)
                }
            }
        }
    }

    /**
     * Same flow as courseReport, but on path 5, which the listener treats the same way.
     */
    fun treatmentReport() {
        if (appViewModel.treatmentList_treatmentReport == 0) return
        appViewModel.treatmentList_treatmentReport = 0
        appViewModel.home_treatmentReport = 0
        param = null

        if (CacheUtil.isLogin() && nav().currentDestination?.id == R.id.myTreatmentFragment) {
            LogUtil.makeLog("触发BUS_treatmentReport", "mytreatmentlist")
            if (!TextUtils.isEmpty(treatmentId!!) && contentId != null && courseId != null && executeOffset != null) {
                processControlParam = 5
                if (!TextUtils.isEmpty(treatmentId)) {
                    mViewModel.sleepDiaryFillTooFewPopup(courseId, treatmentId!!)
                }
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again for the next view; each one receives this fragment.
     */
    override fun createObserver() {
        mViewModel.firstCourseSleepDiaryFillTooFewPopupResult.observe(
            viewLifecycleOwner,
            IsFinishCoursePopObserver(this)
        )
        mViewModel.getContentListByPatientResult.observe(      //任务
            viewLifecycleOwner,
            TreatmentInfoObserver(this)
        )
        mViewModel.getDailyContentResult.observe(
            viewLifecycleOwner,
            TreatmentTaskObserver(this)
        )
        mViewModel.getDailyReportResult.observe(
            viewLifecycleOwner,
            DailyReportObserver(this)
        )
        mViewModel.getcourseReportResult.observe(      //疗程报告
            viewLifecycleOwner,
            CourseReportObserver(this)
        )
        mViewModel.gettreatmentReportResult.observe(      //治疗报告
            viewLifecycleOwner,
            TreatmentReportObserver(this)
        )
        mViewModel.warningPopupResult.observe(
            viewLifecycleOwner,
            WarningPopupObserver(this)
        )
        mViewModel.sleepDiaryFillTooFewPopupResult.observe(
            viewLifecycleOwner,
            FillTooFewPopupObserver(this)
        )
        mViewModel.lastSleepDiaryFillTooFewPopupResult.observe(      //上一疗程未填写睡眠日志提示
            viewLifecycleOwner,
            LastFillTooFewPopupObserver(this)
        )
    }

    /**
     * Only forwards to the view model; its result arrives through getDailyContentResult and
     * TreatmentTaskObserver.
     */
    suspend fun fetchDocs(courseId: String?, executeOffset: Int?) {
        mViewModel.getDailyContent(courseId, executeOffset)
    }

    /**
     * Replaces the adapter's whole data set with mCourselist and then redraws the full list.
     */
    fun isDone() {
        myTreatmentAdapter.setList(mCourselist)
        myTreatmentAdapter.notifyDataSetChanged()    //刷列表
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending delayed reload so it does not run after the view is gone.
        handle?.removeCallbacksAndMessages(null)
    }

    fun getWarningPopupDialogFtagment(): WarningPopupDialogFtagment? {
        return warningPopupDialogFtagment
    }

    fun setWarningPopupDialogFtagment(warningPopupDialogFtagment: WarningPopupDialogFtagment?) {
        this.warningPopupDialogFtagment = warningPopupDialogFtagment
    }

    fun getSleepDiaryFillTooFewPopupDialogFtagment(): WarningPopupDialogFtagment? {
        return sleepDiaryFillTooFewPopupDialogFtagment
    }

    fun setSleepDiaryFillTooFewPopupDialogFtagment(sleepDiaryFillTooFewPopupDialogFtagment: WarningPopupDialogFtagment?) {
        this.sleepDiaryFillTooFewPopupDialogFtagment = sleepDiaryFillTooFewPopupDialogFtagment
    }

    //显示报警提醒告警
    fun showWarningPopupDialog(popupText: String) {
        // One dialog instance is reused. Its arguments and listener are replaced on each call, and
        // the isAdded check keeps the same instance from being shown twice.
        if (warningPopupDialogFtagment == null) {
            warningPopupDialogFtagment = WarningPopupDialogFtagment()
        }

        val bundle = Bundle()
        bundle.putString("title", "紧急预警")
        // An empty popup text falls back to a fixed message advising the patient to see a doctor.
        bundle.putString("content", if (TextUtils.isEmpty(popupText)) "建议您及时就医" else popupText)
        bundle.putString("cancel", null)
        bundle.putString("confirm", "我知道了")
        warningPopupDialogFtagment?.let {
            it.arguments = bundle
        }
        warningPopupDialogFtagment?.let {
            it.mDialogListener = WarningDialogListener()
        }

        if (warningPopupDialogFtagment?.isAdded == false) {
            warningPopupDialogFtagment?.show(
                childFragmentManager,
                "warningPopupDialogFtagment"
            )
        }
    }

    //显示睡眠日志提示
    fun showsleepDiaryFillTooFewPopupDialog(popupText: String, isLastCourse: Boolean) {
        // Same reuse pattern as the warning dialog. isLastCourse goes both into the arguments and
        // into the listener, so confirming opens the detail with previousCourseUnFillId only when
        // it is true.
        if (sleepDiaryFillTooFewPopupDialogFtagment == null) {
            sleepDiaryFillTooFewPopupDialogFtagment = WarningPopupDialogFtagment()
        }

        val bundle = Bundle()
        bundle.putString("title", null)
        bundle.putString("content", popupText)
        bundle.putString("cancel", null)
        bundle.putString("confirm", "去填写")
        bundle.putBoolean("isLastCourse", isLastCourse)
        sleepDiaryFillTooFewPopupDialogFtagment?.let {
            it.arguments = bundle
        }
        sleepDiaryFillTooFewPopupDialogFtagment?.let {
            it.mDialogListener = sleepDiaryFillTooFewListener(isLastCourse)
        }

        if (sleepDiaryFillTooFewPopupDialogFtagment?.isAdded == false) {
            sleepDiaryFillTooFewPopupDialogFtagment?.show(
                childFragmentManager,
                "sleepDiaryFillTooFewPopupDialogFtagment"
            )
        }
    }

    /**
     * Both callbacks are empty, so closing the warning dialog triggers nothing in this fragment.
     */
    inner class WarningDialogListener : DialogListener {

        override fun ok(value: String?) {

        }

        override fun cancel(value: String?) {
        }
    }

    /**
     * Confirming on paths 3, 4 or 5 makes the current course the previous course before opening
     * the detail. On paths 0 and 1, the previous-course fields stay as the task click or
     * checkContinue left them. Cancel does nothing.
     */
    inner class sleepDiaryFillTooFewListener(private val isLastCourse: Boolean) : DialogListener {

        override fun ok(value: String?) {
            if (processControlParam == 3 || processControlParam == 5 || processControlParam == 4) {
                previousCourseId = courseId
                previousCourseName = courseName
            }
            openTaskDetail(isLastCourse)
        }

        override fun cancel(value: String?) {
        }
    }

}
