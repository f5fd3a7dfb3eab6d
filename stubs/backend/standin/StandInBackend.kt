// Stands in for the reseller backend (server) of the app: an HTTPS proxy endpoint (CONNECT + TLS)
// for https://device.example/ and https://<id>.domains.example/; its plain HTTP one refuses requests.
package standin

import com.google.gson.GsonBuilder
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The stand-in server. Every answer is computed from [state]. Point a JVM at it with [installAsProxy]
 * (or, for another process, the trust store from [writeTrustStore] and the matching -D proxy settings).
 */
class StandInBackend @JvmOverloads constructor(seedResource: String = "/standin/seed.json") {
    val state = StandInState.load(seedResource)
    private val plain = MockWebServer()
    private val tls = MockWebServer()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val logo = StandInBackend::class.java.getResourceAsStream("/standin/logo.png")!!.readBytes()
    val httpPort get() = plain.port
    val httpsPort get() = tls.port

    @JvmOverloads
    fun start(httpPort: Int = 0, httpsPort: Int = 0) {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        plain.dispatcher = Router(false)
        tls.dispatcher = Router(true)
        tls.useHttps(serverCertificates.sslSocketFactory(), true)
        tls.protocolNegotiationEnabled = false
        val local = InetAddress.getByName("127.0.0.1")
        plain.start(local, httpPort)
        tls.start(local, httpsPort)
    }

    /** Writes a PKCS12 trust store (password "changeit") holding the CA that signs the stand-in's certificate. */
    fun writeTrustStore(file: File) {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setCertificateEntry("standin-ca", ca.certificate)
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { store.store(it, STORE_PASSWORD.toCharArray()) }
    }

    /** Routes this JVM's http and https traffic through the stand-in and makes it trust the stand-in's CA. */
    @JvmOverloads
    fun installAsProxy(trustStore: File = File.createTempFile("standin", ".p12").apply { deleteOnExit() }) {
        writeTrustStore(trustStore)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", httpPort.toString())
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", httpsPort.toString())
        System.setProperty("javax.net.ssl.trustStore", trustStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    fun shutdown() {
        plain.shutdown()
        tls.shutdown()
    }

    private inner class Router(private val secure: Boolean) : Dispatcher() {
        // For the https server every connection starts with CONNECT, after which TLS begins.
        override fun peek(): MockResponse =
            if (secure) MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END } else super.peek()

        override fun dispatch(request: RecordedRequest): MockResponse {
            val parts = request.requestLine.split(' ')
            val method = parts[0]
            if (method == "CONNECT") {
                val host = parts.getOrElse(1) { "" }.substringBefore(':')
                return if (secure && (host == state.host || host == "device.example")) {
                    MockResponse().setResponseCode(200).apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
                } else MockResponse().setResponseCode(403)
            }
            if (!secure) return json(403, fail("HTTPS required"))
            // Tunnelled requests carry the path plus a Host header.
            val target = parts.getOrElse(1) { "/" }
            val url = "https://${request.getHeader("Host")}$target".toHttpUrlOrNull()
                ?: return json(400, fail("Bad request"))
            val form = if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
                request.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
                }
            } else emptyMap()
            val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
            val r = Req(method, url.host, url.encodedPath.trimStart('/'), query, form)
            if (r.path.endsWith(".png") && url.host == state.host) {
                return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(logo))
            }
            if (r.path.startsWith("page/") && url.host == state.host) {
                return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(synchronized(state) { state.page(r) })
            }
            if (request.getHeader("X-API-KEY") != state.seed.api_key) return json(401, fail("Invalid API key"))
            val answer = synchronized(state) {
                when (url.host) {
                    "device.example" -> if (r.path == "api-getdomain") state.domainLookup(r) else null
                    state.host -> state.route(r)
                    else -> null
                }
            } ?: return json(404, fail("Not found: ${r.method} ${url.host}/${r.path}"))
            return if (answer is Reply) json(answer.code, answer.body) else json(200, answer)
        }

        private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))
    }

    companion object {
        const val STORE_PASSWORD = "changeit"
        // One CA per JVM: the JVM's trust store settings are read once per TLS client set-up.
        val ca: HeldCertificate by lazy { HeldCertificate.Builder().commonName("Stand-in CA").certificateAuthority(0).build() }
        private val serverCertificates by lazy {
            val cert = HeldCertificate.Builder().commonName("*.domains.example").signedBy(ca)
                .addSubjectAlternativeName("*.domains.example").addSubjectAlternativeName("device.example").build()
            HandshakeCertificates.Builder().heldCertificate(cert, ca.certificate).build()
        }
    }
}

