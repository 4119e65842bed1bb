package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class WarningPopupObserver(private val fragment: MainFragment): Observer<ResultState<ReportBean>> {
    override fun onChanged(resultState: ResultState<ReportBean>) {
        // A warning shows the "紧急预警" dialog, whose confirm goes on to my treatment; without one
        // it opens directly. A failure shows its errorMsg.
        fragment.parseState(resultState,{
            if (it != null && it.popup && it.popupText != null) fragment.showWarningPopupDialog(it.popupText) else fragment.toMyTreatment()
        },{fragment.showMessage(it.errorMsg)})
    }
}
