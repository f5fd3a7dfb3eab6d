// Stand-in for the Printooth Bluetooth receipt-printer library (com.mazenrashed:printooth): the printer
// is a device, so pairing is done by the stand-in ScanningActivity and printing writes the text to
// the file printer.txt in the app's files dir.
package com.mazenrashed.printooth

import android.content.Context
import android.content.SharedPreferences
import com.mazenrashed.printooth.data.printable.Printable
import com.mazenrashed.printooth.data.printable.TextPrintable
import com.mazenrashed.printooth.utilities.PrintingCallback
import java.io.File

/** The printer the app has paired with. */
class PairedPrinter(val name: String, val address: String)

object Printooth {
    private lateinit var context: Context
    private val printer = Printer()

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("printooth", Context.MODE_PRIVATE)

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun hasPairedPrinter(): Boolean = getPairedPrinter() != null

    fun getPairedPrinter(): PairedPrinter? {
        val name = preferences.getString("name", null) ?: return null
        return PairedPrinter(name, preferences.getString("address", "").orEmpty())
    }

    fun setPrinter(name: String, address: String) {
        preferences.edit().putString("name", name).putString("address", address).apply()
    }

    fun removeCurrentPrinter() {
        preferences.edit().clear().apply()
    }

    fun printer(): Printer = printer

    /** Sends printables to the paired printer and reports through the callback. */
    class Printer {
        private var callback: PrintingCallback? = null

        fun setPrintingCallback(callback: PrintingCallback) {
            this.callback = callback
        }

        fun print(printables: ArrayList<Printable>) {
            val paired = getPairedPrinter()
            if (paired == null) {
                callback?.connectionFailed("No printer paired")
                return
            }
            callback?.connectingWithPrinter()
            // Only the text and its trailing newlines are written here; the library also applies
            // the printable's alignment, emphasis and font size.
            val text = printables.joinToString("") { (it as TextPrintable).text + "\n".repeat(it.newLinesAfter) }
            File(context.filesDir, "printer.txt").appendText(text)
            callback?.printingOrderSentSuccessfully()
        }
    }
}
