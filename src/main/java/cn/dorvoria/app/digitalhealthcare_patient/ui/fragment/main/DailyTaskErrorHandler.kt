/*
 * Handles a failed daily-task load on MainFragment by stopping the refresh indicator, showing the
 * AppException's message and hiding the task card, so a failure leaves no task list on screen.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.view.View

import androidx.cardview.widget.CardView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.network.AppException

internal class DailyTaskErrorHandler(private val observer: DailyTaskObserver) :
    (AppException) -> Unit {
    override fun invoke(err: AppException) {
        // requireView throws when the fragment has no view, so this handler relies on the view
        // still existing when the result arrives.
        observer.fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .finishRefresh()
        observer.fragment.showMessage(err.errorMsg)
        val cardView = observer.fragment.requireView().findViewById<CardView>(R.id.CardView)
        cardView.visibility = View.GONE
    }
}
