/*
 * Drives a mobile-banking transfer from the request form through the PIN review to the result. It
 * checks the charged balance, the number saved once in the local history database and the history
 * reached from the result. A second test seeds transfers into the backend before signing in. It
 * then filters the history list by typed number and opens a receipt dialog.
 */
package com.android.v5recharge

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.database.HistoryDatabase
import com.android.v5recharge.ui.activites.ActivityHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Mobile banking: a transfer through request, review and result, and the history by number. */
@RunWith(RobolectricTestRunner::class)
class MobileBankingTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun transferReachesResultAndItsHistory() {
        val home = signIn(backend)
        home.openService("Mobile Wallet", R.id.sendBtn)
        home.shown<EditText>(R.id.etNumber).setText("01711000077")
        // A lone "." is not a valid amount, so the request is refused before anything is sent.
        home.shown<EditText>(R.id.et_amount).setText(".")
        home.shown<Button>(R.id.sendBtn).performClick()
        home.waitForText("Please enter a valid amount")
        home.shown<EditText>(R.id.et_amount).setText("100")
        home.shown<Spinner>(R.id.mbank_type).setSelection(1)
        // Sent twice (back from the review in between): the number is saved once.
        repeat(2) {
            home.shown<Button>(R.id.sendBtn).performClick()
            // shown returns only once the PIN field is on screen, which proves the review opened
            // before the test goes back.
            home.shown<EditText>(R.id.et_pin)
            if (it == 0) home.onBackPressed()
        }
        assertEquals("Agent", home.shown<TextView>(R.id.tvType).text)
        // A 100 transfer of type Agent costs 101.0 here, and the balance check below follows from
        // it: 5000 - 101 = 4899.
        assertEquals("101.0", home.shown<TextView>(R.id.tvCost).text)
        home.shown<EditText>(R.id.et_pin).setText(backend.state.account.pin)
        home.shown<Button>(R.id.confirmBtn).performClick()
        home.waitForText("Success !")
        assertEquals(4899.0, backend.state.account.balance, 0.001)
        // The app's local history table is queried directly, so the count also catches a duplicate
        // row from the second send.
        val saved = HistoryDatabase.getInstance(RuntimeEnvironment.getApplication())
            .query("SELECT * FROM history WHERE phone_number = ?", arrayOf("01711000077"))
        assertEquals(1, saved.count)

        home.shown<View>(R.id.btnHistory).performClick()
        home.waitForText("01711000077")
    }

    @Test
    fun historyListsTheServiceByTypedNumberWithReceipts() {
        // Transfers are added to the backend's history before signIn, so the history screen loads
        // them on its first request.
        listOf("01711000001", "01811000002").forEach {
            backend.state.mbankHistory.add(mutableMapOf("sender" to "demo", "service" to "2", "number" to it,
                "amount" to "60.00", "status" to "Success", "trx_id" to "TX$it", "date" to "2024-06-01 10:00:00"))
        }
        val home = signIn(backend)
        home.openService("Mobile Wallet", R.id.historyBtn)
        home.waitForText("01711000001")
        home.waitForText("01811000002")

        home.shown<EditText>(R.id.et_query).setText("0181")
        // The block yields null until the filtered list drops 01711000001 and still shows
        // 01811000002.
        waitFor { shownTexts(home.window.decorView).takeIf { "01711000001" !in it && "01811000002" in it } }
        home.shown<RecyclerView>(R.id.historyList).getChildAt(0).performClick()
        // The only row left is 01811000002, so the receipt must show its trx_id "TX01811000002".
        dialogShows("TX01811000002")
        home.searchThenLeave("0171")
    }
}
