/*
 * Applies a successful daily-task result to MainFragment. The refresh indicator is always stopped
 * first. A null or empty list hides the task card; otherwise the card is shown and filled through
 * todayTaskAdapter. The first task's courseId is then saved on the fragment, and
 * IsLastDaySuccessHandler and ReportSuccessHandler later read it. When every task is complete,
 * getisLastDayResult starts the next request in the chain.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.view.View

import androidx.cardview.widget.CardView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DailyTask

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.ArrayList

internal class DailyTaskListHandler(private val observer: DailyTaskObserver) :
    (ArrayList<DailyTask>?) -> Unit {
    override fun invoke(list: ArrayList<DailyTask>?) {
        observer.fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .finishRefresh()
        // Null and empty are handled the same way, because either case leaves nothing to show.
        if (list == null || list.isEmpty()) {
            val cardView = observer.fragment.requireView().findViewById<CardView>(R.id.CardView)
            cardView.visibility = View.GONE
        } else {
            val cardView = observer.fragment.requireView().findViewById<CardView>(R.id.CardView)
            cardView.visibility = View.VISIBLE
            observer.fragment.todayTaskAdapter.setList(list)
            // Only the first task's courseId is kept; tasks with courseIds A then B leave courseId
            // set to A.
            observer.fragment.courseId = list[0].courseId
            // Stops at the first task whose contentStatus is not 1; once every task is done, asks
            // whether today is the course's last day (then the last-day popup check follows).
            for (content in list) {
                if (content.contentStatus != 1) {
                    break
                }
                // With statuses [1, 1, 1] the request fires while checking the third task; with
                // [1, 0, 1] the loop breaks at the second task and no request is made.
                if (content === list.last()) observer.fragment.mViewModel.getisLastDayResult(observer.fragment.treatmentId)
            }
        }
    }
}
