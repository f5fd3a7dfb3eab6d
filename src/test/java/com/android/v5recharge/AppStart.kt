package com.android.v5recharge

import android.app.Activity
import com.android.v5recharge.ui.activites.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start in its host: launches SplashActivity under Robolectric, follows it to the screen it
 * opens and prints that screen's activity and visible texts. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Follows the intent the splash started, so the screen printed depends on the saved state.
        val screen = launch<Activity>(splash.nextStarted())
        waitFor(5) { true }
        println("Screen: ${screen.javaClass.simpleName}")
        // Prints only the texts currently shown, one per line.
        shownTexts(screen.window.decorView).forEach { println("  $it") }
    }
}
