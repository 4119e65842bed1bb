/*
 * Lets the user pick a day offset from -7 to 7 on a wheel and submit it, with the treatment id
 * from the launching intent, through the view model's moveTreatmentByOffset. initView fills the
 * wheel and wires the listeners, and the wheel listener keeps offsetValue current. createObserver
 * then closes the screen on success, or shows the error message on failure.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.dismissLoadingExt
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.OffsetTestViewModel
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.parseState

class OffestCourseActivity : BaseVmActivity<OffsetTestViewModel>() {

    /**
     * The offset last chosen on the wheel. It stays 0 until the user scrolls, and 0 blocks the
     * commit.
     */
    var offsetValue: Int = 0

    var treatmentId: String? = null

    /**
     * Holds -7..7 in order, so wheel position p maps to the value p - 7.
     */
    val list_days = ArrayList<Int>()

    /**
     * Left empty, so this screen shows no loading indicator through these hooks.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {
    }

    override fun layoutId(): Int {
        setStatusBarColor(true)
        setStatusBar(resources.getColor(R.color.white))
        return R.layout.activity_test_offset
    }

    override fun initView(savedInstanceState: Bundle?) {
        treatmentId = intent.extras?.getString("id")

        for (i in -7..7){
            list_days.add(i)
        }

        val wheelView = findViewById<OptionWheelLayout>(R.id.wv_day).wheelView
        wheelView.setData(list_days)
        // Position 7 holds the value 0, so the wheel opens at no offset, matching the initial
        // offsetValue.
        findViewById<OptionWheelLayout>(R.id.wv_day).setDefaultPosition(7)
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.commit_tv).setOnClickListener {
            // Zero means no move, so only a non-zero offset is sent to the view model. Otherwise a
            // toast is shown and nothing is sent.
            if (offsetValue != 0){
                mViewModel.moveTreatmentByOffset(offsetValue,treatmentId)
            }else{
                LogUtil.makeToast(this,"请选择偏移天数")
            }
        }

        findViewById<OptionWheelLayout>(R.id.wv_day).setOnOptionSelectedListener(object : OnOptionSelectedListener {
            override fun onOptionSelected(position: Int, item: Any?) {

                // Example: position 10 gives list_days[10] = 3, a three-day offset.
                offsetValue = list_days.get(position)

            }
        })


    }

    override fun createObserver() {
        // parseState routes the result to the success block or the error block, and both dismiss
        // the loading dialog first.
        mViewModel.moveTreatmentByOffsetResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                dismissLoadingExt()
                LogUtil.makeToast(this,"调整成功")
                finish()
            }, {
                dismissLoadingExt()
                showMessage(it.errorMsg)
            })
        })
    }

}
