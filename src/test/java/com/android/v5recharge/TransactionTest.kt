package com.android.v5recharge

import android.view.View
import android.widget.EditText
import com.android.v5recharge.ui.activites.ActivityHome
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The receive and transfer lists and the rates, opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class TransactionTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    /**
     * The button is waited for, since the dashboard may not have laid it out yet.
     */
    private fun ActivityHome.open(button: Int) = waitFor { findViewById<View>(button) }.performClick()

    private fun ActivityHome.listTexts() = shownTexts(findViewById(R.id.historyList))

    @Test
    fun transferShowsInSendersTransferListAndReceiversReceiveList() {
        val sender = signIn(backend)
        val pin = backend.state.account.pin
        sender.viewModel.getBalanceTransferResponse("102", "120", "stock", pin)
        // A transfer is only known to be done once the receiver's balance on the backend reaches
        // the expected value.
        waitFor { backend.state.user("shop1")!!.balance.takeIf { it == 420.0 } }
        sender.viewModel.getBalanceTransferResponse("103", "30", "float", pin)
        waitFor { backend.state.user("shop2")!!.balance.takeIf { it == 80.0 } }
        sender.open(R.id.btnBalanceTransfer)
        sender.waitForText("Amt : 30.00")
        waitFor { sender.findViewById<EditText>(R.id.et_query) }.setText("shop1")
        // Searching for "shop1" must keep its 120 row and drop the 30 row sent to the other
        // reseller.
        waitFor { sender.listTexts().takeIf { t -> t.contains("Amt : 120.00") && !t.contains("Amt : 30.00") } }
        sender.searchThenLeave("shop2")

        // signIn signs in the first user of the stand-in
        backend.state.users.apply { add(0, removeAt(indexOfFirst { it.username == "shop1" })) }
        // The same backend, and so the logged transfers, serve the second sign-in, now as shop1.
        val receiver = signIn(backend)
        receiver.open(R.id.btnReceiveBalance)
        receiver.waitForText("Amt : 120.00")
        receiver.waitForText("Add : demo")
    }

    @Test
    fun myRatesShowTheServices() {
        val home = signIn(backend)
        home.open(R.id.myMyRate)
        home.waitForText("Flexiload")
        home.waitForText("Commission : 2.50")
        home.waitForText("Charge : 1.00")
    }
}
