/*
 * Builds navigation directions for leaving the login screen. Each factory wraps one action id from
 * the login fragment in an ActionOnlyNavDirections that carries no arguments, ready to pass to a
 * NavController.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor leaves only the companion factories in use, and each call returns a new
 * directions object.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_mainFragment)

    fun actionLoginFragmentToScancodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_scancodeFragment)

    fun actionLoginFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_webViewFragment)

    fun actionLoginFragmentToCommonProblemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_commonProblemFragment)

    fun actionLoginFragmentToStartTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_startTreatmentFragment)
  }
}
