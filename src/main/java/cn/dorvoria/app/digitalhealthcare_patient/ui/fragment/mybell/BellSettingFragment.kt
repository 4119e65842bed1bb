/*
 * Lets the user pick a bedtime offset and a wake-up offset in minutes, each from a group of six
 * choice views, then saves them. initView copies the fragment arguments into the view model and
 * sets up the title bar. It then calls singleChoose, which preselects one view per group from the
 * view model and writes later picks back into it. The save button calls adjusttib, and
 * createObserver handles its result: on success it works out a bedtime, stores the times through
 * appViewModel, posts the two offsets as a sticky event and navigates back.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mybell

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentBellsettingBinding
import cn.dorvoria.app.digitalhealthcare_patient.weight.BellChooseView

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.hurryyu.bestchooser.ChooserView
import com.hurryyu.bestchooser.ChooserViewGroupManager
import com.hurryyu.bestchooser.OnChooseChangeListener

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

class BellSettingFragment : BaseFragment<MyBellViewModel, FragmentBellsettingBinding>() {
    override fun layoutId() = R.layout.fragment_bellsetting

    override fun initView(savedInstanceState: Bundle?) {
        // When arguments are absent, the view model fields keep whatever they held. getInt yields
        // 0 for a missing key, which singleChoose shows as the 0 option, and getString yields
        // null.
        arguments?.let {
            mViewModel.tib.set(it.getInt("tib"))
            mViewModel.bedTimeInterval.set(it.getInt("bedTimeInterval"))
            mViewModel.wakeUpInterval.set(it.getInt("wakeUpInterval"))
            mViewModel.weakUpTimeText.set(it.getString("weakUpTimeText"))
        }
        // The !! calls make a layout without these title-bar ids throw here instead of silently
        // leaving the bar unset.
        view?.findViewById<ImageView>(R.id.iv_menu_left)!!.setBackgroundResource(R.mipmap.ic_back)
        view?.findViewById<TextView>(R.id.tv_title)!!.text = "设置"
        view?.findViewById<TextView>(R.id.tv_title)!!.setTextColor(ColorUtils.getColor(R.color.white))
        view?.findViewById<TextView>(R.id.tv_menu_right)!!.text = "保存"
        view?.findViewById<TextView>(R.id.tv_menu_right)!!
            .setTextColor(ColorUtils.getColor(R.color.blue2F92EE))

        view?.findViewById<FrameLayout>(R.id.menu_left)!!.setOnClickListener { nav().navigateUp() }
        singleChoose()
        // Nothing happens if no userinfo is loaded yet, and the userId!! throws if user or userId
        // is null. The outcome arrives through adjusttibResult, which is observed in
        // createObserver.
        view?.findViewById<FrameLayout>(R.id.menu_right)!!.setOnClickListener {
            appViewModel.userinfo.value?.let {
                mViewModel.adjusttib(it.user?.userId!!)
            }
        }
    }

    /**
     * Builds one ChooserViewGroupManager per group, with six views each. The initial selection is
     * made before either listener is registered, so a change callback raised by that preselection
     * cannot reach the view model.
     */
    private fun singleChoose() {
        val singChooseViewManager = ChooserViewGroupManager.Builder()
            .addChooserView(
                arrayOf(
                    view?.findViewById<BellChooseView>(R.id.sleep_punctuality)!!,
                    view?.findViewById<BellChooseView>(R.id.sleep_punctuality_10)!!,
                    view?.findViewById<BellChooseView>(R.id.sleep_punctuality_15)!!,
                    view?.findViewById<BellChooseView>(R.id.sleep_punctuality_20)!!,
                    view?.findViewById<BellChooseView>(R.id.sleep_punctuality_30)!!,
                    view?.findViewById<BellChooseView>(R.id.sleep_punctuality_45)!!
                )
            )
            .build()

        val singChooseViewManager2 = ChooserViewGroupManager.Builder().addChooserView(
            arrayOf(
                view?.findViewById<BellChooseView>(R.id.weakUp_punctuality)!!,
                view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_10)!!,
                view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_15)!!,
                view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_20)!!,
                view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_30)!!,
                view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_45)!!
            )
        ).build()
        // Maps the stored minutes to the matching view. A value outside 0, 10, 15, 20, 30 and 45,
        // such as 5, highlights the 0 view, but the view model keeps 5 until the user picks
        // something.
        when(mViewModel.wakeUpInterval.get()){
            0 -> {singChooseViewManager2.selected(view?.findViewById<BellChooseView>(R.id.weakUp_punctuality)!!)}
            10 -> {singChooseViewManager2.selected(view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_10)!!)}
            15 -> {singChooseViewManager2.selected(view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_15)!!)}
            20 -> {singChooseViewManager2.selected(view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_20)!!)}
            30 -> {singChooseViewManager2.selected(view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_30)!!)}
            45 -> {singChooseViewManager2.selected(view?.findViewById<BellChooseView>(R.id.weakUp_punctuality_45)!!)}
            else -> {singChooseViewManager2.selected(view?.findViewById<BellChooseView>(R.id.weakUp_punctuality)!!)}
        }
        // Same mapping for the bedtime group, with the same fallback to the 0 view.
        when(mViewModel.bedTimeInterval.get()){
            0 -> {singChooseViewManager.selected(view?.findViewById<BellChooseView>(R.id.sleep_punctuality)!!)}
            10 -> {singChooseViewManager.selected(view?.findViewById<BellChooseView>(R.id.sleep_punctuality_10)!!)}
            15 -> {singChooseViewManager.selected(view?.findViewById<BellChooseView>(R.id.sleep_punctuality_15)!!)}
            20 -> {singChooseViewManager.selected(view?.findViewById<BellChooseView>(R.id.sleep_punctuality_20)!!)}
            30 -> {singChooseViewManager.selected(view?.findViewById<BellChooseView>(R.id.sleep_punctuality_30)!!)}
            45 -> {singChooseViewManager.selected(view?.findViewById<BellChooseView>(R.id.sleep_punctuality_45)!!)}
            else -> {singChooseViewManager.selected(view?.findViewById<BellChooseView>(R.id.sleep_punctuality)!!)}
        }

        // Translates the changed view's id into minutes and writes them to bedTimeInterval.
        // isSelected is only logged, not checked, so any change event for one of the six views
        // overwrites the value. Other ids leave it unchanged.
        singChooseViewManager.setOnChooseChangeListener(object : OnChooseChangeListener() {
            override fun onChanged(
                chooserView: ChooserView,
                viewTag: String,
                groupTag: String,
                isSelected: Boolean
            ) {
                when(chooserView.id){
                    R.id.sleep_punctuality -> {
                        "0".loge("sleep_punctuality")
                        mViewModel.bedTimeInterval.set(0)
                    }
                    R.id.sleep_punctuality_10 -> {
                        "10".loge("sleep_punctuality")
                        mViewModel.bedTimeInterval.set(10)

                    }
                    R.id.sleep_punctuality_15 -> {
                        "15".loge("sleep_punctuality")
                        mViewModel.bedTimeInterval.set(15)

                    }
                    R.id.sleep_punctuality_20 -> {
                        "20".loge("sleep_punctuality")
                        mViewModel.bedTimeInterval.set(20)

                    }
                    R.id.sleep_punctuality_30 -> {
                        "30".loge("sleep_punctuality")
                        mViewModel.bedTimeInterval.set(30)

                    }
                    R.id.sleep_punctuality_45 -> {
                        "45".loge("sleep_punctuality")
                        mViewModel.bedTimeInterval.set(45)

                    }
                }
                "${chooserView.id}".loge("chooserView id")
                viewTag.loge("viewTag")
                groupTag.loge("groupTag")
                "$isSelected".loge("isSelected")
            }
        })

        // Mirrors the bedtime listener for the wake-up group, writing to wakeUpInterval.
        singChooseViewManager2.setOnChooseChangeListener(object : OnChooseChangeListener() {
            override fun onChanged(
                chooserView: ChooserView,
                viewTag: String,
                groupTag: String,
                isSelected: Boolean
            ) {
                when(chooserView.id){
                    R.id.weakUp_punctuality -> {
                        "0".loge("weakUp_punctuality")
                        mViewModel.wakeUpInterval.set(0)
                    }
                    R.id.weakUp_punctuality_10 -> {
                        "10".loge("weakUp_punctuality")
                        mViewModel.wakeUpInterval.set(10)

                    }
                    R.id.weakUp_punctuality_15 -> {
                        "15".loge("weakUp_punctuality")
                        mViewModel.wakeUpInterval.set(15)

                    }
                    R.id.weakUp_punctuality_20 -> {
                        "20".loge("weakUp_punctuality")
                        mViewModel.wakeUpInterval.set(20)

                    }
                    R.id.weakUp_punctuality_30 -> {
                        "30".loge("weakUp_punctuality")
                        mViewModel.wakeUpInterval.set(30)

                    }
                    R.id.weakUp_punctuality_45 -> {
                        "45".loge("weakUp_punctuality")
                        mViewModel.wakeUpInterval.set(45)
                    }
                }
                "${chooserView.id}".loge("chooserView id")
                viewTag.loge("viewTag")
                groupTag.loge("groupTag")
                "$isSelected".loge("isSelected")
            }
        })
    }


    /**
     * Observed with viewLifecycleOwner, so results stop arriving once this fragment's view is
     * destroyed.
     */
    override fun createObserver() {
        mViewModel.adjusttibResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                showMessage("保存成功")

                // Bedtime is today's wake-up time minus the time in bed (tib, in minutes)
                val weakUptime = mViewModel.weakUpTimeText.get()+":00"
                // The wake-up time is placed on today's date so it can be parsed into epoch
                // millis. For example, weakUpTimeText "07:30" becomes "<today> 07:30:00", and the
                // pattern only reads up to the minutes.
                val sleepTime = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")) + " " + weakUptime
                val time2 = TimeUtils.string2Millis(sleepTime, "yyyy-MM-dd HH:mm")
                // tib is in minutes, so it is multiplied by 60*1000 to get milliseconds. For
                // example, tib 480 with a 07:30 wake-up gives 8 hours earlier, which is 23:30.
                val sleepTime3 = time2 - (mViewModel.tib.get()*60*1000)
                // Only HH:mm is kept, so a bedtime that falls on the previous day, as in the 23:30
                // example, loses its date.
                val timeString = TimeUtils.millis2String(sleepTime3,"HH:mm")

                // The wake-up string is passed with its ":00" suffix, alongside both offsets.
                appViewModel.saveSleepTime(timeString,weakUptime,mViewModel.bedTimeInterval.get(),mViewModel.wakeUpInterval.get(),null,null)
                val bundle = Bundle()
                bundle.putInt("bedTimeInterval",mViewModel.bedTimeInterval.get())
                bundle.putInt("wakeUpInterval",mViewModel.wakeUpInterval.get())
                // The post is sticky, so a subscriber that registers after this screen closes,
                // such as the screen being returned to, still receives it. The bundle keys match
                // the argument keys read in initView.
                BusUtils.postSticky("saveInterval",bundle)
                // Navigation happens only after the save and the post, so the previous screen
                // already has the new values waiting when it resumes.
                nav().navigateUp()
            }, {
                // On failure the screen stays open with the user's choices intact, so saving can
                // be retried.
                showMessage(it.errorMsg)

            })
        })

    }

}
