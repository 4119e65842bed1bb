package cn.dorvoria.app.digitalhealthcare_patient.app.util

/**
 * The answer of a confirm dialog; the argument tells the callers' cases apart and may be null.
 */
interface DialogListener {
    fun ok(s: String?)
    fun cancel(s: String?)
}
