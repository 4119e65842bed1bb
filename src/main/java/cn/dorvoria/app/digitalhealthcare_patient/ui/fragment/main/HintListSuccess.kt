/*
 * Keeps a non-null hint list in the fragment's view model and shows or hides the rl_gif view by
 * whether the list is empty; a null list changes nothing.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.view.View
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.hintListBean
import java.util.ArrayList

class HintListSuccess(private val observer: HintListObserver) : (ArrayList<hintListBean>?) -> Unit {
    override fun invoke(it: ArrayList<hintListBean>?) {
        if (it != null) {
            // The list is stored first, so it is kept even if the view lookup below throws.
            observer.fragment.mViewModel.list = it
            // The tips button (hidden in initView) shows once there are tips to open.
            observer.fragment.requireView().findViewById<View>(R.id.rl_gif).visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
