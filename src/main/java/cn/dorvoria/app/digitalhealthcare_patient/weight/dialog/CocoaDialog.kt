package cn.dorvoria.app.digitalhealthcare_patient.weight.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * An iOS-style action sheet at the bottom of the screen: the normal actions in one white card, each cancel
 * action in its own card below. A tap runs the action's listener and closes the sheet; back or a tap outside
 * cancels it, which the cancel listener hears.
 */
class CocoaDialog(context: Context) : Dialog(context, R.style.customstyle) {

    class Builder(private val context: Context, private val style: CocoaDialogStyle) {
        private val actions = ArrayList<CocoaDialogAction>()
        private var cancelListener: DialogInterface.OnCancelListener? = null

        fun addAction(action: CocoaDialogAction) = apply { actions.add(action) }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener) = apply { cancelListener = listener }

        /** Null when no action was added: there is nothing to show. */
        fun build(): CocoaDialog? {
            if (actions.isEmpty()) return null
            val dialog = CocoaDialog(context)
            val dp = context.resources.displayMetrics.density
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val pad = (10 * dp).toInt()
                setPadding(pad, pad, pad, pad)
            }
            fun card() = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.shape_white_10)
            }
            val normal = card()
            val cancels = ArrayList<LinearLayout>()
            actions.forEach { action ->
                val row = TextView(context).apply {
                    text = action.title
                    gravity = Gravity.CENTER
                    textSize = 17f
                    setTextColor(action.color)
                    setOnClickListener {
                        action.onClickListener?.onClick()
                        dialog.dismiss()
                    }
                }
                val rowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * dp).toInt())
                if (action.style == CocoaDialogActionStyle.cancel) {
                    cancels.add(card().apply { addView(row, rowParams) })
                } else {
                    if (normal.childCount > 0) {
                        normal.addView(View(context).apply { setBackgroundColor(Color.parseColor("#DDDDDD")) },
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxOf(1, (0.5f * dp).toInt())))
                    }
                    normal.addView(row, rowParams)
                }
            }
            val cardParams = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            if (normal.childCount > 0) root.addView(normal, cardParams())
            cancels.forEach { root.addView(it, cardParams().apply { if (root.childCount > 0) topMargin = (8 * dp).toInt() }) }
            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnCancelListener(cancelListener)
            if (style == CocoaDialogStyle.actionSheet) {
                dialog.window?.apply {
                    setGravity(Gravity.BOTTOM)
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            return dialog
        }
    }
}
