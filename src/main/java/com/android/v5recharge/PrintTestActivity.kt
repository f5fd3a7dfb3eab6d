/*
 * Lets the user pair or unpair a Bluetooth printer through Printooth and print a fixed text
 * receipt. Button clicks either open the library's scanning screen under request code 115 or print
 * directly. onActivityResult matches that code, registers this activity as the printing callback
 * and refreshes the pair button's label. The callback overrides turn printer status reports into
 * toasts. All of it relies on Printooth having been initialised when the application started.
 */
package com.android.v5recharge

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.android.v5recharge.util.Utility
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.data.printable.Printable
import com.mazenrashed.printooth.data.printable.TextPrintable
import com.mazenrashed.printooth.data.printer.DefaultPrinter
import com.mazenrashed.printooth.ui.ScanningActivity
import com.mazenrashed.printooth.utilities.PrintingCallback

private const val TAG = "PrintTestActivity"

/**
 * Serves as its own PrintingCallback, so printer status reports arrive in the overrides below.
 */
class PrintTestActivity : AppCompatActivity(), PrintingCallback {
    lateinit var printBtn: Button
    lateinit var pairUnpair: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_print_test)
        printBtn = findViewById(R.id.printBtn)
        pairUnpair = findViewById(R.id.pairUnPair)

        // The label is set from Printooth's stored pairing state, and changePairAndUnpair
        // refreshes it later.
        if (!Printooth.hasPairedPrinter()) {
            pairUnpair.setText("Pair with Printer")
        } else {
            pairUnpair.setText("Unpair " + Printooth.getPairedPrinter()?.name)
        }

        printBtn.setOnClickListener {
            if (!Printooth.hasPairedPrinter()) {
                // With no paired printer, tapping print only opens the scanner, and nothing is
                // printed after the scan returns.
                startActivityForResult(Intent(this, ScanningActivity::class.java), 115)
            } else {
                printInvoice()
            }
        }

        pairUnpair.setOnClickListener {
            if (Printooth.hasPairedPrinter()) {
                // Unpairing takes effect at once, so the label can be refreshed straight away.
                Printooth.removeCurrentPrinter()
                changePairAndUnpair()
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        ScanningActivity::class.java
                    ), 115
                )
                changePairAndUnpair()
            }
        }

        // The callback is registered here only when printer() returns non-null; otherwise
        // initPrinting registers it after a successful scan.
        Printooth.printer()?.setPrintingCallback(this)
    }

    private fun printInvoice() {
        Log.d(TAG, "printInvoice: processing")
        val printables = ArrayList<Printable>()
        // Each line is the label padded to 10 columns, a space, a colon right-aligned in 5
        // columns, a space, then the value right-aligned in at least 10 columns. For example,
        // "Name" becomes "Name" plus six spaces, then "    :". Values longer than 10 characters
        // are printed in full, so line widths vary.
        val name = String.format("%-10s %5s %10s\n", "Name", ":", "Sample User")
        val email = String.format("%-10s %5s %10s\n","Email", ":","sample.user@mail.example")
        val phone = String.format("%-10s %5s %10s\n","Phone", ":","+10000000000")
        val github = String.format("%-10s %5s %10s\n","Github", ":","github.com/sampleuser")
        // All four lines and the footer go out as one left-aligned block in code page PC1252,
        // followed by one new line.
        val text = TextPrintable.Builder()
            .setText(name+email+phone+github+"----------------\nThank you :P ")
            .setAlignment(DefaultPrinter.ALIGNMENT_LEFT)
            .setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_NORMAL)
            .setCharacterCode(DefaultPrinter.CHARCODE_PC1252)
            .setNewLinesAfter(1)
            .build()
        printables.add(text)
        Printooth.printer().print(printables)
    }

    private fun changePairAndUnpair() {
        if (Printooth.hasPairedPrinter()) {
            pairUnpair.setText("Unpair " + Printooth.getPairedPrinter()?.name)
        } else {
            pairUnpair.setText("Pair with Printer")
        }
    }

    override fun connectingWithPrinter() {
        Utility.showSuccessToast(this, "Connecting Printer...")
    }

    /**
     * The library's error text is dropped here, while onError shows it.
     */
    override fun connectionFailed(error: String) {
        Utility.showErrorToast(this, "Failed to connect printer ! Please try again")
    }

    override fun onError(error: String) {
        Utility.showErrorToast(this,"Error ! " + error)
    }

    override fun onMessage(message: String) {
        Utility.showSuccessToast(this, message)
    }

    override fun printingOrderSentSuccessfully() {
        Utility.showSuccessToast(this, "Printing...")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the scan started with code 115 registers the callback; any
        // other result just refreshes the label.
        if (resultCode == RESULT_OK && requestCode == 115) {
            initPrinting()
        }
        changePairAndUnpair()
    }

    private fun initPrinting() {
        Printooth.printer().setPrintingCallback(this)
    }
}
