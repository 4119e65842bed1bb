/*
 * A view model that adds nothing to BaseViewModel.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EnterSerialNumberViewModel : BaseViewModel()
