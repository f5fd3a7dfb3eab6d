package com.android.v5recharge

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import coil.drawable.CrossfadeDrawable
import com.android.v5recharge.ui.activites.ActivityDomainCheck
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.activites.ActivityLogin
import com.android.v5recharge.ui.activites.ActivityPinLogin
import com.android.v5recharge.ui.activites.SplashActivity
import com.android.v5recharge.util.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The sign-in chain against the stand-in backend: domain id, user name and password, PIN. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * standIn also points this JVM's proxy and trust settings at the new backend, so the app's
     * HTTPS calls reach it without any change to the app.
     */
    private val backend = standIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun domainIdLeadsToLoginWithItsServerStored() {
        val screen = Robolectric.buildActivity(ActivityDomainCheck::class.java).setup().get()
        screen.findViewById<android.widget.Button>(R.id.signInButton).performClick()
        // This is asserted straight after the click with no wait, so the empty-field error is
        // expected to be set synchronously, before any request is made.
        assertEquals(screen.getString(R.string.empty_textfield_error), screen.findViewById<android.widget.EditText>(R.id.et_id_domain).error)

        screen.findViewById<android.widget.EditText>(R.id.et_id_domain).setText("nosuch")
        screen.findViewById<android.widget.Button>(R.id.signInButton).performClick()
        // The expected message shows that the app turns the typed id into a host under
        // domains.example before asking the backend.
        screen.waitForText("nosuch.domains.example is not registered")

        screen.findViewById<android.widget.EditText>(R.id.et_id_domain).setText("demo")
        screen.findViewById<android.widget.Button>(R.id.signInButton).performClick()
        val login = screen.nextStarted()
        assertEquals(ActivityLogin::class.java.name, login.component?.className)
        launch<ActivityLogin>(login)
        // This runs only after the started login screen has been launched from its intent.
        assertEquals("https://demo.domains.example", SharedPref.getString(app, "base_url"))
    }

    @Test
    fun loginChecksPasswordAndGoesOnToPin() {
        val screen = launch<ActivityLogin>(Intent(app, ActivityLogin::class.java).putExtra("domain", "https://demo.domains.example"))
        screen.waitForText(backend.state.seed.company_name)
        val logo = screen.findViewById<android.widget.ImageView>(R.id.Logoplace)
        waitFor { (logo.drawable.let { (it as? CrossfadeDrawable)?.end ?: it } as? BitmapDrawable)?.takeIf { it.bitmap.width == 16 } }
        val user = backend.state.account
        screen.findViewById<android.widget.EditText>(R.id.editTxtUsername).setText(user.username)
        screen.findViewById<android.widget.EditText>(R.id.editTxtPassword).setText("short")
        screen.findViewById<android.widget.Button>(R.id.SignInButton).performClick()
        // "short" has 5 characters, so the app refuses it on the field itself, before sending
        // anything.
        assertEquals("Password should be greater then 6 characters !", screen.findViewById<android.widget.EditText>(R.id.editTxtPassword).error)

        screen.findViewById<android.widget.EditText>(R.id.editTxtPassword).setText(user.password + "x")
        screen.findViewById<android.widget.Button>(R.id.SignInButton).performClick()
        screen.waitForText("password")
        assertEquals(null, shadowOf(screen).nextStartedActivity)

        screen.findViewById<android.widget.EditText>(R.id.editTxtPassword).setText(user.password)
        screen.findViewById<android.widget.Button>(R.id.SignInButton).performClick()
        assertEquals(ActivityPinLogin::class.java.name, screen.nextStarted().component?.className)
        assertEquals("state_pin", SharedPref.getString(app, "appx_appstate"))
        assertEquals(backend.state.sessions.values.single().session, SharedPref.getString(app, "appx_session"))
    }

    @Test
    fun pinStartsHome() {
        val user = backend.state.account
        // logIn does not use the PIN, so setting it here only affects the check at the PIN step.
        user.pin = "0123"
        val pin = logIn(backend)

        pin.findViewById<android.widget.EditText>(R.id.et_pin).setText("9999")
        pin.findViewById<android.widget.Button>(R.id.btnSubmit).performClick()
        pin.waitForText("PIN")
        assertEquals(null, shadowOf(pin).nextStartedActivity)

        pin.findViewById<android.widget.EditText>(R.id.et_pin).setText(user.pin)
        pin.findViewById<android.widget.Button>(R.id.btnSubmit).performClick()
        assertEquals(ActivityHome::class.java.name, pin.nextStarted().component?.className)
        assertEquals("state_dashboard", SharedPref.getString(app, "appx_appstate"))
        assertEquals(backend.state.sessions.values.single().token, SharedPref.getString(app, "appx_token"))
    }

    @Test
    fun splashShowsTheBranding() {
        SharedPref.putString(app, "base_url", "https://demo.domains.example")
        SharedPref.putString(app, "appx_appstate", "state_password")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.waitForText(backend.state.seed.company_name)
        assertEquals(ActivityLogin::class.java.name, splash.nextStarted().component?.className)
        // nextStarted has already taken the login intent, so null after one more second of
        // main-looper time means the splash started nothing further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
