/*
 * Observes the home-refresh ResultState and, through parseState, sends a success value to
 * HomeRefreshSuccessHandler and an AppException to HomeRefreshErrorHandler.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer

import com.google.gson.JsonElement

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class HomeRefreshObserver(val fragment: MainFragment) : Observer<ResultState<JsonElement?>> {
    override fun onChanged(resultState: ResultState<JsonElement?>) {
        fragment.parseState(
            resultState,
            HomeRefreshSuccessHandler(this),
            HomeRefreshErrorHandler(this)
        )
    }
}
