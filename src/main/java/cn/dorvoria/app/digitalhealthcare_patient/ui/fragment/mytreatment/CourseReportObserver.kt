package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Course report result: a success goes to CourseReportSuccess, a failure to CourseReportError.
 */
internal class CourseReportObserver(private val fragment: NewMytreatmentFragment) : Observer<ResultState<ReportBean?>> {
    override fun onChanged(resultState: ResultState<ReportBean?>) {
        fragment.parseState(resultState, CourseReportSuccess(fragment), CourseReportError(fragment))
    }
}
