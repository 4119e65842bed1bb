/*
 * Loads the message list in pages of 20 and publishes each outcome as a ListDataUiState for a
 * paged list screen. pageNo is shared across calls: a refresh resets it to 1 and only a successful
 * load advances it. Calls should therefore run one after another, and a failed load-more retries
 * the same page.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.stateCallback.ListDataUiState
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MessageData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class NewListViewModel : BaseViewModel() {
    private var pageNo = 1
    var getMessageListDataState = MutableLiveData<ListDataUiState<MessageData>>()

    fun getMessageList(isRefresh: Boolean) {
        if(isRefresh){
            pageNo=1
        }
        request(
            { getApiService().getMessageList(ApiService.ListPageData(pageNo,20))},
            {
                // Example: a refresh requests page 1 and then sets pageNo to 2, so the next
                // load-more asks for page 2. isException is true only when a refresh comes back
                // empty, and isExhausted is always false here.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh ,
                    isEmpty = it.isEmpty(),
                    isExhausted = false,
                    isException = isRefresh && it.isEmpty(),
                    listData = it.dataList
                )
                getMessageListDataState.value=listDataUiState
            },
            {
                // On failure pageNo is left unchanged, and an empty list is sent together with the
                // error message.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errorMessage = it.errorMsg,
                    listData = arrayListOf<MessageData>()
                )
                getMessageListDataState.value=listDataUiState
            },
            false
        )
    }

}
