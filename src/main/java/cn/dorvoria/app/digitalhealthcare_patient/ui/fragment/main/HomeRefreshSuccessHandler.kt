/*
 * After a successful home-refresh request, sets appViewModel.home_refresh_main to 1, reloads the
 * screen through refresh_main and shows a fixed message; the JSON body is ignored.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage

import com.google.gson.JsonElement

internal class HomeRefreshSuccessHandler(private val observer: HomeRefreshObserver) :
    (JsonElement?) -> Unit {
    override fun invoke(json: JsonElement?) {
        observer.fragment.appViewModel.home_refresh_main = 1
        observer.fragment.refresh_main()
        observer.fragment.showMessage("设置成功")
    }
}
