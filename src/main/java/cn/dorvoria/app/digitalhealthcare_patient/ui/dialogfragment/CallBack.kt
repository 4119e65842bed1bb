/*
 * Callback contract reporting an optional type code with an untyped payload.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment

/**
 * @Description: 监听接口回调
 */
interface CallBack {
    fun oncallBack(type: Int?, form: Any?)
}
