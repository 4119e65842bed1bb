/*
 * Fetches one message's content by its id and posts the result as a ResultState into
 * getMessageResult for the detail screen to observe.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MessageContent

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class NewsDetailViewModel: BaseViewModel() {
    var getMessageResult= MutableLiveData<ResultState<MessageContent>>()
    fun getMessage(
        messageId: String?
    ) {
        // messageId may be null; it is wrapped into getMessageData as it is, and the loading
        // dialog is disabled for this call.
        request(
            { getApiService().getMessage(ApiService.getMessageData(messageId))},
            getMessageResult,
            false
        )
    }
}
