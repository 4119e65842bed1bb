/*
 * Fetches three independent server values (a manual link, an after-sales manual link and a PID
 * code), and each one has its own LiveData of ResultState that a screen observes. Every call goes
 * through the library's request helper, which runs the suspend call in the ViewModel scope and
 * posts the loading, success or error state into the matching field.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.InstructionsResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PidBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class ProductManualVIewModel:BaseViewModel() {
    //获取说明书Uri
    var getInstructionsResult=MutableLiveData<ResultState<InstructionsResponse>>()
    //获取PID码
    var getPitByAppIdAndKey_SERVERResult=MutableLiveData<ResultState<PidBean>>()
    //获取售后说明书Uri
    var getAfterSalesInstructionsResult=MutableLiveData<ResultState<InstructionsResponse>>()

    /**
     * 获取说明书Uri
     */
    fun getInstructions(appId:String?) {
        // The appId is passed through unchanged, including null, so any check on it happens on the
        // API side.
        request({apiService.getInstructions(appId)},getInstructionsResult)
    }

    /**
     * 获取售后说明书Uri
     */
    fun getAfterSalesInstructions(appId:String?){
        request({apiService.getAfterSalesInstructions(appId)},getAfterSalesInstructionsResult)
    }

    /**
     * 获取PID码
     */
    fun getPitByAppIdAndKey_SERVER(){
        // Asks with the fixed key PIT_SERVICE and a null second argument instead of an app id, and
        // passes true so request shows a loading dialog.
        request({apiService.getPitByAppIdAndKey("PIT_SERVICE",null)},getPitByAppIdAndKey_SERVERResult,true)
    }
}
