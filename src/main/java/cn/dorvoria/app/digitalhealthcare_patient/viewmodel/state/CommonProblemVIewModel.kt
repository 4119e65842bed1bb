/*
 * Loads help questions for a help screen. helpQueryByType fetches the list of help types and
 * helpQueryById fetches one entry's content. Each hands its apiService call to request, which
 * posts the outcome as a ResultState into that method's own LiveData.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HelpContent
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HelpType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class CommonProblemVIewModel() : BaseViewModel() {

    var helpQueryByTypeResult = MutableLiveData<ResultState<ArrayList<HelpType>>>()
    var helpQueryByIdResult = MutableLiveData<ResultState<HelpContent>>()

    /**
     * 查询帮助问题
     */
    fun helpQueryByType() {
        request({
            // Always requests the fixed type value 2, because no parameter lets a caller choose
            // another.
            apiService.helpQueryByType(ApiService.helpQueryByTypeData(2))

        }, helpQueryByTypeResult)
    }

    /**
     * 查询帮助问题详情
     */
    fun helpQueryById(helpId: String?) {
        request({
            // helpId may be null and is forwarded unchanged.
            apiService.helpQueryById(ApiService.helpQueryByIdData(helpId))

        }, helpQueryByIdResult)
    }
}
