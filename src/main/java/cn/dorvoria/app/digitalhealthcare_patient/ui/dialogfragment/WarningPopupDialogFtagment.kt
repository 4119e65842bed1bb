/*
 * Shows a non-cancelable confirm dialog at three quarters of the display width, with the title,
 * content and both button texts read from the arguments. Any missing string hides its view, so
 * callers choose which parts appear. Both buttons report to mDialogListener, with cancel(null) or
 * ok(null), before dismissing. The root view is cached across onCreateView calls and detached from
 * any old parent each time.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DialogListener

class WarningPopupDialogFtagment : DialogFragment() {
    private var rootView: View? = null

    var mDialogListener: DialogListener? = null

    fun setmDialogListener(dialogListener: DialogListener?) {
        mDialogListener = dialogListener
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built. With cancel disabled, only the two
        // buttons close the dialog, so a caller passing neither button text leaves no way to
        // dismiss it from this view.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_DayNight_Dialog_MinWidth)
        setCancelable(false)
    }

    @Override
    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = dialog
        //判断dialog是否存在
        if (dialog != null) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // On a 1080-pixel-wide display the window gets 810 pixels, and its height wraps the
            // content.
            dialog.window?.setLayout((metrics.widthPixels * 0.75).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_warning, null)
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        val parent = rootView!!.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(rootView)
        }

        findView(rootView!!)
        initData()
        return rootView
    }

    private fun findView(view: View) {
        val bundle = arguments
        // With no arguments nothing is bound: the layout texts stay and neither button gets a
        // listener.
        if (bundle != null) {
            //获取参数
            val title = bundle.getString("title", null)
            val content = bundle.getString("content", null)
            val cancel = bundle.getString("cancel", null)
            val confirm = bundle.getString("confirm", null)

            //通过主界面传参控制是否显示和隐藏
            val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)

            if (cancel == null) {
                btnCancel.setVisibility(View.GONE)
            } else {
                btnCancel.setText(cancel)
            }

            if (confirm == null) {
                btnConfirm.setVisibility(View.GONE)
            } else {
                btnConfirm.setText(confirm)
            }

            if (content == null) {
                tvContent.setVisibility(View.GONE)
            } else {
                tvContent.setText(content)
            }
            if (title == null) {
                tvTitle.setVisibility(View.GONE)
            } else {
                tvTitle.setText(title)
            }

            //控件的事件监听
            btnCancel.setOnClickListener {
                //通过回调接口将事件传递到主界面继续处理
                mDialogListener?.cancel(null)
                // The listener runs first, even if the fragment is already detached. dismiss is
                // only called while a context is attached.
                if (context != null) {
                    dismiss()
                }
            }

            btnConfirm.setOnClickListener {
                //通过回调接口将事件传递到主界面继续处理
                mDialogListener?.ok(null)
                if (context != null) {
                    dismiss()
                }
            }
        }
    }

    private fun initData() {

    }
}
