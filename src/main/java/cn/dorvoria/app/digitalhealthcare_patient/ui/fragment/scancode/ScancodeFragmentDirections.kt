/*
 * Builds NavDirections for the three actions that leave the scan screen: product manual, start
 * treatment and serial number entry. Each one is an ActionOnlyNavDirections that carries only the
 * action id and no arguments.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.scancode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor means the class is used only through its companion's functions.
 */
class ScancodeFragmentDirections private constructor() {
  companion object {
    fun actionScancodeFragmentToProductManualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scancodeFragment_to_productManualFragment)

    fun actionScancodeFragmentToStartTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scancodeFragment_to_startTreatmentFragment)

    fun actionScancodeFragmentToEnterSerialNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scancodeFragment_to_enterSerialNumberFragment)
  }
}
