package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Unread message count (getMessageNum, posted to getMessageNumResult): shown on the news icon's
 * badge, hidden at 0. A failure leaves the badge as it was.
 */
internal class MessageNumObserver(val fragment: MainFragment) : Observer<ResultState<Int?>> {
    override fun onChanged(resultState: ResultState<Int?>) {
        fragment.parseState(resultState, {
            val count = it ?: 0
            val badge = fragment.requireView().findViewById<TextView>(R.id.tv_news_num)
            badge.text = if (count > 99) "99+" else count.toString()
            badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        })
    }
}
