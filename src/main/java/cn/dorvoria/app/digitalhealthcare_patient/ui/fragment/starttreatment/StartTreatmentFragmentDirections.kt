/*
 * Supplies the navigation actions that leave the start-treatment screen. Each companion function
 * wraps one action id in an ActionOnlyNavDirections, with no arguments, ready for a navigation
 * controller.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.starttreatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class StartTreatmentFragmentDirections private constructor() {
  companion object {
    fun actionStartTreatmentFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTreatmentFragment_to_mainFragment)

    fun actionStartTreatmentFragmentToMyTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTreatmentFragment_to_myTreatmentFragment)

    fun actionStartTreatmentFragmentToScancodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startTreatmentFragment_to_scancodeFragment)
  }
}
