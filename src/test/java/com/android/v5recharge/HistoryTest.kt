/*
 * Records recharges and mobile-banking transfers straight into the backend as the signed-in user,
 * then checks the history screens that list them. Each test calls signIn first, because
 * confirmAsSignedIn reads the session that sign-in left in the backend's state. It then opens a
 * history screen, searches it through et_query and waits until only the matching number is shown.
 * The test also binds adapter rows directly to check that a reused row keeps no look from the item
 * it showed before.
 */
package com.android.v5recharge

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.ui.adapter.AdapterRechargeHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.Req
import standin.StandInBackend
import standin.route

/** Sends a confirmed request to the stand-in's [path] with the session the signed-in app holds. */
fun StandInBackend.confirmAsSignedIn(path: String, vararg fields: Pair<String, String>) {
    // The signed-in account is the backend's own account object, so the username and PIN sent here
    // are whatever the state currently holds.
    val user = state.account
    // getValue throws if no session is stored under "username|robolectric-device", so this works
    // only after signIn has run on that device id.
    val login = state.sessions.getValue("${user.username}|robolectric-device")
    val form = mapOf("user" to user.username, "deviceid" to "robolectric-device", "tokenid" to login.token,
        "session" to login.session, "confirm" to "yes", "pin" to user.pin, *fields)
    // Holding the state's monitor keeps this call from interleaving with any other code that also
    // synchronizes on state.
    val answer = synchronized(state) { state.route(Req("POST", state.host, path, emptyMap(), form)) }
    // A non-map answer fails the cast and a status other than 1 fails the assertion, so a refused
    // request stops the test here.
    assertEquals(1, (answer as Map<*, *>)["status"])
}

/**
 * Every recharge sent this way is service "1", type "1" and amount 20; only the number and
 * operator vary.
 */
fun StandInBackend.rechargeAsSignedIn(number: String, operator: String) = confirmAsSignedIn("api/request/recharge",
    "service" to "1", "number" to number, "amount" to "20", "operator" to operator, "type" to "1")

/** Recharge history of one service and the common history of recharges and transfers. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun rechargeHistoryListsTheServiceAndNarrowsByNumber() {
        val home = signIn(backend)
        backend.rechargeAsSignedIn("01711000011", "1")
        backend.rechargeAsSignedIn("01811000022", "2")
        home.openService("Flexiload", R.id.historyBtn)
        home.waitForText("01711000011")
        home.waitForText("01811000022")

        home.shown<EditText>(R.id.et_query).setText("0181")
        // The filter is applied after the text changes, so the block yields null until 01711000011
        // is gone and 01811000022 is still shown.
        waitFor { shownTexts(home.window.decorView).takeIf { "01711000011" !in it && "01811000022" in it } }
        home.searchThenLeave("0171")
    }

    @Test
    fun recycledRowsShowOnlyTheirOwnItem() {
        val home = signIn(backend)
        backend.rechargeAsSignedIn("01711000011", "1")
        backend.rechargeAsSignedIn("01811000022", "2")
        // The entry at index 0 is marked Pending, so the list holds one Pending item and one
        // Success item for the rebinding check below.
        backend.state.rechargeHistory[0]["status"] = "Pending"
        home.openService("Flexiload", R.id.historyBtn)
        home.waitForText("Pending")
        val list = home.shown<RecyclerView>(R.id.historyList)
        val history = list.adapter as AdapterRechargeHistory
        // One holder is created and bound twice, as happens when a RecyclerView reuses a row.
        val row = history.createViewHolder(list, 0)
        val plain = row.tvAmount.currentTextColor
        // The row is bound to the Success item and then to the Pending one. Its amount colour must
        // match the fresh holder's colour, so a colour set for one status must be reset for the
        // other.
        history.bindViewHolder(row, history.listItems.indexOfFirst { it.status == "Success" })
        history.bindViewHolder(row, history.listItems.indexOfFirst { it.status == "Pending" })
        assertEquals(plain, row.tvAmount.currentTextColor)

        // The first item is a large label and the second a plain name and value line, bound in
        // that order into one holder.
        val receipt = AdapterInvoice(listOf(Invoice("Recharge", isLargeLabel = true), Invoice("Number", "01711000011")))
        val line = receipt.createViewHolder(list, 0)
        receipt.bindViewHolder(line, 0)
        receipt.bindViewHolder(line, 1)
        // After the label item, binding the plain line must show content again and hide
        // largeLabel.
        assertEquals(View.VISIBLE, line.itemView.findViewById<View>(R.id.content).visibility)
        assertEquals(View.GONE, line.itemView.findViewById<View>(R.id.largeLabel).visibility)
    }

    @Test
    fun commonHistoryListsBothKindsWithReceipts() {
        val home = signIn(backend)
        backend.rechargeAsSignedIn("01711000011", "1")
        backend.confirmAsSignedIn("api/request/mbank", "service" to "2", "number" to "01911000033", "amount" to "100", "type" to "1")
        home.findViewById<View>(R.id.commonHistory).performClick()
        home.waitForText("01711000011")
        home.waitForText("01911000033")

        home.shown<EditText>(R.id.et_query).setText("0191")
        waitFor { shownTexts(home.window.decorView).takeIf { "01711000011" !in it && "01911000033" in it } }
        home.shown<RecyclerView>(R.id.historyList).getChildAt(0).performClick()
        val transfer = backend.state.mbankHistory.single()
        val receipt = ShadowDialog.getLatestDialog().window!!.decorView
        // The receipt must show the transfer's trx_id and the part of its date after the first
        // space; for example "2024-06-01 10:00:00" needs "10:00:00".
        waitFor { shownTexts(receipt).takeIf { it.containsAll(listOf(transfer["trx_id"], transfer["date"].toString().substringAfter(' '))) } }
        home.searchThenLeave("0171")
    }
}
