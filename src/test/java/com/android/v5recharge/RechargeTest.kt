/*
 * Drives the flexi service's recharge screen against the backend: amount limits, the PIN review,
 * the charge to the balance, the number suggested from saved history, and the offers for an
 * amount. rechargeScreen waits for the operator spinner to fill before it types a number. Review
 * checks compare the shown cost and commission with the balance change. The contact row test
 * builds ContactAdapterKT alone.
 */
package com.android.v5recharge

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.data.models.auth.Contact
import com.android.v5recharge.data.models.recharge.Operator
import com.android.v5recharge.ui.adapter.ContactAdapterKT
import com.android.v5recharge.ui.activites.ActivityHome
import com.faysal.smsautomation.database.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Mobile recharge of the dashboard's flexi service: request, review with PIN, result; saved numbers; offers. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    /** Signs in, opens the flexi service's recharge screen from the dashboard and types [number] once operators are loaded. */
    private fun rechargeScreen(number: String): ActivityHome {
        val home = signIn(backend)
        home.openService("Flexiload", R.id.sendBtn)
        // The spinner counts as loaded once it is shown and holds more than one item; the number
        // is typed only then.
        waitFor { home.findViewById<Spinner>(R.id.spinnerOperator)?.takeIf { it.isShown && it.count > 1 } }
        home.shown<EditText>(R.id.etNumber).setText(number)
        return home
    }

    @Test
    fun contactRowShowsNameAndNumber() {
        val context = RuntimeEnvironment.getApplication()
        // With a null convertView, getView inflates a new row into the given parent.
        val row = ContactAdapterKT(context, listOf(Contact("Rafi", "01711000011"))).getView(0, null, FrameLayout(context))
        assertEquals("Rafi\n01711000011", row.findViewById<TextView>(R.id.tv_phone).text.toString())
    }

    @Test
    fun rechargeIsReviewedWithPinAndCharged() {
        val home = rechargeScreen("01712345678")
        assertEquals("Alpha Mobile", (home.shown<Spinner>(R.id.spinnerOperator).selectedItem as Operator).name)
        home.shown<EditText>(R.id.et_amount).setText("50")
        home.shown<Button>(R.id.sendBtn).performClick()
        // For 50 the review shows a cost of 48.75 and a commission of 1.25, which add up to 50.
        assertEquals("48.75", home.shown<TextView>(R.id.tvCost).text)
        assertEquals("1.25", home.shown<TextView>(R.id.tvCommission).text)

        home.shown<EditText>(R.id.et_pin).setText("9999")
        home.shown<Button>(R.id.confirmBtn).performClick()
        home.waitForText("Wrong PIN")
        // A wrong PIN keeps the review open and charges nothing, so the balance stays 5000.
        assertEquals(true, home.findViewById<View>(R.id.confirmBtn).isShown)
        assertEquals(5000.0, backend.state.account.balance, 0.001)

        home.shown<EditText>(R.id.et_pin).setText(backend.state.account.pin)
        home.shown<Button>(R.id.confirmBtn).performClick()
        home.waitForText("Success !")
        // The balance falls by the shown cost, 48.75, not by the typed 50.
        assertEquals(5000.0 - 48.75, backend.state.account.balance, 0.001)
        home.shown<View>(R.id.btnHistory).performClick()
        home.waitForText("01712345678")
    }

    @Test
    fun amountOutsideTheLimitsIsRefusedBeforeSending() {
        val home = rechargeScreen("01712345678")
        home.shown<EditText>(R.id.et_amount).setText("5")
        home.shown<Button>(R.id.sendBtn).performClick()
        // 5 is below the minimum of 10 and 5000 above the maximum of 1000, and both are refused
        // with the send button still shown.
        home.waitForText("Minimum amount must be more than 10")
        home.shown<EditText>(R.id.et_amount).setText("5000")
        home.shown<Button>(R.id.sendBtn).performClick()
        home.waitForText("Maximum amount must be less than 1000")
        assertEquals(true, home.findViewById<View>(R.id.sendBtn).isShown)
    }

    @Test
    fun requestedNumberIsSuggestedAndSavedOnce() {
        val home = rechargeScreen("01812345678")
        home.shown<EditText>(R.id.et_amount).setText("20")
        // Each round opens the review and then goes back, so the same number is requested twice.
        repeat(2) {
            home.shown<Button>(R.id.sendBtn).performClick()
            // Waiting for the confirm button proves the review opened before going back.
            home.shown<Button>(R.id.confirmBtn)
            home.onBackPressed()
        }
        val number = home.shown<AutoCompleteTextView>(R.id.etNumber)
        number.setText("0181")
        // Suggestions are History rows; the block yields null until at least one is listed and
        // every one contains "0181".
        val suggested = waitFor { number.adapter?.let { a -> (0 until a.count).map { (a.getItem(it) as History).phone_number } }?.takeIf { it.isNotEmpty() && it.all { n -> "0181" in n } } }
        assertEquals(listOf("01812345678"), suggested)
    }

    @Test
    fun offersForTheTypedAmountAreListed() {
        val home = rechargeScreen("01712345678")
        home.shown<EditText>(R.id.et_amount).setText("50")
        home.shown<TextView>(R.id.tvOffer).performClick()
        // The offer dialog fills its list after opening, so the list is waited for until it has
        // rows.
        val offers = waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.offerList)?.takeIf { it.childCount > 0 } }
        val names = (0 until offers.childCount).map { offers.getChildAt(it).findViewById<TextView>(R.id.optName).text.toString() }
        assertEquals(listOf("Alpha 1GB", "Alpha 100 min"), names)
    }
}
