package cn.dorvoria.app.digitalhealthcare_patient.weight.dialog

import android.graphics.Color

/**
 * One row of a CocoaDialog: its title, style, text colour and what a tap does (the dialog closes after).
 * Callers pass the colour as color with an OnClickListener, or as textColor with a trailing lambda.
 */
class CocoaDialogAction(
    val title: String,
    val style: CocoaDialogActionStyle,
    val color: Int = Color.BLACK,
    val onClickListener: OnClickListener? = null
) {
    constructor(title: String, style: CocoaDialogActionStyle, textColor: Int, onClick: () -> Unit) :
        this(title, style, textColor, OnClickListener { onClick() })

    fun interface OnClickListener {
        fun onClick()
    }
}
