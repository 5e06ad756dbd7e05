package jp.or.tormetra.digitalmembercard

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: starts the backend stand-in and the app from its launcher, lets it
 * settle, and prints the screen it ends on.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = AppDriver().launch()
        println("SCREEN " + app.screen())
        assertTrue(app.texts().isNotEmpty())
    }
}
