/*
 * Drives activation for a logged-in patient with no checked licence, whom the welcome screen sends
 * to the scan screen. Both ways of entering a serial end in a refusal toast and leave the patient
 * on the same screen.
 */
package cn.dorvoria.app.digitalhealthcare_patient.onboarding

import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The licence check by a scanned code or a typed serial; the stand-in refuses every serial. */
class ActivationTest : AppTest() {
    /**
     * With no state, loggedIn leaves checkedNumber unset, which routes past welcome to
     * ScancodeFragment.
     */
    private fun scanScreen() = loggedIn().let { Phone().start().apply { next("tv_out") } }

    @Test
    fun aScannedCodeIsRefusedAndScanningGoesOn() {
        val phone = scanScreen()
        assertEquals("ScancodeFragment", phone.destination())
        phone.scan("SN-0001")
        assertEquals("验证失败", phone.toast())
        phone.waitFor(800)
        // After the refusal the camera view is spotting again, so another code can be scanned.
        assertTrue(phone.find<ZXingView>("zxingview").isSpotting)
        assertEquals("ScancodeFragment", phone.destination())
    }

    @Test
    fun aTypedSerialMustBeGivenAndIsRefused() {
        val phone = scanScreen()
        phone.next("tv_enterserialnumber")
        assertEquals("EnterSerialNumberFragment", phone.destination())
        // An empty serial is stopped before any request, with its own prompt toast.
        phone.next("loginSub")
        assertEquals("请输入产品序列号", phone.toast())
        phone.type("et_enterserialnumber", "SN-0001")
        phone.next("loginSub")
        assertEquals("验证失败", phone.toast())
        assertEquals("EnterSerialNumberFragment", phone.destination())
    }
}
