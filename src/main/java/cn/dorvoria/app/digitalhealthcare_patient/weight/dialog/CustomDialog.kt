/*
 * Builds the confirm dialog in two stages: the Builder's setters only record values, and create()
 * inflates the layout, fills it, binds both buttons and sizes the window. Each create() call
 * returns a new dialog from the values set so far, so setters must come before it; later changes
 * do not reach a dialog already built.
 */
package cn.dorvoria.app.digitalhealthcare_patient.weight.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The app's confirm dialog (layout customdialog): title, message and up to two buttons. A button whose
 * listener is given calls it with the dialog and leaves dismissing to it; without a negative button only
 * the positive one shows. An empty title hides the title line.
 */
class CustomDialog(activity: Activity) : Dialog(activity, R.style.customstyle) {

    class Builder(private val activity: Activity) {
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener?) = apply {
            positiveText = text
            positiveListener = listener
        }

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener?) = apply {
            negativeText = text
            negativeListener = listener
        }

        fun create(): CustomDialog {
            val dialog = CustomDialog(activity)
            val view = activity.layoutInflater.inflate(R.layout.customdialog, null)
            val titleView = view.findViewById<TextView>(R.id.tv_shanchu)
            // A null title leaves the layout's own title text and visibility untouched; only an
            // explicit title, empty or not, changes them.
            title?.let {
                titleView.text = it
                titleView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
            view.findViewById<TextView>(R.id.tv_panduan).text = message
            // Passing the button constant lets one shared listener tell which button was tapped.
            bind(view.findViewById(R.id.confirm_btn), positiveText, positiveListener, dialog, DialogInterface.BUTTON_POSITIVE)
            bind(view.findViewById(R.id.cancel_btn), negativeText, negativeListener, dialog, DialogInterface.BUTTON_NEGATIVE)
            dialog.setContentView(view)
            // The window is sized after setContentView, to four fifths of the screen width: 1080
            // px gives 864 px, with the height fitting the content.
            dialog.window?.setLayout(
                activity.resources.displayMetrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return dialog
        }

        private fun bind(button: TextView, text: String?, listener: DialogInterface.OnClickListener?, dialog: Dialog, which: Int) {
            // Only a null text hides the button; an empty string still shows an empty, tappable
            // button.
            if (text == null) {
                button.visibility = View.GONE
                return
            }
            button.text = text
            button.setOnClickListener {
                // Without a listener the tap simply dismisses the dialog.
                if (listener != null) listener.onClick(dialog, which) else dialog.dismiss()
            }
        }
    }
}
