/*
 * Checks the reseller list opened from the dashboard and the actions on one reseller row: password
 * change, balance transfer and device management. It also checks this account's own devices. row
 * finds a button inside the list row that shows a text, and withText and messageColor find a
 * message and the colour of the bar behind it. Reseller and device checks read the backend's
 * objects after the UI acts.
 */
package com.android.v5recharge

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterDeviceList
import com.android.v5recharge.util.Utility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** My resellers from the dashboard: list and search, their password, balance transfers and devices. */
@RunWith(RobolectricTestRunner::class)
class ResellerTest {
    private val backend = standIn()
    /**
     * shop1 is the backend's own user object, so its password and balance show what the app
     * changed; the !! fails at construction if no such user is seeded.
     */
    private val shop1 = backend.state.user("shop1")!!

    @After
    fun stop() = backend.shutdown()

    private fun openResellers(): ActivityHome = signIn(backend).apply {
        waitFor { findViewById<View>(R.id.btnResellerList) }.performClick()
        waitForText("shop1")
    }

    /**
     * Dialog fields appear after a click, so each field is waited for before typing.
     */
    private fun ActivityHome.type(id: Int, text: String) = waitFor { findViewById<EditText>(id) }.setText(text)

    private fun ActivityHome.click(id: Int) = findViewById<View>(id).performClick()

    /** The shown texts of the list on screen, once it shows. */
    private fun ActivityHome.listTexts() = shownTexts(findViewById(R.id.historyList))

    /** The button [id] in the list row that shows [text]. */
    private fun ActivityHome.row(text: String, id: Int): View = waitFor {
        // The block yields null until a visible row showing the text exists and holds a view with
        // the given id.
        val list = findViewById<RecyclerView>(R.id.historyList)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> shownTexts(row).any { text in it } }?.findViewById(id)
    }

    /**
     * withText searches depth-first and returns the first TextView whose text contains the given
     * text.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && text in this.text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The background colour of the message bar that shows [text]. */
    private fun ActivityHome.messageColor(text: String): Int {
        // The message may appear after the click, so the search is repeated until a view shows it.
        var view: View = waitFor { window.decorView.withText(text) }
        // Climbs from the text's view through its parents to the nearest one whose background is a
        // plain colour.
        while (view.background !is ColorDrawable) view = view.parent as View
        return (view.background as ColorDrawable).color
    }

    @Test
    fun resellersListedAndSearched() {
        val home = openResellers()
        home.waitForText("shop2")
        // The query "0191" keeps shop2 and drops shop1, and the test waits until both hold.
        home.type(R.id.et_query, "0191")
        waitFor { home.listTexts().takeIf { t -> t.any { "shop2" in it } && t.none { "shop1" in it } } }
        home.searchThenLeave("shop1")
    }

    @Test
    fun resellerPasswordNeedsItsConfirmation() {
        val home = openResellers()
        home.row("shop1", R.id.btnPinPass).performClick()
        home.type(R.id.etPassword, "fresh555")
        home.type(R.id.etConPassword, "fresh556")
        home.click(R.id.updatePassword)
        home.waitForText("Password & Confirm Password should be matched !")
        home.type(R.id.etConPassword, "fresh555")
        home.click(R.id.updatePassword)
        home.waitForText("Password of shop1 changed")
        assertEquals("fresh555", shop1.password)
    }

    @Test
    fun addBalanceChecksThePinAndMovesTheMoney() {
        val home = openResellers()
        home.row("shop1", R.id.btnAddBalance).performClick()
        home.type(R.id.etAmount, "250")
        home.type(R.id.etNote, "stock")
        home.type(R.id.etPin, "9999")
        home.click(R.id.sendBtn)
        // A wrong PIN is reported on a bar coloured rgb(198, 40, 40).
        assertEquals(Color.rgb(198, 40, 40), home.messageColor("Wrong PIN"))
        home.type(R.id.etPin, backend.state.account.pin)
        home.click(R.id.sendBtn)
        home.waitForText("Received : 250.00")
        // 250 leaves the account (5000 - 250 = 4750) and reaches shop1 (550 - 250 = 300 before).
        assertEquals(4750.0, backend.state.account.balance, 0.0)
        assertEquals(550.0, shop1.balance, 0.0)
    }

    @Test
    fun resellerDeviceActionsChangeTheList() {
        val home = openResellers()
        home.row("shop1", R.id.btnDevice).performClick()
        home.row("Old Phone", R.id.btnActive).performClick()
        // Activating Old Phone changes its button text to "Deactive".
        waitFor { (home.row("Old Phone", R.id.btnActive) as TextView).text.takeIf { it == "Deactive" } }
        home.row("Shop Phone", R.id.btnDelete).performClick()
        waitFor { home.listTexts().takeIf { t -> t.any { "Old Phone" in it } && t.none { "Shop Phone" in it } } }
        home.click(R.id.btnDeleteAllDevice)
        // After delete-all the list is shown with no rows, and the backend keeps no device of
        // shop1.
        waitFor { home.findViewById<RecyclerView>(R.id.historyList).takeIf { it.isShown && it.childCount == 0 } }
        assertFalse(backend.state.devices.any { it.username == "shop1" })
    }

    @Test
    fun ownDevicesKeepThisOneAndReportANetworkFailure() {
        val home = signIn(backend)
        waitFor { home.findViewById<View>(R.id.btnDevice) }.performClick()
        // The row for this device hides its delete button as INVISIBLE.
        assertEquals(View.INVISIBLE, home.row(Utility.getDeviceName()!!, R.id.btnDelete).visibility)
        val devices = home.shown<RecyclerView>(R.id.historyList)
        val adapter = devices.adapter as AdapterDeviceList
        val holder = adapter.createViewHolder(devices, 0)
        // Each item is bound into one holder until the one with a hidden delete button, this
        // device, is found.
        val own = (0 until adapter.itemCount).first { adapter.bindViewHolder(holder, it); holder.binding.btnDelete.visibility == View.INVISIBLE }
        // Rebinding the same holder to another device must make delete visible again.
        adapter.bindViewHolder(holder, if (own == 0) 1 else 0)
        assertEquals(View.VISIBLE, holder.binding.btnDelete.visibility)
        assertFalse(home.findViewById<View>(R.id.btnDeleteAllDevice).isShown)
        // With the backend shut down, the next delete request fails and the app shows its failure
        // toast.
        backend.shutdown()
        home.row("Office Tablet", R.id.btnDelete).performClick()
        waitFor { ShadowToast.showedToast("Failed ! Please try again.").takeIf { it } }
    }
}
