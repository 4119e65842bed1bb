/*
 * Observes a ResultState that carries a ReportBean for MainFragment. On success it may navigate
 * from the main screen to the analysis reports screen, with the report DTO and the fragment's ids
 * in the argument Bundle. On failure it shows the error message. The fragment's fields are read
 * when the result arrives, so they must already be set by then.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState
import java.io.Serializable

internal class CourseReportObserver(private val fragment: MainFragment): Observer<ResultState<ReportBean>> {
    override fun onChanged(resultState: ResultState<ReportBean>) {
        fragment.parseState(resultState,{
            it?.let {
                // Navigation happens only when popup is false and the course analysis DTO is
                // present. A popup result or a null bean does nothing here.
                if(!it.popup && it.sleepEfficiencyCourseAnalysisResponseDTO!=null) {
                    // Open the course report only while the main screen is the current destination
                    fragment.nav().currentDestination?.let { destination ->
                        if(destination.id == R.id.mainFragment)
                            fragment.nav().navigateAction(
                                R.id.action_mainFragment_to_analysisreportsFragment,
                                Bundle().apply {
                                    putSerializable("CourseReport", it.sleepEfficiencyCourseAnalysisResponseDTO as Serializable?)
                                    putString("contentId", fragment.contentId)
                                    // executeOffset is nullable, so the key is left out entirely
                                    // when it is null rather than written with a default value.
                                    fragment.executeOffset?.let { executeOffset ->
                                        putInt("executeOffset", executeOffset)
                                    }
                                    putString("courseId", fragment.courseId)
                                    putString("treatmentId", fragment.treatmentId)
                                    putInt("param", 4)
                                })
                    }
                }
            }
        },{fragment.showMessage(it.errorMsg)})
    }
}
