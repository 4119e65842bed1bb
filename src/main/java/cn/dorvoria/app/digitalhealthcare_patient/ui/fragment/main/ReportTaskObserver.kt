/*
 * Hands each state of the ReportTask request to parseState, which routes a success to
 * ReportTaskSuccess and a failure to ReportTaskError, both given this observer for fragment
 * access.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class ReportTaskObserver (val fragment: MainFragment) : Observer<ResultState<ReportBean?>> {
    override fun onChanged(resultState: ResultState<ReportBean?>) {
        fragment.run {
            parseState(resultState,ReportTaskSuccess(this@ReportTaskObserver), ReportTaskError(this@ReportTaskObserver))
        }
    }
}
