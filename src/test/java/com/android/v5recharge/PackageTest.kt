/*
 * Checks the flexi service's package list: the type and operator filters narrow the same list, and
 * a chosen package opens the buy popup and then the review screen. Rows are read by their tvAmount
 * text in on-screen order, and the tall screen configuration keeps every package laid out at once.
 */
package com.android.v5recharge

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Packages of the dashboard's flexi service: type and operator filters, and buying one. */
@RunWith(RobolectricTestRunner::class)
class PackageTest {
    private val backend = standIn()

    @After
    fun stop() = backend.shutdown()

    @Test
    @Config(qualifiers = "h2000dp") // all packages in view at once
    fun filtersCombineAndAPackageGoesToReview() {
        val home = signIn(backend)
        home.openService("Flexiload", R.id.packageBtn)
        // The package list exists only after the package screen opens, so it is waited for.
        val packages = waitFor { home.findViewById<RecyclerView>(R.id.packageListView) }
        fun rows() = (0 until packages.childCount).map(packages::getChildAt)
        // shows waits until the amounts on screen equal the given ones in that order, and returns
        // those rows.
        fun shows(vararg amounts: String) = waitFor { rows().takeIf { r -> r.map { it.findViewById<TextView>(R.id.tvAmount).text.toString() } == amounts.toList() } }
        // Unfiltered, all five seeded packages are listed in backend order.
        shows("49", "85", "199", "20", "45")

        home.findViewById<View>(R.id.btnData).performClick()
        // The data filter keeps 49 and 199; picking Beta Tel then keeps only 199, so both filters
        // apply together.
        shows("49", "199")
        val operators = home.findViewById<RecyclerView>(R.id.operatorListView)
        // Operator rows load later than the list itself, so the Beta Tel row is waited for before
        // being clicked.
        waitFor { (0 until operators.childCount).map(operators::getChildAt).firstOrNull { "Beta Tel" in shownTexts(it) } }.performClick()
        shows("199").single().performClick()

        // Clicking a package opens a dialog that takes the number before the review.
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.etNumber).setText("01812345678")
        popup.findViewById<View>(R.id.sendBtn).performClick()
        waitFor { home.findViewById<View>(R.id.confirmBtn)?.takeIf { it.isShown } }
        // The review shows the package price as a decimal, so 199 becomes "199.0".
        assertEquals("199.0", home.findViewById<TextView>(R.id.tvAmount).text)
    }
}
