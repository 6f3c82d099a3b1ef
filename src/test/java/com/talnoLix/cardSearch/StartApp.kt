package com.talnoLix.cardSearch

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The start command (README): starts the card API stand-in and the app as Android would, then runs
 * the steps in -Dsteps ("tap:id", "type:id=text", "search:id", "back", separated by ","), writing
 * target/screens/NN.png and printing the visible texts after each. The PNGs need Robolectric's native
 * graphics (-Drobolectric.graphicsMode=NATIVE), which its runtime has for x86_64 Linux, not Arm Linux.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver()
        show(driver, "00-start")
        System.getProperty("steps", "").split(",").filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val verb = step.substringBefore(":")
            val arg = step.substringAfter(":")
            when (verb) {
                "tap" -> driver.tap(arg)
                "type" -> driver.type(arg.substringBefore("="), arg.substringAfter("="))
                "search" -> driver.search(arg)
                "back" -> driver.back()
                else -> error("unknown step $step")
            }
            show(driver, "%02d-%s".format(i + 1, verb))
        }
        driver.close()
    }

    private fun show(driver: AppDriver, name: String) {
        val file = driver.screenshot(name)
        println("== $file")
        driver.texts().forEach { println("   $it") }
    }
}
