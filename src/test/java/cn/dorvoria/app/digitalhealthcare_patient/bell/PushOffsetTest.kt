/*
 * Checks two paths that reach the server after login. Arriving at home sends the cached device
 * token, and a push opens the message list. The offset activity saves a new offset, after which a
 * fresh home lists the task for the moved day.
 */
package cn.dorvoria.app.digitalhealthcare_patient.bell

import android.content.Intent
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.OffestCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Push and the treatment-offset screen, against the server stand-in. */
class PushOffsetTest : AppTest() {
    private val patient = newPhone()

    @Test
    fun theDeviceTokenIsRegisteredAndAPushTapOpensTheMessageList() {
        loggedIn(patient, "checkedNumber" to 1, "initializeTreatment" to true)
        val phone = Phone().start()
        phone.tap("tv_out")
        phone.settle(500)
        // The server's deviceId must equal CacheUtil's token once home has settled.
        assertEquals(CacheUtil.deviceToken, server.state(patient)["deviceId"].asString)
        // A push carrying a reportId lands on the message list.
        phone.push(mapOf("reportId" to "CBTI.1"))
        assertEquals("NewListFragment", phone.destination())
    }

    @Test
    fun theOffsetScreenMovesTheTreatmentAndTheHomeTasksFollow() {
        loggedIn(patient, "checkedNumber" to 1, "initializeTreatment" to true)
        // The extra Phone is built only for its context, to address the Intent; the id extra
        // carries "CBTI.1".
        val offset = Phone().start(Intent(Phone().context, OffestCourseActivity::class.java).putExtra("id", "CBTI.1"))
        offset.pick("wv_day", 9)
        offset.tap("commit_tv")
        assertEquals("调整成功", offset.toast())
        // After the success toast the activity closes itself.
        assertTrue(offset.activity.isFinishing)
        // The offset is stored on the first run in the server state.
        assertEquals(2, server.state(patient)["runs"].asJsonArray[0].asJsonObject["offset"].asInt)

        // A new home reads the moved treatment from the server.
        val home = Phone().start()
        home.tap("tv_out")
        home.settle(500)
        assertTrue(home.screen(), "学习：睡眠卫生" in home.texts())
    }
}
