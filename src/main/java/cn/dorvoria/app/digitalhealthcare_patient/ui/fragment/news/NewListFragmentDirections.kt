/*
 * Provides a typed NavDirections for the list-to-detail action; it carries no arguments, so the
 * messageId bundle is not included.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.news

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class NewListFragmentDirections private constructor() {
  companion object {
    fun actionNewListFragmentToNewsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newListFragment_to_newsDetailFragment)
  }
}
