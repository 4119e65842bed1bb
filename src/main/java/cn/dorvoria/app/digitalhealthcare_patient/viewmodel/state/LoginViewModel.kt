/*
 * Keeps the login form's phone and code as bindable text, plus a clear-button visibility derived
 * from the phone.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginViewModel : BaseViewModel() {
    var phone: StringObservableField = StringObservableField()

    var code: StringObservableField = StringObservableField()
    /**
     * Built with phone as a dependency, so bindings call get() again on each phone change: ""
     * gives GONE and "1" gives VISIBLE.
     */
    var clearVisible = object : ObservableInt(phone) {
        override fun get(): Int {
            return if (phone.get().isEmpty()) {//手机号为空时隐藏清除按钮
                GONE
            } else {
                VISIBLE
            }
        }

    }
}
