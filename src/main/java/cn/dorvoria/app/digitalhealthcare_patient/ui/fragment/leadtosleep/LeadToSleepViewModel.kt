/*
 * Fetches the sleep-guidance list from the API service into guideSleepResult, which observers read
 * as a ResultState.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.leadtosleep

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LeadToSleepList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class LeadToSleepViewModel :BaseViewModel(){

    var guideSleepResult = MutableLiveData<ResultState<ArrayList<LeadToSleepList>?>>()

        /**
         * Each call starts a new request, and its outcome is posted to guideSleepResult.
         */
        fun guideSleep() {
        request(
            { getApiService().guideSleep() },
            guideSleepResult,
            true
        )
    }
}
