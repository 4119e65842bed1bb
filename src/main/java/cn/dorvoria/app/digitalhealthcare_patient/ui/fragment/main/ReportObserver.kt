package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Daily report result: a success goes to ReportSuccessHandler, which routes by the fragment's
 * param; a failure only shows its message.
 */
internal class ReportObserver(val fragment: MainFragment) : Observer<ResultState<ReportBean?>> {
    override fun onChanged(resultState: ResultState<ReportBean?>) {
        fragment.parseState(resultState, ReportSuccessHandler(this), { fragment.showMessage(it.errorMsg) })
    }
}
