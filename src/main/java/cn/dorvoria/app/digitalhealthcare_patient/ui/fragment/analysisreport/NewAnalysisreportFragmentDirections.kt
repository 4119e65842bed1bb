/*
 * Builds argument-free navigation directions for each of the four actions that leave the analysis
 * report list; each one only wraps its action id.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor leaves the companion's factory methods as the only entry point. Callers
 * that need arguments, such as the list fragment, pass a Bundle alongside the raw action id
 * instead.
 */
class NewAnalysisreportFragmentDirections private constructor() {
    companion object {
        fun actionNewAnalysisreportFragmentToDayAnalysisreportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newAnalysisreportFragment_to_dayAnalysisreportFragment)

        fun actionNewAnalysisreportFragmentToSummaryAnalysisreportFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_newAnalysisreportFragment_to_summaryAnalysisreportFragment)

        fun actionNewAnalysisreportFragmentToFinallySummaryAnalysisreportFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_newAnalysisreportFragment_to_finallySummaryAnalysisreportFragment)

        fun actionNewAnalysisreportFragmentToHistoryAnalysisreportFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_newAnalysisreportFragment_to_historyAnalysisreportFragment)
    }
}
