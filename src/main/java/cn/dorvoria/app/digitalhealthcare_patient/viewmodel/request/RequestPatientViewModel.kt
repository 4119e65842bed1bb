/*
 * Supplies the patient list screen with locally built sample data through patientDataState; each
 * call to getPatientData replaces its value with a fresh list.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.stateCallback.ListDataUiState
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PatientResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RequestPatientViewModel : BaseViewModel() {
    private var pageNo = 1

    //变更数据，界面会自动改变
    var patientDataState: MutableLiveData<ListDataUiState<PatientResponse>> = MutableLiveData()

    fun getPatientData(isRefresh: Boolean) {
        //模拟网络请求获取的集合数据
        var mPatientList = ArrayList<PatientResponse>()
        // Twenty identical entries go in, so every call yields a list of size 20, which agrees
        // with isEmpty = false below.
        repeat(20) {
            mPatientList.add(PatientResponse("", "Alimce", "方案：中度 SE疗效：10% ", "已完成"))
        }
        val listDataUiState = ListDataUiState(
            isSuccess = true,
            isRefresh = false,
            isEmpty = false,
            hasMore = false,
            listData = mPatientList
        )
        // Setting value rather than posting requires the main thread; observers receive the whole
        // list at once.
        patientDataState.value = listDataUiState
    }
}
