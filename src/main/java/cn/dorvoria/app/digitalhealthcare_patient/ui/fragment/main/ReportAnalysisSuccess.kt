/*
 * Navigates from mainFragment to the analysis reports destination for a non-null ReportBean whose
 * popup flag is false. It passes the bean, its sleepEfficiencyDailyAnalysisResponseDTO, the
 * fragment's courseId and treatmentId, and a param of 5.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.os.Bundle
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class ReportAnalysisSuccess(private val observer: ReportAnalysisObserver) : (ReportBean?) -> Unit {
    override fun invoke(it: ReportBean?) {
        if (it != null) {
            // Results that arrive while another destination is current are ignored, so navigation
            // only starts from mainFragment.
            if(observer.fragment.nav().currentDestination?.id != R.id.mainFragment) return
            // When popup is true, nothing happens here; only the non-popup case navigates.
            if(!it.popup) {
                if(observer.fragment.nav().currentDestination?.id != R.id.mainFragment) return
                observer.fragment.nav().navigateAction(R.id.action_mainFragment_to_analysisreportsFragment, Bundle().apply {
                    putSerializable("DailyReport",
                        it.sleepEfficiencyDailyAnalysisResponseDTO
                    )
                    putSerializable("bean",it)
                    putString("courseId",observer.fragment.courseId)
                    putString("treatmentId",observer.fragment.treatmentId)
                    putInt("param",5)
                })
            }
        }
    }
}
