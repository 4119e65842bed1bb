/*
 * Gives the perfect-file screen one navigation action, to the main screen; the private constructor
 * leaves the companion factory as the only way in.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class PerfectFileFragmentDirections private constructor() {
  companion object {
    fun actionPerfectFileFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_perfectFileFragment_to_mainFragment)
  }
}
