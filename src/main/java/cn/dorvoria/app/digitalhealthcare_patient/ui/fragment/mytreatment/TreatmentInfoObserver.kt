/*
 * Applies a loaded treatment-info result to NewMytreatmentFragment and ends the pull-to-refresh in
 * both the success and the error case. On success, it copies the treatment name and course list
 * into the fragment's fields and enables each course relative to the current course. For each
 * course that is current or not ended, it attaches the day list as child nodes and starts one
 * fetchDocs call per day on the fragment's scope. Afterwards it calls isDone, and errors are shown
 * as a message.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentCourseBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentInfoBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class TreatmentInfoObserver(private val mFragment: NewMytreatmentFragment) : Observer<ResultState<TreatmentInfoBean>>  {

    override fun onChanged(resultState: ResultState<TreatmentInfoBean>) {
         mFragment.parseState(resultState, {
            mFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            if (it != null){
                mFragment.treatmentName = it.treatmentName
                mFragment.mCourselist = it.courseList as MutableList<TreatmentCourseBean>
                mFragment.courseSize = mFragment.mCourselist.size
                // If several courses are flagged as current, the last one wins. If none is
                // flagged, currentCourseOrder and currentCourseId keep their previous values.
                for (i in 0 until mFragment.mCourselist.size){
                    if (mFragment.mCourselist[i].isCurrentCourse == true) {
                        mFragment.currentCourseOrder = mFragment.mCourselist[i].courseOrder!!
                        mFragment.currentCourseId = mFragment.mCourselist[i].courseId
                    }
                }
                for (i in 0 until  mFragment.mCourselist.size){
                    // For example, with a current order of 2, courses with orders 1 and 2 get
                    // isEnabled 1 and a course with order 3 gets 0.
                    if (mFragment.mCourselist[i].courseOrder!! > mFragment.currentCourseOrder){
                        mFragment.mCourselist[i].isEnabled = 0
                    }else{
                        mFragment.mCourselist[i].isEnabled = 1
                    }

                    // A null isCurrentCourse counts as not current.
                    val isCurrent = mFragment.mCourselist[i].isCurrentCourse == true

                    // Load the days of the current course and of every course not marked as ended (courseEnd == 1)
                    if (isCurrent || mFragment.mCourselist[i].courseEnd != 1) {
                        mFragment.mCourselist[i].treatmentDayDTOList?.let {
                                mFragment.mCourselist[i].childNode = it.toMutableList()
                            // A course with courseEnd 2 also starts expanded, so its days show
                            // without a tap.
                            if (  mFragment.mCourselist[i].courseEnd == 2){
                                mFragment.mCourselist[i].isExpanded = true
                            }
                                 for (j in it.indices){
                                     // These async jobs are never awaited, so the fetches run on
                                     // their own and are not ordered against isDone.
                                     mFragment.scope.async {
                                         mFragment.fetchDocs(it[j]?.courseId,it[j]?.executeOffset)
                                     }
                                 }
                        }
                    }
                }
                // runBlocking holds the observer's thread until isDone returns.
                runBlocking {
                    mFragment.isDone()
                }
            }
        }, {
             mFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
             mFragment.showMessage(it.errorMsg)
         })
    }

}
