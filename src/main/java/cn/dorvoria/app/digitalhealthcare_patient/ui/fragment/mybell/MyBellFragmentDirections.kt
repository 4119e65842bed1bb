/*
 * Defines the arguments-free navigation action from the bell screen to BellSettingFragment, whose
 * initial values therefore have to come from elsewhere.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mybell

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class MyBellFragmentDirections private constructor() {
  companion object {
    fun actionMyBellFragmentToBellSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myBellFragment_to_bellSettingFragment)
  }
}
