/*
 * Supplies the welcome screen's outgoing navigation actions, each as a NavDirections that carries
 * only an action id for NavController.navigate.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion object.
 */
class WelcomeFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections with an empty arguments bundle, so the
         * destination gets no arguments.
         */
        fun actionWelcomeFragmentToMainFrgment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_mainFrgment)

        fun actionWelcomeFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment)

        fun actionWelcomeFragmentToScancodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_scancodeFragment)

        fun actionWelcomeFragmentToMyTreatmentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_myTreatmentFragment)

        fun actionWelcomeFragmentToAnalysisreportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_analysisreportFragment)

        /**
         * Navigating with this fails unless the action id is defined for the current destination.
         */
        fun actionWelcomeFragmentToStartTreatmentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_startTreatmentFragment)
    }
}
