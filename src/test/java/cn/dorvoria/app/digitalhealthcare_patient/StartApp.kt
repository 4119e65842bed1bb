package cn.dorvoria.app.digitalhealthcare_patient

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the app from its manifest, then the steps given in the system property
 * "steps" (one per line), printing the screen after each and a screenshot at the end.
 * Run through ./start.sh, which starts the server stand-in and sets server.url.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val phone = Phone().start()
        phone.settle(500)
        println(phone.screen())
        val steps = System.getProperty("steps", "").split('\n').map { it.trim() }.filter { it.isNotEmpty() }
        var shots = 0
        for (step in steps) {
            val words = step.split(' ', limit = 3)
            println("> $step")
            when (words[0]) {
                "tap" -> phone.tap(words[1])
                "type" -> phone.type(words[1], words.getOrElse(2) { "" }.replace("<code>", smsCode()))
                "back" -> phone.back()
                "wait" -> phone.waitFor(words[1].toLong())
                "js" -> phone.js(words[1], words.getOrNull(2))
                "shot" -> { phone.shot(File("target/screens/${words[1]}")); shots++ }
                else -> println("unknown step: $step")
            }
            println(phone.screen())
        }
        phone.shot(File("target/screens/start.png"))
        println("screenshot: target/screens/start.png")
    }

    /** The last SMS code the server stand-in wrote to its log ("type et_code <code>" types it). */
    private fun smsCode(): String =
        File("target/server.log").readLines().lastOrNull { it.startsWith("code for ") }?.substringAfterLast(' ') ?: ""
}
