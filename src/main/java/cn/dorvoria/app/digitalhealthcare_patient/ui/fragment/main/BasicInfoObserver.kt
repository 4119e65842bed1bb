package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.BasicInfo

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Basic info: cached with the user, and the name goes to appViewModel.name, which the drawer shows.
 */
internal class BasicInfoObserver(val fragment: MainFragment) : Observer<ResultState<BasicInfo?>> {
    override fun onChanged(resultState: ResultState<BasicInfo?>) {
        fragment.parseState(resultState, {
            CacheUtil.setUserInfo(it)
            fragment.appViewModel.name.set(it?.name)
        }, { fragment.showMessage(it.errorMsg) })
    }
}
