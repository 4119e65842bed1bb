/*
 * Supplies a fresh TodayTaskAdapter over a new empty list on every invocation.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.TodayTaskAdapter

internal object MainFragmentTodayTaskAdapter : () -> TodayTaskAdapter {
    override fun invoke(): TodayTaskAdapter {
        return TodayTaskAdapter(arrayListOf())
    }
}
