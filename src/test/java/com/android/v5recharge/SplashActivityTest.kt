/*
 * Checks that the splash screen picks its next activity from the saved "appx_appstate" value and
 * finishes itself after starting it. One fresh splash is built for each case, with no backend
 * involved.
 */
package com.android.v5recharge

import com.android.v5recharge.ui.activites.ActivityDomainCheck
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.activites.ActivityLogin
import com.android.v5recharge.ui.activites.ActivityPinLogin
import com.android.v5recharge.ui.activites.SplashActivity
import com.android.v5recharge.util.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun routesOnTheSavedAppState() {
        // A null key covers the case where no state is saved.
        val cases = mapOf(
            null to ActivityDomainCheck::class.java,
            "state_password" to ActivityLogin::class.java,
            "state_pin" to ActivityPinLogin::class.java,
            "state_dashboard" to ActivityHome::class.java
        )
        val app = RuntimeEnvironment.getApplication()
        for ((state, next) in cases) {
            SharedPref.putString(app, "appx_appstate", state)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val started = waitFor { shadowOf(splash).nextStartedActivity }
            // state.toString() is the assertion message, so a failure names the case, including
            // "null".
            assertEquals(state.toString(), next.name, started.component?.className)
            assertTrue(splash.isFinishing)
        }
    }
}
