/*
 * Fetches the form history for one content id and hands the resulting list to observers as a
 * ResultState.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.FormHistoryList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.ArrayList

class ScaleHistoryViewModel :BaseViewModel(){

    /**
     * 查询表单历史记录
     */
    var queryFormHistoryListResult= MutableLiveData<ResultState<ArrayList<FormHistoryList>>>()

    /**
     * 查询表单历史记录
     */
    fun queryFormHistoryList(contentId:String?) {
       // ApiService.queryFormHistoryListData first wraps the content id into the request body. The
       // dialog flag is left at its default, so this lookup runs without a loading dialog.
       request( { apiService.queryFormHistoryList( ApiService.queryFormHistoryListData(contentId) ) },queryFormHistoryListResult)
    }

}
