/*
 * Screen for starting or reopening a patient's treatment plan. On lazy load it fetches a treatment
 * id for the logged-in user, stores it in the view model, and then queries that plan's cycle
 * details into the text views. Any failed request sets isSuccess to false, which sends the back
 * and cancel buttons to the scan-code screen instead of the main screen. The start button either
 * reopens or starts treatment. On success, both paths rebuild the cached login response from the
 * cached token and user with fixed values true and 1, publish it to the shared app view model, go
 * to the main screen and post "appColor" on the bus.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.starttreatment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentStarttreatmentBinding
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class StartTreatmentFragment  : BaseFragment<StartTreatmentViewModel, FragmentStarttreatmentBinding>(),View.OnClickListener{
    /**
     * Taken from the "from" argument, which defaults to an empty string; stays null when the
     * fragment has no arguments.
     */
    var pageFrom:String ?= null
    /**
     * Starts true, and any failed request sets it to false; nothing in this fragment sets it back
     * to true.
     */
    var isSuccess = true

    override fun layoutId() = R.layout.fragment_starttreatment

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            pageFrom = it.getString("from","")
        }

        (requireView().findViewById(R.id.toolbarview) as RelativeLayout).setBackgroundResource(R.color.white)
        (requireView().findViewById(R.id.iv_menu_left) as ImageView).setBackgroundResource(R.mipmap.start_treatment)
        (requireView().findViewById(R.id.tv_title) as TextView).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))

        (requireView().findViewById(R.id.menu_left) as FrameLayout).setOnClickListener(this)
        (requireView().findViewById(R.id.btn_cancel) as TextView).setOnClickListener(this)
        (requireView().findViewById(R.id.btn_start) as TextView).setOnClickListener(this)
    }

    /**
     * Back and cancel share one branch, so both buttons pick their destination from isSuccess
     * alone.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.menu_left,R.id.btn_cancel->{
                if(isSuccess){
                    nav().navigateAction(R.id.action_startTreatmentFragment_to_mainFragment)
                    // The "appColor" event is posted only on the path back to the main screen, not
                    // on the scan-code path.
                    BusUtils.post("appColor")
                }else{
                    nav().navigateAction(R.id.action_startTreatmentFragment_to_scancodeFragment)
                }
            }
            R.id.btn_start->{
               if("mytreatment" == pageFrom) {
                   // Needs a cached user with a non-null user object; either !! throws otherwise.
                   val user = CacheUtil.getUser()!!.user!!
                   mViewModel.reOpenTreatment(user.userId)
               }else{
                   // Uses the id stored by the getTreatmentId observer, so it depends on that
                   // request having succeeded first.
                   mViewModel.startTreatment(mViewModel.treatmentId.get())
               }
            }
        }
    }

    override fun lazyLoadData() {
        // With no user in the app view model nothing is requested, so the details stay empty and
        // isSuccess stays true.
        val userId = appViewModel.userinfo.value?.user?.userId
        userId?.let { mViewModel.getTreatmentId(it) }
    }

    override fun createObserver() {
        // The first step of the chain: the cycle query below runs only after this result arrives
        // and is non-null.
        mViewModel.getTreatmentIdResult.observe(viewLifecycleOwner, Observer {
            parseState(it,{
                if(it != null){
                    mViewModel.treatmentId.set(it)
                    mViewModel.queryTreatmentCycle(mViewModel.treatmentId.get())
                }
            },{
                isSuccess = false
                showMessage("获取治疗方案失败")
            })
        })

        mViewModel.queryTreatmentCycleResult.observe(viewLifecycleOwner, Observer {
            parseState(it,{
                if(it != null){
                    (requireView().findViewById(R.id.tv_start_title) as TextView).text = it.title
                    (requireView().findViewById(R.id.tv_startSymptom) as TextView).text = it.startSymptom
                    (requireView().findViewById(R.id.tv_startSymptomDescription) as TextView).text = it.startSymptomDescription
                    (requireView().findViewById(R.id.tv_endSymptom) as TextView).text = it.endSymptom
                    (requireView().findViewById(R.id.tv_endSymptomDescription) as TextView).text = it.endSymptomDescription

                    (requireView().findViewById(R.id.tv_treatmentCycle) as TextView).text = it.treatmentCycle
                    (requireView().findViewById(R.id.tv_treatmentInstructions) as TextView).text = it.treatmentInstructions
                    (requireView().findViewById(R.id.tv_startTime) as TextView).text = it.startTime?.replace("日","日\n")
                    (requireView().findViewById(R.id.tv_endTime) as TextView).text = it.endTime?.replace("日","日\n")
                }
            },{
                isSuccess = false
                showMessage("获取治疗方案信息失败")
            })
        })

        mViewModel.startTreatmentResult.observe(viewLifecycleOwner, Observer {
            parseState(it,{
                // The cache is read twice here, so the new response carries over the current token
                // and user unchanged.
                CacheUtil.setUser(
                    LoginResponse(
                        true,
                        1,
                        CacheUtil.getUser()?.token,
                        CacheUtil.getUser()?.user
                    )
                )// 刷新缓存
                // Built again from the cache that was just written, so the app view model gets its
                // own matching copy for observers.
                appViewModel.userinfo.value =
                    LoginResponse(
                        true,
                        1,
                        CacheUtil.getUser()?.token,
                        CacheUtil.getUser()?.user
                    )
                nav().navigateAction(R.id.action_startTreatmentFragment_to_mainFragment)
                BusUtils.post("appColor")
            },{
                isSuccess = false
                showMessage("开启治疗方案失败")
            })
        })

        // Success handling matches startTreatmentResult: same cache refresh, navigation and bus
        // event.
        mViewModel.reOpenTreatmentResult.observe(viewLifecycleOwner, Observer {
            parseState(it,{
                CacheUtil.setUser(
                    LoginResponse(
                        true,
                        1,
                        CacheUtil.getUser()?.token,
                        CacheUtil.getUser()?.user
                    )
                )// 刷新缓存
                appViewModel.userinfo.value =
                    LoginResponse(
                        true,
                        1,
                        CacheUtil.getUser()?.token,
                        CacheUtil.getUser()?.user
                    )
                nav().navigateAction(R.id.action_startTreatmentFragment_to_mainFragment)
                BusUtils.post("appColor")
            },{
                isSuccess = false
                // Shows the same text as the treatment-id failure, so the two failures can't be
                // told apart on screen.
                showMessage("获取治疗方案失败")
            })
        })
    }

}
