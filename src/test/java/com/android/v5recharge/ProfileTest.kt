/*
 * Checks the profile screen opened from the dashboard: editing profile fields, and changing the
 * account's password and PIN. Each change is followed through the next screen that starts. There
 * the old value must be refused with no screen started, and the new value must lead on. The
 * account field is the backend's own object, so its password and PIN are read from it before being
 * changed.
 */
package com.android.v5recharge

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.activites.ActivityLogin
import com.android.v5recharge.ui.activites.ActivityPinLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile screen reached from the dashboard: profile data and its update, own password and PIN changes. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val backend = standIn()
    /**
     * The test reads live backend data through this reference, not a copy taken at start.
     */
    private val account = backend.state.account

    @After
    fun stop() = backend.shutdown()

    /**
     * The profile is ready once the account's mobile number is on screen.
     */
    private fun openProfile(): ActivityHome = signIn(backend).apply {
        waitFor { findViewById<View>(R.id.myProfile) }.performClick()
        waitForText(account.mobile)
    }

    private fun ActivityHome.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun profileShowsAndUpdates() {
        val home = openProfile()
        home.type(R.id.etName, "Renamed Shop")
        home.type(R.id.etPhone, "01700000009")
        home.type(R.id.etEmail, "renamed@domains.example")
        home.findViewById<Button>(R.id.updateProfile).performClick()
        home.waitForText("01700000009")
        home.waitForText("Renamed Shop")
        home.waitForText("renamed@domains.example")
    }

    @Test
    fun passwordChangeLeadsToPasswordLoginWithTheNewPassword() {
        val home = openProfile()
        // The old password is kept before the update, because account.password is the backend's
        // value and changes with it.
        val old = account.password
        home.type(R.id.etOldPass, old)
        home.type(R.id.etNewPassword, "changed99")
        home.findViewById<Button>(R.id.updatePassword).performClick()
        val login = launch<ActivityLogin>(home.nextStarted())
        login.findViewById<EditText>(R.id.editTxtUsername).setText(account.username)
        login.findViewById<EditText>(R.id.editTxtPassword).setText(old)
        login.findViewById<Button>(R.id.SignInButton).performClick()
        // The old password must now be refused with the backend's message.
        login.waitForText("Wrong user name or password")
        // A refused login starts no screen.
        assertEquals(null, shadowOf(login).nextStartedActivity)
        login.findViewById<EditText>(R.id.editTxtPassword).setText("changed99")
        login.findViewById<Button>(R.id.SignInButton).performClick()
        assertEquals(ActivityPinLogin::class.java.name, login.nextStarted().component?.className)
    }

    @Test
    fun pinChangeLeadsToPinLoginWithTheNewPin() {
        val home = openProfile()
        val old = account.pin
        home.type(R.id.etOldPin, old)
        home.type(R.id.etNewPin, "2468")
        home.findViewById<Button>(R.id.updatePin).performClick()
        val pin = launch<ActivityPinLogin>(home.nextStarted())
        pin.findViewById<EditText>(R.id.et_pin).setText(old)
        pin.findViewById<Button>(R.id.btnSubmit).performClick()
        // The old PIN is refused, and no activity starts until the new PIN "2468" is given.
        pin.waitForText("Wrong PIN")
        assertEquals(null, shadowOf(pin).nextStartedActivity)
        pin.findViewById<EditText>(R.id.et_pin).setText("2468")
        pin.findViewById<Button>(R.id.btnSubmit).performClick()
        // The new PIN leads back to ActivityHome.
        assertEquals(ActivityHome::class.java.name, pin.nextStarted().component?.className)
    }
}
