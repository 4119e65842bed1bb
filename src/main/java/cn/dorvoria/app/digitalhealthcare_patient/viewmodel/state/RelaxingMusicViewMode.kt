/*
 * Loads the sleep-aid music list for one app id and publishes the outcome through a single
 * observable ResultState field.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMusicBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RelaxingMusicViewMode: BaseViewModel() {

    var getSleepAidMusicResult= MutableLiveData<ResultState<SleepAidMusicBean>>()

    /**
     * 获取音乐列表
     */
    fun getSleepAidMusicList(appId:String?){
        // The true flag makes request show a loading dialog while the list is fetched.
        request({apiService.getsleepAidMusiclist(appId)},getSleepAidMusicResult,true)
    }


}
