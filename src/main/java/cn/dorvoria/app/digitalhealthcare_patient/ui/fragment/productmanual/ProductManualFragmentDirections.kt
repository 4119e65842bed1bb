/*
 * Builds the navigation action that leads from the product manual screen to the
 * perfect-information screen, carrying no arguments.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.productmanual

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

class ProductManualFragmentDirections private constructor() {
  companion object {
    fun actionProductManualFragmentToPerfectinformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productManualFragment_to_perfectinformationFragment)
  }
}
