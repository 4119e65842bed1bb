/*
 * Provides one factory per navigation action that leaves the history report screen, each wrapping
 * an action id in ActionOnlyNavDirections, which carries no arguments.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor blocks instances, so callers use only the companion functions; arguments
 * must be supplied separately, as the fragment does with a Bundle.
 */
class HistoryAnalysisreportFragmentDirections private constructor() {
  companion object {
    fun actionHistoryAnalysisreportFragmentToNewAnalysisreportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_historyAnalysisreportFragment_to_newAnalysisreportFragment)

    fun actionHistoryAnalysisreportFragmentToDayAnalysisreportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_historyAnalysisreportFragment_to_dayAnalysisreportFragment)

    fun actionHistoryAnalysisreportFragmentToSummaryAnalysisreportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_historyAnalysisreportFragment_to_summaryAnalysisreportFragment)

    fun actionHistoryAnalysisreportFragmentToFinallySummaryAnalysisreportFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_historyAnalysisreportFragment_to_finallySummaryAnalysisreportFragment)
  }
}
