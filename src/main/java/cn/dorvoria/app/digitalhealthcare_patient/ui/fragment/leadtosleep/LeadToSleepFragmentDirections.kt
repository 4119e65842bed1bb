/*
 * Builds the argument-free action to the play screen; the item Bundle that LeadToSleepFragment
 * sends isn't carried by it.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.leadtosleep

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

class LeadToSleepFragmentDirections private constructor() {
  companion object {
    fun actionLeadToSleepFragmentToLeadToSleepPlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leadToSleepFragment_to_leadToSleepPlayFragment)
  }
}
