/*
 * Builds NavDirections for the navigation actions that start at myTreatmentFragment. Each one is
 * an ActionOnlyNavDirections that carries only an action id and no arguments. The private
 * constructor leaves the companion functions as the only way in.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class NewMytreatmentFragmentDirections private constructor() {
  companion object {
    fun actionMyTreatmentFragmentToSleepDiaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myTreatmentFragment_to_sleepDiaryFragment)

    fun actionMyTreatmentFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myTreatmentFragment_to_mainFragment)

    fun actionMyTreatmentFragmentToStartTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myTreatmentFragment_to_startTreatmentFragment)

    fun actionMyTreatmentFragmentToDayAnalysisreportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myTreatmentFragment_to_dayAnalysisreportFragment)

    /**
     * TreatmentReportSuccess navigates with this same action id directly, passing a Bundle,
     * instead of calling this function.
     */
    fun actionMyTreatmentFragmentToAnalysisreportsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myTreatmentFragment_to_analysisreportsFragment)

    fun actionMyTreatmentFragmentToTibSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myTreatmentFragment_to_tibSettingFragment)
  }
}
