package cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter

import android.view.View
import androidx.databinding.BindingAdapter

/** Binding adapters the layouts' bindings call. */
object CustomBindAdapter {

    private var lastClick = 0L

    /** Runs action on a click, ignoring a second click within half a second (no double submits). */
    @BindingAdapter(value = ["noRepeatClick"])
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) {
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= 500) {
                lastClick = now
                action()
            }
        }
    }
}
