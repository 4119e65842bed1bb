/*
 * Holds no state; it only fills the play fragment's view-model type.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.leadtosleep

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LeadToSleepPlayViewModel  : BaseViewModel() {

}
