/*
 * Checks the home dashboard against a fresh standIn backend per test. It covers the notice popup,
 * the balance button's timed reveal, the services grid and each service's dialog, the other
 * buttons' destinations, the failed-load retry and reset. open is the shared driver: it taps,
 * idles the looper, reads the destination and pops back. The last test feeds Handler's rules
 * hand-built Responses instead of going through the UI.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Handler's rules are internal to the app module

package com.android.v5recharge

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.data.models.auth.Logout
import com.android.v5recharge.data.models.dashboard.Balance
import com.android.v5recharge.data.models.dashboard.Branding
import com.android.v5recharge.data.models.dashboard.Notice
import com.android.v5recharge.data.models.dashboard.ResellerServices
import com.android.v5recharge.data.models.menu.NavMenuResponse
import com.android.v5recharge.repository.viewmodels.Handler
import com.android.v5recharge.ui.activites.ActivityDomainCheck
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response
import standin.UNKNOWN_USER

/** The dashboard: notice, balance, services and their dialog, the other buttons, and reset. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val backend = standIn()
    /**
     * The Robolectric application, used as the Context for SharedPref reads and for the Intent
     * that relaunches ActivityHome.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.shutdown()

    /**
     * The home activity's NavController, read to see where a tap landed and used to go back.
     */
    private fun ActivityHome.nav() =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * Polls until the services RecyclerView exists with at least one child laid out, then returns
     * it; each call waits afresh.
     */
    private fun ActivityHome.services() =
        waitFor { findViewById<RecyclerView>(R.id.itemListView)?.takeIf { it.childCount > 0 } }

    /** Taps [button] ([service] first: its dialog's button), returns the screen it opens and goes back. */
    private fun ActivityHome.open(button: Int, service: Int? = null): Int? {
        // With a service index, the button is in the dialog that the grid item opens; otherwise it
        // is on the home screen itself and is waited for.
        if (service != null) {
            services().getChildAt(service).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        } else waitFor { findViewById<View>(button) }.performClick()
        // Lets the navigation posted by the click run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The id is taken before popBackStack, so each call returns its screen and leaves the
        // stack as it was; the result is null if there is no destination.
        return nav().currentDestination?.id.also { nav().popBackStack() }
    }

    @Test
    fun noticeShowsAndOpensItsPopup() {
        val home = signIn(backend)
        home.waitForText(backend.state.seed.notice)
        home.findViewById<View>(R.id.noticeBtn).performClick()
        assertEquals(backend.state.seed.notice, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNotice).text.toString())
    }

    @Test
    fun balanceTapShowsTheBalanceThenThePrompt() {
        val home = signIn(backend)
        // The balance changes after sign-in, so showing 4321.50 proves that the tap fetched it
        // afresh.
        backend.state.account.balance = 4321.5
        val button = home.findViewById<TextView>(R.id.btnBalance)
        button.performClick()
        // Two decimal places are shown, so 4321.5 appears as "4321.50".
        waitFor { button.text.toString().takeIf { it == "4321.50" } }
        val shownAt = System.currentTimeMillis()
        waitFor(10) { button.text.toString().takeIf { it == "Tap to Balance" } }
        // The prompt returns within the 10-second wait, but only after the amount has shown for
        // more than 4 seconds.
        assertTrue(System.currentTimeMillis() - shownAt > 4000)
    }

    @Test
    fun servicesGridAndDialogOpenTheServiceScreens() {
        val home = signIn(backend)
        // The grid texts match the seeded service names in the same order.
        assertEquals(backend.state.seed.services.map { it.service_name }, shownTexts(home.services()))
        // Item 0's dialog offers all three buttons, which lead to the request, history and package
        // screens.
        assertEquals(R.id.FragmentRechargeRequest, home.open(R.id.sendBtn, 0))
        assertEquals(R.id.FragmentRechargeHistory, home.open(R.id.historyBtn, 0))
        assertEquals(R.id.fragmentPackage, home.open(R.id.packageBtn, 0))
    }

    @Test
    fun failedServiceListShowsErrorAndRetryReloads() {
        signIn(backend)
        // Blocking the account after sign-in makes the relaunched home's service load fail and
        // show the UNKNOWN_USER text.
        backend.state.account.status = "Blocked"
        val home = launch<ActivityHome>(Intent(app, ActivityHome::class.java))
        home.waitForText(UNKNOWN_USER)
        backend.state.account.status = "Active"
        // Once the account is active again, retry reloads the services and the error layout hides.
        home.findViewById<View>(R.id.retryBtn).performClick()
        home.services()
        assertFalse(home.findViewById<View>(R.id.error_layout).isShown)
    }

    @Test
    fun resetLogsOutWipesAndReturnsToDomain() {
        val home = signIn(backend)
        home.findViewById<View>(R.id.resetBtn).performClick()
        // The confirm dialog holds its own button with the same resetBtn id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.resetBtn).performClick()
        assertEquals(ActivityDomainCheck::class.java.name, home.nextStarted().component?.className)
        assertTrue(home.isFinishing)
        // The two values are concatenated, so the result is empty only if both keys are;
        // SharedPref.getString maps a missing key to "".
        assertEquals("", SharedPref.getString(app, "base_url") + SharedPref.getString(app, "appx_token"))
        // The backend kept the single session but blanked its token.
        assertEquals("", backend.state.sessions.values.single().token)
    }

    @Test
    fun otherButtonsOpenTheirScreens() {
        val home = signIn(backend)
        // Both balance buttons lead to the same transaction history screen.
        mapOf(
            R.id.myProfile to R.id.fragmentProfile, R.id.btnReceiveBalance to R.id.fragmentTransactionHistory,
            R.id.btnBalanceTransfer to R.id.fragmentTransactionHistory, R.id.myMyRate to R.id.fragmentMyRate,
            R.id.btnResellerList to R.id.fragmentResellerList, R.id.btnDevice to R.id.fragmentDeviceList,
            R.id.commonHistory to R.id.fragmentCommonHistory
        ).forEach { (button, screen) -> assertEquals(screen, home.open(button)) }
    }

    @Test
    fun eachServiceTypeHasItsOwnScreensAndOnlyFlexiHasPackages() {
        val home = signIn(backend)
        // These are grid items 1 to 4 in order; item 0 has packages and is covered by the grid
        // test.
        val types = listOf(
            R.id.fragmentMobBankRequest to R.id.fragmentMobBankHistory, R.id.fragmentBank to R.id.fragmentBankHistory,
            R.id.fragmentBillPayRequest to R.id.fragmentBillPayHistories, R.id.FragmentCardRequest to R.id.FragmentCardHistory
        )
        types.forEachIndexed { i, (send, history) ->
            home.services().getChildAt(i + 1).performClick()
            // The tap just above opens the item's dialog only to read its package button, which is
            // GONE for all four types.
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.packageBtn).visibility)
            assertEquals(send, home.open(R.id.sendBtn, i + 1))
            assertEquals(history, home.open(R.id.historyBtn, i + 1))
        }
    }

    @Test
    fun handlersNeedStatusOneExceptNoticeAndBranding() {
        // A status of 1 gives Success; a status of 0 or 2 gives an Error carrying the body's
        // message.
        assertTrue(Handler.NavMenuResponse(Response.success(NavMenuResponse(emptyList(), "m", 1))) is Resource.Success)
        assertEquals("no", Handler.NavMenuResponse(Response.success(NavMenuResponse(emptyList(), "no", 0))).message)
        assertEquals("no", Handler.LogoutResponse(Response.success(Logout("no", 0))).message)
        assertEquals("no", Handler.ResellerServicesResponse(Response.success(ResellerServices("no", arrayListOf(), 2))).message)
        assertTrue(Handler.BalanceResponse(Response.success(Balance("1.00", "no", 0))) is Resource.Error)
        // An HTTP 500 is an Error whatever the body holds.
        assertTrue(Handler.LogoutResponse(Response.error(500, "".toResponseBody())) is Resource.Error)
        // A Notice with status 0 and a Branding with no status field are still Success.
        assertTrue(Handler.NoticeResponse(Response.success(Notice("", "text", 0))) is Resource.Success)
        assertTrue(Handler.BrandingResponse(Response.success(Branding("Co", null))) is Resource.Success)
    }
}
