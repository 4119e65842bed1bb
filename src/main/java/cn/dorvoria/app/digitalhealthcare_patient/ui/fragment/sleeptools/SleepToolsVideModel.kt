/*
 * Loads sleep-tool data from apiService and exposes each response through its own LiveData. Each
 * fetch method passes one apiService call to request, together with the LiveData that receives its
 * ResultState. Screens observe the matching field and then call the method. The three fetches
 * share no state, so they can run in any order or overlap.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepAidMusicList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepTool
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class SleepToolsVideModel : BaseViewModel() {
    var aggregationListResult: MutableLiveData<ResultState<sleepTool>> = MutableLiveData()
    fun aggregationList() {
        request(
            { apiService.aggregationList() },
            aggregationListResult
        )
    }
    var sleepAidMusicpageResult: MutableLiveData<ResultState<sleepAidMusicList>> = MutableLiveData()
    /**
     * The page size is fixed at 10. pageIndex, type, appId (possibly null) and status are passed
     * unchanged into sleepAidMusicpageData.
     */
    fun sleepAidMusicpage(pageIndex:Int,type:Int, appId:String?,status: String) {
        request(
            { apiService.sleepAidMusicpage( ApiService.sleepAidMusicpageData(pageIndex,10,type,appId,status)) },
            sleepAidMusicpageResult
        )
    }
    var sleepAiddetailResult: MutableLiveData<ResultState<sleepToolList>> = MutableLiveData()
    fun sleepAiddetail(id:String) {
        request(
            { apiService.sleepAiddetail(id) },
            sleepAiddetailResult
        )
    }
    /**
     * Nothing in this class reads or fills this list; callers manage its contents.
     */
    var listAidMusic= arrayListOf<sleepToolList>()
}
