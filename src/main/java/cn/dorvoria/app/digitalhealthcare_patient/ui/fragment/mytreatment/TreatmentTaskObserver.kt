/*
 * Observes the task list for one treatment day and merges it into the fragment's course list. On
 * success it finds the course whose id matches the first task and expands the days where both the
 * course and the day have ended. It attaches the list to the day with the same executeOffset and
 * then calls fragment.isDone(). Errors only show a message.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentTaskBean
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class TreatmentTaskObserver(private val fragment: NewMytreatmentFragment) :
    Observer<ResultState<List<TreatmentTaskBean>>> {

    override fun onChanged(resultState: ResultState<List<TreatmentTaskBean>>) {
        fragment.parseState(resultState, { it ->
            if (it != null) {
                // Every task in the list is matched by its first element's courseId and
                // executeOffset, so all tasks are assumed to belong to the same course and day.
                // Placed here on the main thread (its expanding runs at once), before the list is
                // rebuilt below.
                run {
                    fragment.mCourselist.forEachIndexed { index, courselistBean ->
                        // 找到任务所属的疗程
                        if (it.isNotEmpty() && it[0].courseId  == courselistBean.courseId  && courselistBean.treatmentDayDTOList != null) {
                            courselistBean.treatmentDayDTOList!!.forEachIndexed { h, dto ->
                                // 疗程与当天的结束状态都为 2 时展开当天
                                if (courselistBean.courseEnd != null && courselistBean.courseEnd  == 2 && dto.dayEnd  != null &&dto.dayEnd ==  2) {
                                    // If the fragment has no activity, the expansion is skipped.
                                    fragment.activity?.runOnUiThread{
                                        // Days that are already expanded trigger no extra full
                                        // adapter refresh.
                                        if (!dto.isExpanded) {
                                            LogUtil.makeLog("展开", "" + courselistBean.toString())
                                            dto.isExpanded = true
                                            fragment.myTreatmentAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                                // 找到与任务执行偏移相同的那一天
                                if (it[0].executeOffset  == dto.executeOffset) {
                                    // Only the first task receives the day's dayEnd value.
                                    it[0].dayEnd = fragment.mCourselist[index].treatmentDayDTOList!![h].dayEnd
                                    fragment.mCourselist[index].treatmentDayDTOList!![h].contentList = it
                                    // 子node
                                    fragment.mCourselist[index].treatmentDayDTOList!![h].childNode = fragment.mCourselist[index].treatmentDayDTOList!![h].contentList!!.toMutableList()
                                }
                            }
                        }
                    }
                }
                // isDone runs after the merge above, and runBlocking keeps the calling thread
                // waiting until it finishes.
                runBlocking {
                    fragment.isDone()
                }
            }
        }, {
            fragment.showMessage(it.errorMsg)
        })
    }
}
