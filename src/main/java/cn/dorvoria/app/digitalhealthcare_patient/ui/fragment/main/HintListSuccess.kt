package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.hintListBean
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.MainViewModel
import java.util.ArrayList

class HintListSuccess(private val observer: HintListObserver) : (ArrayList<hintListBean>?) -> Unit {
    override fun invoke(it: ArrayList<hintListBean>?) {
        // A null list leaves the view model's list unchanged, but an empty list is still passed
        // on.
        if (it != null) {
            (observer.fragment.mViewModel as MainViewModel).list = it
        }
    }
}
