/*
 * Like CallBack, but the returned payload is a nullable Int.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment

interface FragmentCallBack {
    /**
     * 数据回传
     */
    fun oncallBack(type: Int?, form: Int?)
}
