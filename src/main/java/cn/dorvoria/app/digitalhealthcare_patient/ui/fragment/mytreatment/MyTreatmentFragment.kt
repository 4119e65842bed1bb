/*
 * Shows one treatment plan as an expandable list of courses and their tasks, loaded by the
 * treatment id from the fragment arguments and reloaded on pull-down. Tapping a current course
 * expands or collapses it, and tapping an enabled current task opens the task screen with a
 * bundle. Each load result feeds a chain of calls: getisLastDayResult, then checkLastDayPopup,
 * then AnalysisreportDialogFragment, whose callback calls adjustpatienttib. The treatmentId and
 * courseId fields are filled first and then reused by every later step of that chain.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.helper.PushHelper
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Content
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Course
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.MyTreatmentAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider.TaskProvider
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider.TreatProvider
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport.AnalysisreportDialogFragment
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.MyTreatmentViewModel

import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

class MyTreatmentFragment :
    BaseFragment<MyTreatmentViewModel, FragmentRecyclerviewBinding>() {

    private val myTreatmentAdapter: MyTreatmentAdapter by lazy { MyTreatmentAdapter() }
    var handle: Handler = Handler()
    /**
     * Read from the arguments in initView and passed to every content-list load and last-day
     * check.
     */
    var treatmentId = ""
    /**
     * Empty until a load result holds a current course with a non-null courseId; checkLastDayPopup
     * and adjustpatienttib both send this value.
     */
    var courseId = ""
    var backMain: Boolean = false //是否是返回到main

    override fun layoutId(): Int = R.layout.fragment_recyclerview
    /**
     * Created once and reused; its arguments and callback are replaced each time the popup is
     * shown.
     */
    var dialogfragment: AnalysisreportDialogFragment? = null
    override fun initView(savedInstanceState: Bundle?) {

        // The !! throws if the fragment was opened without arguments or without a "treatmentId"
        // string.
        treatmentId = arguments?.getString("treatmentId")!!
        treatmentId.loge("$tag treatmentId")
        // getBoolean falls back to false, so here the !! only fails when arguments is null.
        backMain = arguments?.getBoolean("backMain", false)!!

        // The repeated view!! calls throw unless initView runs after the fragment's view has been
        // created.
        view!!.findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        view!!.findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        view!!.findViewById<TextView>(R.id.tv_title).text = "我的治疗"
        view!!.findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))

        // When the hosting activity's intent has an "action" extra, back starts MainActivity
        // instead of popping the nav stack. If PushHelper reports the app running, only NEW_TASK
        // is set; otherwise the launcher category and RESET_TASK_IF_NEEDED are added.
        view!!.findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            var action: String? = null
            activity?.run {
                if (intent != null) {
                    action = intent.getStringExtra("action")
                }
            }

            if (action != null) {
                var i = Intent()
                i.setClass(App.instance, MainActivity::class.java)
                if (PushHelper.isAppRunning(App.instance)) {
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    i.addCategory(Intent.CATEGORY_LAUNCHER)
                    i.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                }
                startActivity(i)
            } else {
                nav().navigateUp()
            }
        }

        // Copies the back logic above for the icon's container, so both targets act the same; any
        // change must be made in both places.
        view!!.findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            var action: String? = null
            activity?.run {
                if (intent != null) {
                    action = intent.getStringExtra("action")
                }
            }

            if (action != null) {
                var i = Intent()
                i.setClass(App.instance, MainActivity::class.java)
                if (PushHelper.isAppRunning(App.instance)) {
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    i.addCategory(Intent.CATEGORY_LAUNCHER)
                    i.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                }
                startActivity(i)

            } else {
                nav().navigateUp()
            }
        }
        // Both observers call finishRefresh on success and on error, so the refresh spinner stops
        // whatever the outcome.
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true) //是否启用下拉刷新功能
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            //刷新
            mViewModel.getContentListByPatientResult(treatmentId)
        }
        myTreatmentAdapter.run {

            // Both node providers are registered before the adapter is attached to the
            // RecyclerView.
            addNodeProvider(TreatProvider())
            addNodeProvider(TaskProvider())
            this@MyTreatmentFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
                .init(LinearLayoutManager(this@MyTreatmentFragment.context), this)

            // The click is handled only while this fragment is the current nav destination; the !!
            // throws if the controller has no destination.
            setOnItemClickListener { adapter, view, position ->

                if (nav().currentDestination!!.id == R.id.myTreatmentFragment) {
                    if (adapter.data.get(position) is Course) {
                        var entity: Course = adapter.data.get(position) as Course

                        // A logged-in user whose checkedNumber is 1 is always sent to the
                        // start-treatment screen, whatever the course's state.
                        if (CacheUtil.isLogin()) {
                            val user = CacheUtil.getUser()
                            if (user != null && user.checkedNumber == 1) {
                                nav().navigateAction(R.id.action_myTreatmentFragment_to_startTreatmentFragment)
                                return@setOnItemClickListener

                            }
                        }
                        // Only the current course with at least one task toggles. Expanding also
                        // collapses the other courses; 110 is passed through as the last argument.
                        if (entity.isCurrentCourse == true) {
                            if (!entity.childNode!!.isEmpty()) {

                                if (entity.isExpanded) {
                                    collapse(position, true, true)
                                } else {
                                    expandAndCollapseOther(position, false, true, true, true, 110)
                                }
                                // After the toggle the whole list is redrawn.
                                myTreatmentAdapter.notifyDataSetChanged()
                            } else {
                                showMessage("该疗程日程下无任务")
                            }
                        } else
                            showMessage("该疗程日程非今日执行")
                    } else if (adapter.data.get(position) is Content) {
                        var node = adapter.data.get(position) as Content

                        // The parent course is looked up in the adapter data; the !! throws if the
                        // task has no parent there.
                        var postion = findParentNode(node)
                        var postion1 = myTreatmentAdapter.data.get(postion!!)
                        var course = postion1 as Course
                        var contentindex = course.childNode!!.indexOf(node)

                        var isHavedata: Boolean = true

                        // A materialTypeId of 6 sends isHavedata=false to the next screen; every
                        // other type sends true.
                        if (node!!.materialTypeId.toInt() == 6) {
                            isHavedata = false
                        }
                        // A disabled task (isEnabled 0) is refused before the current-day check.
                        // An enabled task also needs isCurrentContent to navigate.
                        if (node.isEnabled == 0) {
                            showMessage("该任务禁用状态")
                        } else {
                            if (node != null && node.isCurrentContent) {
                                // 检验当前页面
                                var currentDestination = nav().currentDestination
                                if (currentDestination != null && currentDestination.id == R.id.myTreatmentFragment) {
                                    var bundle = Bundle()
                                    bundle.putBoolean("isHavedata", isHavedata)
                                    bundle.putString("phaseId", course.courseId)
                                    bundle.putString("contentId", node.contentId)
                                    bundle.putString("materialId", node.materialId)
                                    bundle.putString("contentName", node.contentName)
                                    // planId comes from the shared appViewModel, not from this
                                    // fragment's treatmentId field.
                                    bundle.putString("planId", appViewModel.treatmentId.get())
                                    nav().navigateAction(
                                        R.id.action_myTreatmentFragment_to_sleepDiaryFragment,
                                        bundle
                                    )
                                }
                            } else
                                showMessage("该任务非今日执行")
                        }

                    }
                }
            }
        }
        // The first load runs only after the providers and click listener are set, so the first
        // result always lands in a ready adapter.
        mViewModel.getContentListByPatientResult(treatmentId)
    }

    override fun createObserver() {
        mViewModel.getContentListByPatientResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // finishRefresh comes before the null check, so a null result still stops the
                // refresh indicator.
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                if (it == null) return@parseState
                // Each course gets its childNode from a copy of its contentList and starts
                // collapsed. CurrentCourseOder ends as the courseOrder of the last current course.
                // The contentList!! throws if a course lacks one.
                val tlist: MutableList<Course> = it.courseList as MutableList<Course>
                var CurrentCourseOder = 0
                for (item in tlist) {
                    var item1 = item
                    item1.childNode = (item1!!.contentList!!.toMutableList())
                    if (item1?.isCurrentCourse == true) {
                        CurrentCourseOder = item1!!.courseOrder!!
                    }
                    item.isExpanded = false
                }
                // The flag starts true and is cleared when a current course is first in the list,
                // has no contentList, or has a task whose dailyStatus is not 1. A list with no
                // current course leaves it true. Example: [A, B(current, all tasks status 1)]
                // keeps true and triggers the last-day check, while [A(current)] clears it.
                var isALLdailyStatus = true
                for ((index, item) in tlist!!.withIndex()) {
                    if (item.isCurrentCourse == true) {
                        if (item.courseId != null) {
                            // With several current courses, courseId keeps the last one's id.
                            courseId = item.courseId!!
                        }

                        if (item.courseOrder!! < CurrentCourseOder) {
                            item.isCurrentCourse = true
                        }
                        if (index > 0) {
                            if (tlist != null && tlist.size > 0 && item.contentList != null) {
                                for (content in item.contentList!!) {
                                    if (content.dailyStatus != 1) {
                                        isALLdailyStatus = false
                                        break
                                    }
                                }
                            } else {
                                isALLdailyStatus = false
                            }

                        } else {
                            isALLdailyStatus = false
                        }
                    }
                }
                if (isALLdailyStatus) {
                    mViewModel.getisLastDayResult(treatmentId)
                }
                // setList replaces all adapter data with the rebuilt courses, including their
                // collapsed state.
                myTreatmentAdapter.setList(tlist)
            }, {
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                showMessage(it.errorMsg)

            })
        }

        mViewModel.isLastDayResult.observe(viewLifecycleOwner) {
            parseState(it, {
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                var isLastday = it
                // Any non-null result moves on to the popup check; the value itself is not
                // inspected.
                if (isLastday != null) {
                    mViewModel.checkLastDayPopup(treatmentId, courseId.toString())
                }
            }, {
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                showMessage(it.errorMsg)

            })
        }
        // The error branch is empty, so a failed popup check shows nothing to the user.
        mViewModel.checkLastDayPopupResult.observe(viewLifecycleOwner) {
            parseState(it, {
                val data = it
                if (data != null) {
                    if (data.isPopup) { //如果弹窗就弹出
                        var currentDestination = nav().currentDestination

                        // The dialog is shown only while this fragment is still the current
                        // destination. isAdded stops a second show of the reused instance.
                        if (currentDestination!!.id == R.id.myTreatmentFragment) {
                            if (dialogfragment == null)
                                dialogfragment = AnalysisreportDialogFragment()
                            var bundle = Bundle()
                            bundle.putString("popupText", data.popupText)
                            bundle.putInt("popupType", data.popupType)
                            dialogfragment?.arguments = bundle
                            // The callback is reassigned on every show, so the user's choice
                            // always reaches this fragment's view model and courseId.
                            dialogfragment?.fragmentOnback = MyfragmentOnback()
                            dialogfragment?.let { dialog ->
                                if (!dialog.isAdded)
                                    dialog.show(childFragmentManager, "AnalysisreportDialogFragment")
                            }
                        }
                    }

                }
            }, {
            })
        }

        mViewModel.adjustpatienttibResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // Setting home_refresh_main to 1 flags the main page for a reload.
                appViewModel.home_refresh_main = 1 //刷新主页
                showMessage("设置成功")
            }, {
                showMessage(it.errorMsg)
            })


        }
    }

    /**
     * Reloads the course list only for a logged-in user; otherwise nothing happens.
     */
    fun refresh_main() {
        if (CacheUtil.isLogin()) {
            mViewModel.getContentListByPatientResult(treatmentId)
        }
    }

    /**
     * Declared as an inner class so the callback can reach mViewModel and the current courseId.
     */
    inner class MyfragmentOnback : FragmentCallBack {
        override fun oncallBack(type: Int?, form: Int?) {

            // 根据弹窗的选择计算调整类型
            var adjusttype = 0

            // Maps the dialog choice to an adjust type. Form 1 gives 1 for type 1 and 4 for type
            // 2; form 3 gives 2 for type 1 and 3 for type 2. Form 2 gives 5 whatever the type, and
            // any other pair, including nulls, sends 0. Example: form=3, type=2 sends 3.
            if (form == 1 && type == 1) {
                adjusttype = 1
            } else if (form == 1 && type == 2) {
                adjusttype = 4
            } else if (form == 3 && type == 1) {
                adjusttype = 2
            } else if (form == 3 && type == 2) {
                adjusttype = 3
            } else if (form == 2) {
                adjusttype = 5
            }

            mViewModel.adjustpatienttib(adjusttype, courseId!!.toString())
        }

    }
}
