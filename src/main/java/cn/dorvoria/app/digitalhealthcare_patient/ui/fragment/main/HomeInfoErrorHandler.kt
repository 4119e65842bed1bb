/*
 * Handles a failed home-info load by stopping the refresh indicator, showing the error text and
 * hiding the task card.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.view.View

import androidx.cardview.widget.CardView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.network.AppException

internal class HomeInfoErrorHandler(private val observer: HomeInfoObserver) :
    (AppException) -> Unit {
    override fun invoke(err: AppException) {
        observer.fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .finishRefresh()
        observer.fragment.showMessage(err.errorMsg)
        val cardView = observer.fragment.requireView().findViewById<CardView>(R.id.CardView)
        cardView.visibility = View.GONE
        // Besides cleaning up the UI, a home-info failure also sets treatmentEnd to true in
        // appViewModel, so this error counts as the treatment having ended.
        observer.fragment.appViewModel.treatmentEnd.set(true)
    }
}
