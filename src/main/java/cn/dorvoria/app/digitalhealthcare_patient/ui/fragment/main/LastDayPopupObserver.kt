/*
 * Observes the last-day popup ResultState and, via parseState, passes a checkLastDayPopupData,
 * which may be null, to LastDayPopupSuccessHandler, or passes an AppException to
 * LastDayPopupErrorHandler.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.checkLastDayPopupData

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class LastDayPopupObserver(val fragment: MainFragment) :
    Observer<ResultState<checkLastDayPopupData?>> {
    override fun onChanged(resultState: ResultState<checkLastDayPopupData?>) {
        fragment.parseState(
            resultState,
            LastDayPopupSuccessHandler(this),
            LastDayPopupErrorHandler(this)
        )
    }
}
