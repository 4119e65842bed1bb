/*
 * Watches ResultState<ReportBean> updates for NewMytreatmentFragment. On each change, parseState
 * routes the result to a new TreatmentReportSuccess or TreatmentReportError, and both reach the
 * fragment through this observer.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class TreatmentReportObserver(val fragment: NewMytreatmentFragment) : Observer<ResultState<ReportBean>> {
    override fun onChanged(resultState: ResultState<ReportBean>) {
        fragment.parseState(resultState,  TreatmentReportSuccess(this)
                , TreatmentReportError(this))
    }
}
