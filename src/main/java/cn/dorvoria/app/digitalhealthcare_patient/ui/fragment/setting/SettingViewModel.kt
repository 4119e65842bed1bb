/*
 * Holds the account-deletion result for SettingFragment to observe. deleteAllData calls apiService
 * through request, and the ResultState of the call is posted into deleteAllDataResult, where
 * parseState splits it into success and error.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.setting

import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService

import com.google.gson.JsonElement

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class SettingViewModel: BaseViewModel() {
    var deleteAllDataResult = MutableLiveData<ResultState<JsonElement>>()
    public fun deleteAllData(patientId: String) {
        request(
            { apiService.deleteAllData(patientId) },
            deleteAllDataResult,
            false
        )
    }
}
