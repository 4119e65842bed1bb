/*
 * Factory methods for the navigation actions that leave the serial-number screen. Each one wraps a
 * single action id with no arguments. EnterSerialNumberFragment passes the raw product-manual id
 * to navigateAction instead of calling these.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.enterserialnumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class EnterSerialNumberFragmentDirections private constructor() {
  companion object {
    fun actionEnterSerialNumberFragmentToScancodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterSerialNumberFragment_to_scancodeFragment)

    fun actionEnterSerialNumberFragmentToProductManualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterSerialNumberFragment_to_productManualFragment)

    fun actionEnterSerialNumberFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterSerialNumberFragment_to_mainFragment)

    fun actionEnterSerialNumberFragmentToStartTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterSerialNumberFragment_to_startTreatmentFragment)
  }
}
