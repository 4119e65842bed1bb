/*
 * Passes each state of the hint-list request to parseState, which sends a success to
 * HintListSuccess and a failure to HintListError; both reach the fragment through this observer.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.hintListBean
import java.util.ArrayList
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class HintListObserver(val fragment: MainFragment) : Observer<ResultState<ArrayList<hintListBean>?>> {
    override fun onChanged(resultState: ResultState<ArrayList<hintListBean>?>) {
        fragment.run {
            parseState(resultState,HintListSuccess(this@HintListObserver),HintListError(this@HintListObserver))
        }
    }
}
