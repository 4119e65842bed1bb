/*
 * Builds argument-free NavDirections for the two actions that leave the common-problem screen; the
 * private constructor means they are reached only through the companion.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.commonproblem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class CommonProblemFragmentDirections private constructor() {
  companion object {
    fun actionCommonProblemFragmentToCommonProblemDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commonProblemFragment_to_commonProblemDetailFragment)

    fun actionCommonProblemFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_commonProblemFragment_to_feedbackFragment)
  }
}
