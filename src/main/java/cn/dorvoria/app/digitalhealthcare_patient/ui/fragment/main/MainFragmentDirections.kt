/*
 * Builds NavDirections for each navigation action that leaves the main screen, with one factory
 * per action id. Every factory wraps a fixed action id in ActionOnlyNavDirections, so none of them
 * carry arguments. Callers that need to pass data navigate by raw action id with their own Bundle
 * instead, as the course report observer does.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor leaves the companion's factories as the only entry point, so the class
 * itself is never instantiated.
 */
class MainFragmentDirections private constructor() {
  companion object {
    /**
     * Navigating with any of these directions fails at runtime if the current destination does not
     * declare the action id.
     */
    fun actionMainFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment)

    fun actionMainFragmentToNewListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_newListFragment)

    fun actionMainFragmentToMyTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_myTreatmentFragment)

    fun actionMainFragmentToStartTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_startTreatmentFragment)

    /**
     * This is distinct from the plural analysisreports action below: the two are separate action
     * ids and must not be swapped.
     */
    fun actionMainFragmentToAnalysisreportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_analysisreportFragment)

    fun actionMainFragmentToRelaxingMusicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_relaxingMusicFragment)

    fun actionMainFragmentToSleepDiaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_sleepDiaryFragment)

    fun actionMainFragmentToMyToolFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_myToolFragment)

    fun actionMainFragmentToCommonProblemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_commonProblemFragment)

    fun actionMainFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_feedbackFragment)

    fun actionMainFragmentToProductManualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_productManualFragment)

    fun actionMainFragmentToPerfectFileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_perfectFileFragment)

    fun actionMainFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_webViewFragment)

    fun actionMainFragmentToMyDoctorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_myDoctorFragment)

    fun actionMainFragmentToBasicInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_basicInfoFragment)

    fun actionMainFragmentToScancodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_scancodeFragment)

    fun actionMainFragmentToLeadToSleepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_leadToSleepFragment)

    fun actionMainFragmentToSleepToolsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_sleepToolsFragment)

    fun actionMainFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)

    fun actionMainFragmentToMyBellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_myBellFragment)

    fun actionMainFragmentToDayAnalysisreportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_dayAnalysisreportFragment)

    /**
     * This is the same action id the course report observer navigates with, but it passes no
     * Bundle. If it were used in that flow, the CourseReport, contentId, courseId, treatmentId,
     * executeOffset and param arguments would all be missing.
     */
    fun actionMainFragmentToAnalysisreportsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_analysisreportsFragment)

    fun actionMainFragmentToTibSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_tibSettingFragment)
  }
}
