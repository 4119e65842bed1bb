/*
 * Shared start for the report and diary tests. home() seeds a new number on the test server as
 * logged in, activated and treated, plus the caller's state pairs, then boots the app and polls
 * until home shows. It sets the lateinit phone and number, so it runs before every other helper,
 * and those helpers read or drive the running activity.
 */
package cn.dorvoria.app.digitalhealthcare_patient.reports

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView

/** Begins on the home screen of a logged-in, activated patient with a treatment (state pairs as in loggedIn). */
abstract class ReportsBase : AppTest() {
    lateinit var phone: Phone
    lateinit var number: String

    fun home(vararg state: Pair<String, Any>, tasks: Boolean = true): Phone {
        number = newPhone()
        loggedIn(number, "checkedNumber" to 1, "initializeTreatment" to true, *state)
        CacheUtil.isLogin = true
        phone = Phone().start()
        // At most 40 rounds of 500 ms. Each round skips the welcome screen if its skip label
        // shows, and waits while the app is not on home or, with tasks, while the diary task is
        // not listed yet. Running out of rounds ends the loop without failing.
        repeat(40) {
            if (phone.destination() == "WelcomeFragment" && "跳过" in phone.texts()) phone.tap("tv_out")
            if (phone.destination() != "MainFragment" || tasks && "填写睡眠日记" !in phone.texts()) phone.waitFor(500)
        }
        return phone
    }

    /** A diary entry: in bed 23:00-07:00, 30 min to fall asleep, 30 min awake, woken at [wake]. */
    fun entry(course: Int, day: Int, wake: String = "06:00") = mapOf("course" to "C$course", "day" to day,
        "answers" to mapOf("bedTime" to "23:00", "wakeTime" to wake, "getUpTime" to "07:00", "latency" to 30,
            "awakeMinutes" to 30, "mood" to 3, "factors" to listOf("工作压力")))

    val app get() = (phone.activity as MainActivity).appViewModel
    val nav get() = Navigation.findNavController(phone.activity, R.id.host_fragment)
    /**
     * The fragment the nav host shows now; the !! fail if the host or its primary fragment is not
     * there yet.
     */
    val current get() = phone.activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun go(action: Int, vararg args: Pair<String, Any?>) { nav.navigate(action, bundleOf(*args)); phone.settle(500) }

    fun tapRow(i: Int) {
        phone.waitFor(600)
        // Only rows already laid out have a holder; a row off screen or not yet bound gives null
        // and fails here.
        phone.find<RecyclerView>("recyclerView").findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        phone.settle(500)
    }

    /** Taps, then waits as a person would for the next screen to load (lazy loads, the double-tap guard). */
    fun open(id: String) { phone.waitFor(600); phone.tap(id); phone.waitFor(800) }

    fun text(id: String) = phone.find<android.widget.TextView>(id).text.toString()
    fun shown(id: String) = phone.activity.findViewById<View>(phone.context.resources.getIdentifier(id, "id", phone.context.packageName)).isShown
    fun series(id: String, root: View = current.requireView()): List<Any?> =
        root.findViewById<AAChartView>(phone.context.resources.getIdentifier(id, "id", phone.context.packageName))
            .options!!.series!![0].data.toList()
}
