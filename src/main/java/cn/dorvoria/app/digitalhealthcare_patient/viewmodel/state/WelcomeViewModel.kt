/*
 * Holds the welcome screen's start lookup and countdown values: one call fetches a PidBean under
 * the fixed key PIT_START and posts it to LiveData.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PidBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class WelcomeViewModel : BaseViewModel(){

    var getPitByAppIdAndKey_STARTResult = MutableLiveData<ResultState<PidBean>>()
    /**
     * code and time are plain fields, not LiveData, so nothing notifies observers when they
     * change.
     */
    var code = "5S跳过"
    var time = 5

    fun getPitByAppIdAndKey_START(appId :String?){
        request({apiService.getPitByAppIdAndKey("PIT_START",appId)},getPitByAppIdAndKey_STARTResult,false)
    }
}