internal fun StandInState.route(r: Req): Any? = when ("${r.method} ${r.path}") {
    "GET api/companyInfo" -> branding(r)
    "GET resellerApi/notice" -> notice()
    "POST resellerLoginApi/loginCheck" -> login(r)
    "POST resellerLoginApi/loginPinCheck" -> pinLogin(r)
    "GET resellerLoginApi/userLogout" -> logout(r)
    "GET resellerApi/appsMenuList" -> menu(r)
    "GET resellerApi/myBalance" -> balance(r)
    "GET resellerApi/myServiceList" -> serviceList(r)
    "GET api/userRate" -> rates(r)
    "GET api/userProfile" -> profile(r)
    "POST api/updateUserProfile" -> updateProfile(r)
    "POST api/updateProfilePasswordPin" -> updateOwnSecret(r)
    "GET resellerApi/myReseller" -> resellers(r)
    "POST resellerApi/updatePasswordPin" -> updateResellerSecret(r)
    "GET api/history/deviceList" -> deviceList(r)
    "GET api/deviceAction" -> deviceAction(r)
    "POST resellerApi/balanceTransfer" -> transfer(r)
    "GET api/history/balanceReceiveTransfer" -> balanceHistory(r)
    "GET api/operatorList" -> operatorList(r)
    "GET api/offerPackOperatorList" -> packageOperators(r)
    "GET api/offerPackList" -> if (r.query.containsKey("amount")) offers(r) else packageList(r)
    "POST api/request/recharge" -> recharge(r)
    "POST api/request/mbank" -> mbank(r)
    "GET api/bankNameList" -> bankNames()
    "POST api/request/bank" -> bank(r)
    "GET api/billpayOperatorNameList" -> billPayServices()
    "POST api/request/billpay" -> billPay(r)
    "GET api/cardOperatorList" -> cardOperators(r)
    "GET api/cardPriceList" -> cardPrices(r)
    "POST api/request/card" -> card(r)
    "GET api/history/recharge" -> rechargeHistory(r)
    "GET api/history/mbank" -> mbankHistory(r)
    "GET api/history/rechargeMbank" -> commonHistory(r)
    "GET api/history/bank" -> bankHistory(r)
    "GET api/history/billpay" -> billPayHistory(r)
    "GET api/history/card" -> cardHistory(r)
    else -> null
}

/**
 * Process mode: `[httpPort [httpsPort [trustStorePath]]]`, else the system properties standin.httpPort
 * (18080), standin.httpsPort (18443) and standin.truststore (target/standin/truststore.p12).
 */
fun main(args: Array<String>) {
    val httpPort = (args.getOrNull(0) ?: System.getProperty("standin.httpPort", "18080")).toInt()
    val httpsPort = (args.getOrNull(1) ?: System.getProperty("standin.httpsPort", "18443")).toInt()
    val store = File(args.getOrNull(2) ?: System.getProperty("standin.truststore", "target/standin/truststore.p12"))
    val backend = StandInBackend()
    backend.start(httpPort, httpsPort)
    backend.writeTrustStore(store)
    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
    println("standin ready: http proxy 127.0.0.1:$httpPort, https proxy 127.0.0.1:$httpsPort, " +
        "trust store ${store.absolutePath} (PKCS12, password ${StandInBackend.STORE_PASSWORD})")
    CountDownLatch(1).await()
}
