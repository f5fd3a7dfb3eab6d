/*
 * Checks the home screen's navigation drawer and the two logout paths against the backend's seeded
 * company, account and menu. The drawer test clicks the toggle and then draws frames until the
 * drawer's texts are all shown. It opens the first menu link in ActivityWebView and checks the
 * loaded URL. The logout tests check which screen starts next, the stored app state and the
 * backend's session token. They also check that a failed logout leaves the stored base URL alone.
 */
package com.android.v5recharge

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.activites.ActivityLogin
import com.android.v5recharge.ui.activites.ActivityPinLogin
import com.android.v5recharge.ui.activites.ActivityWebView
import com.android.v5recharge.util.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home screen's drawer: branding, user, the server's menu, links, and logging out. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A fresh backend per test instance, shut down after each test by stop.
     */
    private val backend = standIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun drawerShowsCompanyUserAndMenuAndOpensALink() {
        val home = signIn(backend)
        home.findViewById<View>(R.id.navigationToggle).performClick()
        val seed = backend.state.seed
        // The drawer slides in as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Drawing the decor view into a 1x1 bitmap only drives draw passes, so the drawer's slide
        // animation advances between checks.
        val shown = waitFor {
            home.window.decorView.draw(frame)
            // Each pass moves the main looper on by 16 ms, about one frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The drawer is complete when it shows three fixed texts (company name, username, "Log
            // out") plus one per menu entry; with two menu entries that is five.
            shownTexts(home.findViewById(R.id.drawer)).takeIf { it.size == 3 + seed.menu.size }
        }
        // Order matters: company, user, the menu names in seed order, then "Log out".
        assertEquals(listOf(seed.company_name, backend.state.account.username) + seed.menu.map { it.name } + "Log out", shown)

        home.findViewById<RecyclerView>(R.id.navMenuList).getChildAt(0).performClick()
        val page = launch<ActivityWebView>(home.nextStarted())
        assertEquals(seed.menu[0].name, page.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The page loads the menu entry's link appended to the app's base URL.
        assertEquals("https://demo.domains.example/" + seed.menu[0].link, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun drawerLogoutEndsTheTokenAndGoesToPin() {
        val home = signIn(backend)
        home.findViewById<View>(R.id.navigationToggle).performClick()
        home.findViewById<View>(R.id.btnLogout).performClick()
        assertEquals(ActivityPinLogin::class.java.name, home.nextStarted().component?.className)
        assertEquals("state_pin", SharedPref.getString(app, "appx_appstate"))
        // Logging out empties the token of the one stored session, and the session entry itself
        // stays.
        assertEquals("", backend.state.sessions.values.single().token)
    }

    @Test
    fun resetStatusPicksWhereLogoutEnds() {
        signIn(backend)
        val again = launch<ActivityHome>(Intent(app, ActivityHome::class.java))
        // resetEveryThing(2) leads to ActivityLogin and stores "state_password", while the drawer
        // logout above leads to the PIN screen with "state_pin".
        again.resetEveryThing(2)
        assertEquals(ActivityLogin::class.java.name, again.nextStarted().component?.className)
        assertEquals("state_password", SharedPref.getString(app, "appx_appstate"))

        // A logout that fails keeps everything and stays on the home screen.
        val home = launch<ActivityHome>(Intent(app, ActivityHome::class.java))
        // Changing the seeded api_key makes the backend refuse the logout request, so the app only
        // shows a toast.
        backend.state.seed.api_key = "revoked"
        val toasts = ShadowToast.shownToastCount()
        home.resetEveryThing(1)
        // The toast count is compared with the count taken just before, because earlier toasts
        // from sign-in may already be counted.
        waitFor { ShadowToast.shownToastCount().takeIf { it > toasts } }
        assertFalse(home.isFinishing)
        // The base URL is still stored after the failed logout.
        assertEquals("https://demo.domains.example", SharedPref.getString(app, "base_url"))
    }

}
