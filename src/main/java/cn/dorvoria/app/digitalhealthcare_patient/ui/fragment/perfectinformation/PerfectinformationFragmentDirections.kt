/*
 * Gives the perfect-information screen one navigation action, to the perfect-file screen; the
 * private constructor leaves the companion factory as the only entry point.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class PerfectinformationFragmentDirections private constructor() {
  companion object {
    fun actionPerfectinformationFragmentToPerfectFileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_perfectinformationFragment_to_perfectFileFragment)
  }
}
