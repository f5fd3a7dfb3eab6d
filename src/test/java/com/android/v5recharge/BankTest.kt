/*
 * Runs the bank screens under Robolectric against a fresh standIn backend per test, shut down
 * after each one. openBankRequest signs in, opens the request form and picks a bank. The tests
 * then check form validation, the review values, what the backend recorded and the history list.
 */
package com.android.v5recharge

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bank deposit and withdraw: request, review, result and the bank history. */
@RunWith(RobolectricTestRunner::class)
class BankTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    private fun openBankRequest() = signIn(backend).apply {
        openService("Bank Transfer", R.id.sendBtn)
        val banks = shown<Spinner>(R.id.list_of_bank)
        // Banks arrive from the backend after the form opens, so the selection waits until the
        // adapter holds more than one row.
        waitFor { banks.adapter?.takeIf { it.count > 1 } }
        banks.setSelection(2)
    }

    @Test
    fun withdrawIsConfirmedAsWithdrawAndListed() {
        val home = openBankRequest()
        home.shown<Spinner>(R.id.accountType).setSelection(1)
        home.shown<EditText>(R.id.etAccountName).setText("Rafi Khan")
        home.shown<EditText>(R.id.etAccountNo).setText("12345678")
        home.shown<EditText>(R.id.etBranch).setText("Main")
        // A lone "." is no usable amount and draws the minimum-amount message.
        home.shown<EditText>(R.id.etAmount).setText(".")
        home.shown<Button>(R.id.sendBtn).performClick()
        home.waitForText("Minimum amount must be more than 500")
        home.shown<EditText>(R.id.etAmount).setText("1000")
        home.shown<Button>(R.id.sendBtn).performClick()
        home.shown<EditText>(R.id.et_pin).setText(backend.state.account.pin)
        assertEquals("City Demo Bank", home.shown<TextView>(R.id.tvBank).text)
        // An amount of 1000 reviews as 1005.0, so the shown cost is the amount plus 5.
        assertEquals("1005.0", home.shown<TextView>(R.id.tvCost).text)
        home.shown<Button>(R.id.confirmBtn).performClick()
        home.waitForText("Success !")
        // Exactly one bank entry reached the backend, and its type is Withdraw, matching the
        // account type chosen at index 1.
        assertEquals("Withdraw", backend.state.bankHistory.single()["type"])

        home.shown<View>(R.id.btnHistory).performClick()
        home.waitForText("Withdraw : 1000.00")
        home.waitForText("Ac No : 12345678")
        home.searchThenLeave("1234")
    }

    @Test
    fun missingHolderIsAFieldErrorBeforeAnyRequest() {
        val home = openBankRequest()
        home.shown<EditText>(R.id.etAccountNo).setText("12345678")
        home.shown<EditText>(R.id.etAmount).setText("1000")
        home.shown<Button>(R.id.sendBtn).performClick()
        home.waitForText("Required field is empty !")
        // An empty rather than null error shows that the field was flagged without a message of
        // its own.
        assertEquals("", home.shown<EditText>(R.id.etAccountName).error?.toString())
    }
}
