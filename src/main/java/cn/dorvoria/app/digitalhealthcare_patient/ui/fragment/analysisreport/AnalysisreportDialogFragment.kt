/*
 * A title-less dialog that the user can't dismiss by tapping outside; it shows a message and, for
 * some types, two choices that must be picked before confirming. onCreateView inflates the layout,
 * binds the views and click listeners, and reads "popupText" and "popupType" from the arguments to
 * fill the message and option labels. onResume then sizes the window. onClick stores the choice in
 * lateorearly and redraws the check marks through chageType. Confirm closes the dialog and hands
 * the choice and type to fragmentOnback, which the caller must assign beforehand.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack

import com.blankj.utilcode.util.ConvertUtils

class AnalysisreportDialogFragment : DialogFragment(), View.OnClickListener {
    private var contentView: View? = null
    private var cancel: TextView? = null
    private var finish: TextView? = null
    private var dialog_content: TextView? = null
    private var tv_late: TextView? = null
    private var tv_early: TextView? = null
    private var early_ll: LinearLayout? = null
    private var early_check: View? = null
    private var late_ll: LinearLayout? = null
    private var late_check: View? = null
    /**
     * Selected option: 0 means none, 1 the late row, 2 the early row. It is reset to 0 each time
     * the view is created.
     */
    private var lateorearly = 0
    var popupText: String? = null
    var popupType: Int? = null
    /**
     * On a valid confirm it is called with (lateorearly, popupType); while null, the result goes
     * nowhere.
     */
    var fragmentOnback: FragmentCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //点击空白处是否可以关闭对话框，true：可以关闭，false：不可以关闭
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        //此处可以设置dialog显示的位置，大小等。
        val params = dialog!!.window!!.attributes

        // Fixed width of 300 dp converted to pixels for the screen density, e.g. 600 px at a
        // density of 2.0. Setting it in onResume reapplies it each time the dialog resumes.
        params.width = ConvertUtils.dp2px(300f)
        // 高度设置为展示的内容的高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes back is what makes the window use the new width and height.
        dialog!!.window!!.attributes = params as WindowManager.LayoutParams
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        //去掉Dialog上方的横线 (before the dialog gets its content, which this fragment library sets before onActivityCreated)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.fragment_dialog, container)
        contentView = view
        cancel = view?.findViewById(R.id.tv_canle)
        finish = contentView?.findViewById(R.id.tv_ok) as TextView?
        early_ll = contentView?.findViewById(R.id.early_ll)
        early_check = contentView?.findViewById(R.id.early_check)
        late_ll = contentView?.findViewById(R.id.late_ll)
        late_check = contentView?.findViewById(R.id.late_check)
        dialog_content = contentView?.findViewById(R.id.dialog_content)
        tv_late = contentView?.findViewById(R.id.tv_late)
        tv_early = contentView?.findViewById(R.id.tv_early)
        cancel?.setOnClickListener(this)
        finish?.setOnClickListener(this)
        early_ll?.setOnClickListener(this)
        early_check?.setOnClickListener(this)
        late_ll?.setOnClickListener(this)
        late_check?.setOnClickListener(this)
        lateorearly = 0
        // Argument values replace anything assigned to popupText/popupType directly. With no
        // arguments both become null, the when below matches no branch, and both labels stay
        // empty.
        popupText = arguments?.getString("popupText", "")
        popupType = arguments?.getInt("popupType", 0) //类型
        var laten = ""
        var earlyn = ""
        // Types 1 and 3 put different wording on the same two rows. Type 2 hides both rows, so the
        // dialog only shows the message.
        when (popupType) {
            1 -> {
                laten = "晚起15分钟"
                earlyn = "早睡15分钟"
            }
            2 -> {
                late_ll?.visibility = View.GONE
                early_ll?.visibility = View.GONE
            }
            3 -> {
                laten = "晚睡15分钟"
                earlyn = "早起15分钟"
            }
        }
        dialog_content?.text = popupText
        tv_late?.text = laten
        tv_early?.text = earlyn
        return contentView
    }

    /**
     * Detaches the inflated view from its parent and drops the reference, so a later onCreateView
     * works with a fresh view.
     */
    override fun onDetach() {
        super.onDetach()
        if (contentView != null) {
            val parent1 = contentView!!.parent as ViewGroup
            parent1.removeView(contentView)
            contentView = null
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_canle -> dismiss()
            R.id.tv_ok -> {
                // Confirm closes only for type 2, which has no choices, or once a row was picked.
                // Otherwise it shows a prompt and stays open. The dialog is dismissed before the
                // callback runs.
                if (popupType == 2 || lateorearly != 0) {
                    dismiss()
                    fragmentOnback?.oncallBack(lateorearly, popupType)
                } else
                    showMessage("请选择您的调整方案！")
            }
            // The row and its check view select the same option, so tapping either one behaves the
            // same.
            R.id.late_ll, R.id.late_check -> {
                lateorearly = 1
                chageType()
            }
            R.id.early_ll, R.id.early_check -> {
                lateorearly = 2
                chageType()
            }
        }
    }

    /**
     * Only the chosen option's check view gets the task_ image. In state 0, both show the plain
     * task image.
     */
    fun chageType() {
        when (lateorearly) {
            0 -> {
                late_check?.setBackgroundResource(R.mipmap.task)
                early_check?.setBackgroundResource(R.mipmap.task)
            }
            1 -> {
                late_check?.setBackgroundResource(R.mipmap.task_)
                early_check?.setBackgroundResource(R.mipmap.task)
            }
            2 -> {
                late_check?.setBackgroundResource(R.mipmap.task)
                early_check?.setBackgroundResource(R.mipmap.task_)
            }
        }
    }

}
