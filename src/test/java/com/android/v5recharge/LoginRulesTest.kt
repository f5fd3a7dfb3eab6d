/*
 * Feeds canned JSON answers from a MockWebServer to LoginViewModel and PinLoginViewModel and
 * checks which answers count as a successful sign-in. Each helper enqueues exactly one response,
 * builds a fresh model and repository, starts the request, and waits for the first value of the
 * live data that is not Loading. The base URL is stored before any repository exists, so every
 * request goes to the mock server.
 */
package com.android.v5recharge

import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.viewmodels.LoginViewModel
import com.android.v5recharge.repository.viewmodels.PinLoginViewModel
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules that decide whether a login or PIN answer lets the user in, fed with server answers. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()

    init {
        // server.url("/") ends in a slash, which the repository's URLs are joined to.
        SharedPref.putString(app, "base_url", server.url("/").toString())
    }

    @After
    fun stop() = server.shutdown()

    /**
     * One enqueued body is answered to the one request; a test that made two requests here would
     * need two bodies.
     */
    private fun login(body: String): Resource<*> {
        server.enqueue(MockResponse().setBody(body))
        val model = LoginViewModel(AppRepository(app))
        model.getLoginResponse(app, "demo", "secret1")
        // Loading is skipped, so the result is the final Success or Error for this body.
        return waitFor { model.loginResponse.value?.takeIf { it !is Resource.Loading } }
    }

    private fun pin(body: String): Resource<*> {
        server.enqueue(MockResponse().setBody(body))
        val model = PinLoginViewModel(AppRepository(app))
        model.getLoginResponse(app, "1234", "demo", "secret1", "S1")
        return waitFor { model.pinLoginResponse.value?.takeIf { it !is Resource.Loading } }
    }

    @Test
    fun loginNeedsStatusAppsLoginAndDevice() {
        // A login succeeds only with status 1, appsLogin "1" and deviceAllow 1; each line below
        // breaks one of these.
        val good = """"status":1,"appsLogin":"1","deviceAllow":1,"session":"S1","message":"ok""""
        assertTrue(login("{$good}") is Resource.Success)
        // With appsLogin "0" or status 0, the server's own message is passed through as the error.
        assertEquals("off", login("""{"status":1,"appsLogin":"0","deviceAllow":1,"message":"off"}""").message)
        assertEquals("no", login("""{"status":0,"appsLogin":"1","deviceAllow":1,"message":"no"}""").message)
        // With deviceAllow 0 and no message in the body, the error uses a fixed text.
        assertEquals("Device not allow to login !", login("""{"status":1,"appsLogin":"1","deviceAllow":0}""").message)
        // An appsLogin value other than "0" or "1", here "yes", falls through to the generic
        // error.
        assertEquals("Error ! Something Wrong", login("""{"status":1,"appsLogin":"yes","deviceAllow":1,"message":"x"}""").message)
    }

    @Test
    fun pinNeedsLoginSessionAndToken() {
        val flags = """"status":1,"appsLogin":"1","login":1"""
        assertTrue(pin("""{$flags,"session":"S1","tokenid":"T1","message":"ok"}""") is Resource.Success)
        // An empty tokenid is refused like a missing session, and the server's message is kept.
        assertEquals("no token", pin("""{$flags,"session":"S1","tokenid":"","message":"no token"}""").message)
        assertEquals("no session", pin("""{$flags,"tokenid":"T1","message":"no session"}""").message)
        // With login 0 the answer fails even though session and token are present.
        assertEquals("not in", pin("""{"status":1,"appsLogin":"1","login":0,"session":"S1","tokenid":"T1","message":"not in"}""").message)
    }
}
