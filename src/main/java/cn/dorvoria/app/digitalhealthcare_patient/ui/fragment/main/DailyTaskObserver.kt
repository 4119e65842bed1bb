/*
 * Observes the daily-task ResultState for MainFragment. Each update goes to parseState, which
 * routes success data to DailyTaskListHandler and an AppException to DailyTaskErrorHandler; both
 * handlers reach the fragment through this observer.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DailyTask

import java.util.ArrayList

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class DailyTaskObserver(val fragment: MainFragment) :
    Observer<ResultState<ArrayList<DailyTask>?>> {
    override fun onChanged(resultState: ResultState<ArrayList<DailyTask>?>) {
        fragment.parseState(
            resultState,
            DailyTaskListHandler(this),
            DailyTaskErrorHandler(this)
        )
    }
}
