package cn.dorvoria.app.digitalhealthcare_patient

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the app from its manifest, then the steps given in the system property
 * "steps" (one per line), printing the screen after each and a screenshot at the end. Besides
 * tap/type/back/wait/js/shot: "pick <id|tag> <n>" (a wheel), "sleep <ms>" (real time passes),
 * "push k=v..." (a push notification's tap), "start [activity class k=v...]" (an activity's intent).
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
            // "{code}" stands for the last SMS code the server stand-in wrote to its log.
            val code = File("target/server.log").readLines().lastOrNull { it.startsWith("code for") }?.substringAfterLast(' ')
            val words = step.replace("{code}", code ?: "").split(' ', limit = 3)
            println("> $step")
            when (words[0]) {
                "tap" -> phone.tap(words.drop(1).joinToString(" "))
                "type" -> phone.type(words[1], words.getOrElse(2) { "" })
                "back" -> phone.back()
                "wait" -> phone.waitFor(words[1].toLong())
                "js" -> phone.js(words[1], words.getOrNull(2))
                "scan" -> phone.scan(words[1])
                "pick" -> phone.pick(words[1], words[2].toInt())
                "sleep" -> { Thread.sleep(words[1].toLong()); phone.settle() }
                "push" -> phone.push(extras(step))
                "start" -> phone.start(words.getOrNull(1)?.let { c ->
                    android.content.Intent().setClassName(phone.context, c).apply { extras(step).forEach { putExtra(it.key, it.value) } } })
                "shot" -> { phone.shot(File("target/screens/${words[1]}")); shots++ }
                "tapText" -> phone.tapText(words.drop(1).joinToString(" "))
                "swipe" -> phone.swipe(words[1].toInt())
                else -> println("unknown step: $step")
            }
            println(phone.screen())
        }
        phone.shot(File("target/screens/start.png"))
        println("screenshot: target/screens/start.png")
    }

    /** The key=value words of a step. */
    private fun extras(step: String) = step.split(' ').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
}
