/*
 * On a successful is-last-day response, stops the refresh indicator and may request
 * checkLastDayPopup with the fragment's treatmentId and saved courseId.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import com.google.gson.JsonElement
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import cn.dorvoria.app.digitalhealthcare_patient.R

internal class IsLastDaySuccessHandler(private val observer: IsLastDayObserver) :
    (JsonElement?) -> Unit {
    override fun invoke(json: JsonElement?) {
        observer.fragment.requireView()
            .findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        // Any non-null body triggers the check without its content being read; a null body ends
        // the chain here.
        if (json != null) {
            observer.fragment.mViewModel.checkLastDayPopup(observer.fragment.treatmentId,observer.fragment.courseId)
        }
    }
}
