/*
 * Hands each state of the IsFinishCoursePop request to parseState, which routes a success to
 * IsFinishCoursePopSuccess and a failure to IsFinishCoursePopError; a new pair of handlers is
 * built for every state.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.IsFinishCoursePopWinBean
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class IsFinishCoursePopObserver(val fragment: MainFragment) : Observer<ResultState<IsFinishCoursePopWinBean?>> {
    override fun onChanged(resultState: ResultState<IsFinishCoursePopWinBean?>) {
        fragment.run {
            parseState(resultState,IsFinishCoursePopSuccess(this@IsFinishCoursePopObserver),IsFinishCoursePopError(this@IsFinishCoursePopObserver))
        }
    }
}
