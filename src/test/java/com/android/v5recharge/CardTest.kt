/*
 * Runs the card screens under Robolectric against a fresh standIn backend per test. cardWithPrice
 * signs in, opens the card request and makes the two dependent spinner picks. The tests then buy a
 * card and print it, switch operator to show that the price pick is lost, and search the seeded
 * history and open a card's receipt.
 */
package com.android.v5recharge

import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cards: buying one through request, review and preview, and the card history. */
@RunWith(RobolectricTestRunner::class)
class CardTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    /** Signs in, opens the card request and picks the first operator's second price. */
    private fun cardWithPrice() = signIn(backend).apply {
        openService("Game Card", R.id.sendBtn)
        val operators = shown<Spinner>(R.id.spinnerOperator)
        waitFor { operators.adapter?.takeIf { it.count > 1 } }
        // Selected as the framework does it, with the row's view (Robolectric's one-argument form passes none).
        operators.setSelection(1, false)
        val prices = shown<Spinner>(R.id.spinnerPrice)
        // Prices reload after each operator pick, and waiting for more than two rows ensures index
        // 2 exists before it is selected.
        waitFor { prices.adapter?.takeIf { it.count > 2 } }
        prices.setSelection(2, false)
    }

    @Test
    fun boughtCardShowsTheIssuedPinAndPrints() {
        val home = cardWithPrice()
        home.shown<Button>(R.id.sendBtn).performClick()
        home.shown<Button>(R.id.confirmBtn).performClick()

        // The shown pin is the one the backend issued and stored on its single card entry.
        home.waitForText("PP-5000-0001")
        assertEquals("PP-5000-0001", backend.state.cardHistory.single()["pin"])
        assertEquals(4515.0, backend.state.account.balance, 0.001)
        home.shown<Button>(R.id.printBtn).performClick()
        // Tapping print leads to the Printooth ScanningActivity being started.
        assertEquals("com.mazenrashed.printooth.ui.ScanningActivity", home.nextStarted().component?.className)
    }

    @Test
    fun anotherOperatorDropsThePickedPrice() {
        val home = cardWithPrice()
        home.shown<Spinner>(R.id.spinnerOperator).setSelection(2, false)
        // The new operator's list has only two rows, so the earlier index 2 pick is gone; sending
        // is refused and nothing reaches the backend.
        waitFor { home.shown<Spinner>(R.id.spinnerPrice).adapter?.takeIf { it.count == 2 } }
        home.shown<Button>(R.id.sendBtn).performClick()
        home.waitForText("Please enter a valid amount")
        assertEquals(0, backend.state.cardHistory.size)
    }

    @Test
    fun historyListsTheTypeSearchableWithReceipts() {
        // Seeded before sign-in, so the history screen finds both rows on first load without a
        // refresh.
        listOf("SN1", "SN2").forEach {
            backend.state.cardHistory.add(mutableMapOf("sender" to "demo", "service" to "5", "serial" to it, "pin" to "PIN-$it",
                "amount" to "100.00", "status" to "Success", "date" to "2024-06-01 10:00:00"))
        }
        val home = signIn(backend)
        home.openService("Game Card", R.id.historyBtn)
        home.waitForText("SL : SN1")

        home.shown<EditText>(R.id.et_query).setText("SN2")
        waitFor { shownTexts(home.window.decorView).takeIf { "SL : SN1" !in it && "SL : SN2" in it } }
        // After the search the first row belongs to SN2; tapping it opens a dialog that shows its
        // pin.
        home.shown<RecyclerView>(R.id.historyList).getChildAt(0).performClick()
        dialogShows("PIN-SN2")
        home.searchThenLeave("SN1")
    }
}
