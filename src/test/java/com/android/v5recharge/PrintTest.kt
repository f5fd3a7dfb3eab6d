/*
 * Checks receipt printing from the recharge history and from PrintTestActivity, and checks the
 * spacing of one receipt line. Printing starts the Printooth scanning screen for result the first
 * time; pairThroughScanner runs that screen and hands its result back. Printed text is then read
 * from printer.txt in the app's files directory. Any print must therefore follow a completed
 * pairing.
 */
package com.android.v5recharge

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.ui.ScanningActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Receipt printing from a history screen, the printer test screen, and the receipt line layout. */
@RunWith(RobolectricTestRunner::class)
class PrintTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    /** Runs the scanner [screen] asked for (request 115) and hands its result back. */
    private fun pairThroughScanner(screen: Activity) {
        // The screen must already have started an activity for result, or this is null and the
        // test fails.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(115, request.requestCode)
        val scanner = launch<ScanningActivity>(request.intent)
        // Only the scanner's result code is returned, with no data intent.
        shadowOf(screen).receiveResult(request.intent, shadowOf(scanner).resultCode, null)
    }

    /**
     * Reads the whole printer output written so far.
     */
    private fun printed(screen: Activity) = File(screen.filesDir, "printer.txt").readText()

    @Test
    fun receiptPrintsTheCompanyAndItsLinesOncePaired() {
        val home = signIn(backend)
        backend.rechargeAsSignedIn("01711000011", "1")
        home.openService("Flexiload", R.id.historyBtn)
        home.waitForText("01711000011")
        // The receipt's first line is the stored company name, so the test waits until that
        // preference is not empty.
        waitFor { SharedPref.getString(home, "appx_comapnyname").ifEmpty { null } }
        // The first print asks for pairing, and only the second, after pairing, produces output.
        repeat(2) {
            home.shown<RecyclerView>(R.id.historyList).getChildAt(0).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.printBtn).performClick()
            if (it == 0) pairThroughScanner(home)
        }
        val text = printed(home)
        // "Number" (6 characters), 15 spaces and the 11-digit number make one 32-character line
        // after the company name.
        assertTrue(text.startsWith("${backend.state.seed.company_name}\nNumber${" ".repeat(15)}01711000011\n"))
        // The one recorded recharge's transaction id must be somewhere in the printed receipt.
        assertTrue(backend.state.rechargeHistory.single()["trx_id"].toString() in text)
        assertEquals("Printing...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun testScreenPairsPrintsAndUnpairs() {
        // PrintTestActivity is built and set up directly, without signing in or a backend.
        val screen = Robolectric.buildActivity(PrintTestActivity::class.java).setup().get()
        val pair = screen.findViewById<Button>(R.id.pairUnPair)
        pair.performClick()
        pairThroughScanner(screen)
        // Once paired, the button offers to unpair the named printer; clicking it again brings
        // back "Pair with Printer".
        assertEquals("Unpair " + Printooth.getPairedPrinter()!!.name, pair.text)

        screen.findViewById<Button>(R.id.printBtn).performClick()
        assertTrue("Sample User" in printed(screen))
        assertEquals("Printing...", ShadowToast.getTextOfLatestToast())
        pair.performClick()
        assertEquals("Pair with Printer", pair.text)
    }

    @Test
    fun receiptLineKeepsOneSpaceWhenNameAndValueOverflowTheLine() {
        // When name and value are longer than the line together, one space separates them and the
        // line still ends with "\n".
        assertEquals("Operator A-very-long-operator-name\n", Utility.strFormat("Operator", "A-very-long-operator-name"))
    }
}
