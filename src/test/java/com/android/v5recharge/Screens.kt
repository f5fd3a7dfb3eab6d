package com.android.v5recharge

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.activites.ActivityLogin
import com.android.v5recharge.ui.activites.ActivityPinLogin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import standin.StandInBackend

/**
 * Runs the main looper until [done] gives a value: the app's delays inside launchWhenStarted and its
 * network calls complete on real threads, so this waits in real time too (at most [seconds]).
 */
fun <T : Any> waitFor(seconds: Long = 20, done: () -> T?): T {
    // The deadline is measured in real time, since the app's delays and network calls run on real
    // threads, not on Robolectric's clock.
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        // Robolectric's main looper runs posted tasks only when told to, so answers posted from
        // background threads are delivered here.
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        // The condition is tried once before the deadline check, so one that is already met
        // returns even with seconds 0.
        check(System.currentTimeMillis() < end) { "condition not met within $seconds s" }
        Thread.sleep(10)
    }
}

/**
 * The stand-in backend, started in-process, with this JVM's proxy and trust settings pointed at it;
 * the Robolectric device gets the Android id that a real one has.
 */
fun standIn(): StandInBackend = StandInBackend().apply {
    // installAsProxy writes the ports the servers were given, so start must come first.
    start()
    installAsProxy()
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "robolectric-device")
}

/** Starts the activity that [intent] names, as the system would for a startActivity call. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> launch(intent: Intent): A =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/** The next activity this one starts, waited for. */
fun Activity.nextStarted(): Intent = waitFor { shadowOf(this).nextStartedActivity }

/** The texts a person sees under [view]: shown text views, a view's hint in brackets where it has no text. */
fun shownTexts(view: View): List<String> = when {
    // isShown is false for a view or any ancestor that is not visible, so hidden subtrees add
    // nothing.
    !view.isShown -> emptyList()
    // Blank text falls back to the hint, so an empty field reads like "[Username]"; with no text
    // and no hint the view adds nothing.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Waits until [text] shows somewhere on the activity's screen (messages and snack bars included). */
fun Activity.waitForText(text: String) = waitFor { shownTexts(window.decorView).firstOrNull { text in it } }

/** Logs the stand-in's account in with user name and password and opens the PIN screen it leads to. */
fun logIn(backend: StandInBackend): ActivityPinLogin {
    val app = RuntimeEnvironment.getApplication()
    val user = backend.state.account
    val login = launch<ActivityLogin>(Intent(app, ActivityLogin::class.java).putExtra("domain", "https://demo.domains.example"))
    login.findViewById<EditText>(R.id.editTxtUsername).setText(user.username)
    login.findViewById<EditText>(R.id.editTxtPassword).setText(user.password)
    login.findViewById<Button>(R.id.SignInButton).performClick()
    // The PIN screen opens only when the test launches the recorded intent.
    return launch(login.nextStarted())
}

/** Signs the stand-in's account in through the login and PIN screens and opens the home screen they lead to. */
fun signIn(backend: StandInBackend): ActivityHome {
    val pin = logIn(backend)
    pin.findViewById<EditText>(R.id.et_pin).setText(backend.state.account.pin)
    pin.findViewById<Button>(R.id.btnSubmit).performClick()
    return launch(pin.nextStarted())
}

/** Taps the dashboard service shown as [name], then [button] (sendBtn or historyBtn) of its dialog. */
fun ActivityHome.openService(name: String, button: Int) {
    val list = findViewById<RecyclerView>(R.id.itemListView)
    // childCount counts only rows the RecyclerView has attached, so the service must be among the
    // rows on screen.
    waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { name in shownTexts(it) } }.performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
}

/** Waits until [text] shows in the dialog opened last. */
fun dialogShows(text: String) = waitFor { shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).firstOrNull { text in it } }

/** Types [query] into the screen's search box and leaves the screen at once: the pending search must crash nothing. */
fun Activity.searchThenLeave(query: String) {
    // The handler may run on any thread, so the list is synchronized.
    val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    // Collects crashes on threads that have no handler of their own, so they fail this test
    // instead of only reaching the log.
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    try {
        shown<EditText>(R.id.et_query).setText(query)
        onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Gives background work started by the search a second to fail after the screen has
        // closed.
        Thread.sleep(1000)
    } finally {
        // Restored even on failure, so later tests keep the handler they had.
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    // Comparing with an empty list prints the collected throwables when it fails.
    assertEquals(emptyList<Throwable>(), crashes.toList())
}

/** The shown view [id] of the current screen, waited for. */
fun <V : View> Activity.shown(id: Int): V = waitFor { findViewById<V>(id)?.takeIf { it.isShown } }
