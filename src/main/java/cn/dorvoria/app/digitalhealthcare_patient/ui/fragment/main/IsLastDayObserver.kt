/*
 * Observes the is-last-day ResultState and uses parseState to route a JsonElement body to
 * IsLastDaySuccessHandler and an AppException to IsLastDayErrorHandler.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer

import com.google.gson.JsonElement

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class IsLastDayObserver(val fragment: MainFragment) : Observer<ResultState<JsonElement?>> {
    override fun onChanged(resultState: ResultState<JsonElement?>) {
        fragment.parseState(
            resultState,
            IsLastDaySuccessHandler(this),
            IsLastDayErrorHandler(this)
        )
    }
}
