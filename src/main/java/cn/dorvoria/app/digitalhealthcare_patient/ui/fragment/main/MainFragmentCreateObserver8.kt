package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class MainFragmentCreateObserver8<T>(private val fragment: MainFragment): Observer<ResultState<ReportBean>> {
    override fun onChanged(resultState: ResultState<ReportBean>) {
        // Success data is ignored; only a failure shows anything, as a message from its errorMsg.
        fragment.parseState(resultState,{},{fragment.showMessage(it.errorMsg)})
    }
}
