package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 隐私保护页面的状态ViewModel
 */
class PrivacyprotectionViewModel: BaseViewModel() {

}
