/*
 * Runs the bill pay screens under Robolectric against a fresh standIn backend per test. One test
 * pays a bill through request and review, then checks the backend's balance and the history. The
 * other test adds history rows on the backend and checks refresh and the search box.
 */
package com.android.v5recharge

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bill pay: request, review, result and the bill history. */
@RunWith(RobolectricTestRunner::class)
class BillPayTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun billIsPaidAndListed() {
        val home = signIn(backend)
        home.openService("Bill Pay", R.id.sendBtn)
        val services = home.shown<Spinner>(R.id.list_of_service)
        // Services load from the backend after the form opens, so selecting index 2 waits for more
        // than one row.
        waitFor { services.adapter?.takeIf { it.count > 1 } }
        services.setSelection(2)
        home.shown<EditText>(R.id.etAccountHolder).setText("Rafi Khan")
        home.shown<EditText>(R.id.etAccountNo).setText("445566")
        home.shown<EditText>(R.id.etArea).setText("North")
        home.shown<EditText>(R.id.etAmount).setText(".")
        home.shown<Button>(R.id.sendBtn).performClick()
        // Here "." puts an error on the amount field itself; the wait polls for it before the real
        // amount is entered.
        waitFor { home.shown<EditText>(R.id.etAmount).error }
        home.shown<EditText>(R.id.etAmount).setText("200")
        home.shown<Button>(R.id.sendBtn).performClick()
        home.shown<EditText>(R.id.et_pin).setText(backend.state.account.pin)
        assertEquals("Water", home.shown<TextView>(R.id.tvBank).text)
        // An amount of 200 reviews as 199.0, one less than entered.
        assertEquals("199.0", home.shown<TextView>(R.id.tvCost).text)
        home.shown<Button>(R.id.btn_confirm).performClick()
        home.waitForText("Success !")
        // The backend's balance must show the charge, not just the screen.
        assertEquals(4801.0, backend.state.account.balance, 0.001)

        home.shown<View>(R.id.btnHistory).performClick()
        home.waitForText("Ac No : 445566")
    }

    @Test
    fun historyRefreshesAndNarrowsByAccount() {
        val home = signIn(backend)
        home.openService("Bill Pay", R.id.historyBtn)
        home.shown<RecyclerView>(R.id.historyList)
        // These rows are added after the history screen opened, so they only appear once refresh
        // fetches again.
        listOf("1111", "2222").forEach {
            backend.state.billPayHistory.add(mutableMapOf("sender" to "demo", "acc_number" to it, "amount" to "50.00",
                "status" to "Success", "pay_category" to "Gas", "date" to "2024-06-01 10:00:00"))
        }
        home.shown<View>(R.id.refreshBtn).performClick()
        home.waitForText("Ac No : 1111")

        home.shown<EditText>(R.id.et_query).setText("22")
        // "22" should keep 2222 and drop 1111; the wait polls the visible texts until both
        // conditions hold.
        waitFor { shownTexts(home.window.decorView).takeIf { "Ac No : 1111" !in it && "Ac No : 2222" in it } }
        home.searchThenLeave("11")
    }
}
