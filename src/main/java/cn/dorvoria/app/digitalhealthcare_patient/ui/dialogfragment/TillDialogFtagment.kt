/*
 * Shows a non-cancelable, full-width reminder dialog listing tips from a serialized hintListBean
 * list passed under "list". The root view is inflated once and cached, and each onCreateView
 * detaches it from any old parent and rebinds it in findView. tv_x steps through the tips and
 * wraps back to the first, while tv_close reports cancel(null) to mDialogListener and then
 * dismisses.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DialogListener
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.hintListBean
import com.blankj.utilcode.util.ColorUtils

/**
 * @Description: 提醒框Ftagment实现类
 */
class TillDialogFtagment : DialogFragment() {

    private var rootView: View? = null

    var mDialogListener: DialogListener? = null

    /**
     * Index of the tip shown in tv_hint. As a fragment field it survives view re-creation, while
     * findView redisplays the first tip.
     */
    var postion = 0


    fun setmDialogListener(dialogListener: DialogListener?) {
        mDialogListener = dialogListener
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built. With cancel disabled, back presses and
        // outside taps do not close the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragment)
        setCancelable(false)
        activity?.let {
            StatusBarUtil.setColor(it, ColorUtils.getColor(R.color.colorPrimary), 0)
        }
    }

    @Override
    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = dialog
        //判断dialog是否存在
        if (dialog != null) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // The window takes the full display width and a wrapped height. This is done in
            // onResume, once the dialog window exists.
            dialog.window?.setLayout(metrics.widthPixels * 1, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_till, null)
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
        if (bundle != null) {
            // A missing "list" key yields null, which is handled like an empty list below.
            var list: ArrayList<hintListBean>? =
            bundle.getSerializable("list") as ArrayList<hintListBean>?
            val tvX = view.findViewById<TextView>(R.id.tv_x)
            val tvClose = view.findViewById<TextView>(R.id.tv_close)
            val tvHint = view.findViewById<TextView>(R.id.tv_hint)

            //按钮监听
            tvClose.setOnClickListener {
                mDialogListener?.cancel(null)
                if (context != null) {
                    dismiss()
                }
            }
            //数组为空不显示提醒
            if (list.isNullOrEmpty()) {
                // Returning here leaves tv_close wired, but tv_x gets no listener and tv_hint
                // keeps its layout text.
                return
            }
            //多组提醒
            tvHint.setText(list[0].tipsContent)
            tvX.setOnClickListener {
                // With three tips, taps move postion to 1, then 2, then 3. Three is past the end,
                // so postion resets to 0 and the first tip shows again.
                postion++
                if (postion <= list.size - 1) {
                    tvHint.setText(list[postion].tipsContent)
                } else {
                    postion = 0
                    tvHint.setText(list[0].tipsContent)
                }
             }
        }


    }

    private fun initData() {

    }

}
