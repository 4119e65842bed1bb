/*
 * Observes the home-info ResultState for MainFragment and lets parseState send success data to
 * HomeInfoSuccessHandler and an AppException to HomeInfoErrorHandler; both are built around this
 * observer so they can reach the fragment.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HomeInfo

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class HomeInfoObserver(val fragment: MainFragment) :
    Observer<ResultState<HomeInfo>> {
    override fun onChanged(resultState: ResultState<HomeInfo>) {
        fragment.parseState(
            resultState,
            HomeInfoSuccessHandler(this),
            HomeInfoErrorHandler(this)
        )
    }
}
