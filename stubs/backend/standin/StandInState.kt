// Stands in for the reseller backend (server) of the app: the in-memory state, seeded from
// /standin/seed.json, and the checks and bookkeeping every endpoint shares.
package standin

import com.google.gson.Gson
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class User {
    var id = ""; var username = ""; var password = ""; var pin = ""
    var name = ""; var mobile = ""; var email = ""
    var balance = 0.0; var parent = ""; var level = 1; var level_name = ""; var reseller_limit = 0
    var status = "Active"; var pin_required = true; var create_date = ""; var last_login = ""
}

class Device {
    var id = 0; var username = ""; var device_id = ""; var device_info = ""
    var os = "Android"; var ip = ""; var status = "Active"; var date = ""
}

class Service {
    var serviceid = ""; var service_name = ""; var title = ""; var type = ""; var logo = "logo.png"
    var country_code = ""; var min_length = "0"; var max_length = "0"; var min_amount = "0"; var max_amount = "0"
    var sorder = "0"; var commission = 0.0; var charge = 0.0
}

class Operator { var opt_id = ""; var service = ""; var name = ""; var prefix = ""; var logo = "logo.png" }

class Pack {
    var service = ""; var operator = ""; var pk_name = ""; var type = "data"; var amount = "0"
    var pk_data = ""; var pk_sms = ""; var pk_voice = ""; var pk_duration = ""; var desc: String? = null
}

class CardOperator {
    var co_id = ""; var co_service = ""; var co_name = ""; var co_rule = ""; var co_status = "1"
    var co_created_at = ""; var prices = listOf<String>()
}

class Card { var co_id = ""; var price = ""; var pin = ""; var serial = ""; var expire = ""; var desc = "" }

class MenuLink { var name = ""; var link = "" }

class Seed {
    var api_key = ""; var domain = ""; var company_name = ""; var notice = ""
    var menu = listOf<MenuLink>(); var users = listOf<User>(); var devices = listOf<Device>()
    var services = listOf<Service>(); var operators = listOf<Operator>(); var packages = listOf<Pack>()
    var recharge_types = mapOf<String, String>(); var mbank_types = mapOf<String, String>()
    var bank_types = mapOf<String, String>(); var banks = listOf<String>(); var billpay_services = listOf<String>()
    var card_operators = listOf<CardOperator>(); var cards = listOf<Card>()
}

/** One logged-in device: the session from loginCheck, the token from loginPinCheck. */
class Login(val session: String) { var token = "" }

/** One parsed request: form fields win over query parameters of the same name. */
class Req(val method: String, val host: String, val path: String, val query: Map<String, String>, val form: Map<String, String>) {
    operator fun get(name: String) = form[name] ?: query[name] ?: ""
}

/** A JSON answer with an HTTP code other than 200. */
class Reply(val code: Int, val body: Any)

typealias Record = MutableMap<String, Any?>

class Price(val commission: Double, val cost: Double)

class StandInState(val seed: Seed) {
    val host = "${seed.domain}.domains.example"
    val users = seed.users.toMutableList()
    /** The seeded reseller account: the first user, the parent of the others. */
    val account: User get() = users.first()
    val devices = seed.devices.toMutableList()
    val cards = seed.cards.toMutableList()
    /** Live logins keyed "username|deviceId". */
    val sessions = mutableMapOf<String, Login>()
    val rechargeHistory = mutableListOf<Record>()
    val mbankHistory = mutableListOf<Record>()
    val bankHistory = mutableListOf<Record>()
    val billPayHistory = mutableListOf<Record>()
    val cardHistory = mutableListOf<Record>()
    /** Balance transfers, one row per side: type "transfer" owned by the sender, "receive" by the receiver. */
    val balanceLog = mutableListOf<Record>()
    private var seq = 0

    fun user(name: String) = users.find { it.username == name }
    fun device(username: String, deviceId: String) = devices.find { it.username == username && it.device_id == deviceId }
    fun child(parent: User, id: String) = users.find { it.id == id && it.parent == parent.username }
    fun children(parent: User) = users.filter { it.parent == parent.username }
    fun service(id: String, type: String) = seed.services.find { it.serviceid == id && it.type == type }
    fun serviceOfType(type: String) = seed.services.find { it.type == type }

    internal fun nextSeq() = ++seq
    internal fun nextTrx() = "TX%06d".format(nextSeq())

    /** The caller of a transaction call: user, deviceid, tokenid and session as handed out at PIN login. */
    internal fun txUser(r: Req): User? {
        val u = user(r["user"])?.takeIf { it.status == "Active" } ?: return null
        val login = sessions["${u.username}|${r["deviceid"]}"] ?: return null
        if (device(u.username, r["deviceid"])?.status != "Active") return null
        return u.takeIf { login.token.isNotEmpty() && login.token == r["tokenid"] && login.session == r["session"] }
    }

    /** The caller of a call that sends only a user name (and maybe a device id, which must not be blocked). */
    internal fun knownUser(r: Req, nameKey: String, deviceKey: String? = null): User? {
        val u = user(r[nameKey])?.takeIf { it.status == "Active" } ?: return null
        if (deviceKey != null && device(u.username, r[deviceKey])?.status.let { it != null && it != "Active" }) return null
        return u
    }

    internal fun pinOk(u: User, pin: String) = u.pin.isNotEmpty() && pin.trim() == u.pin

    internal fun price(svc: Service, amount: Double): Price {
        val commission = round2(amount * svc.commission / 100)
        return Price(commission, round2(amount - commission + amount * svc.charge / 100))
    }

    internal fun checkAmount(svc: Service, amount: Double?): String? = when {
        amount == null || amount <= 0 -> "Enter a valid amount"
        amount < svc.min_amount.toDouble() -> "Minimum amount is ${svc.min_amount}"
        amount > svc.max_amount.toDouble() -> "Maximum amount is ${svc.max_amount}"
        else -> null
    }

    internal fun checkNumber(svc: Service, number: String, what: String = "Number"): String? = when {
        number.isEmpty() || !number.all { it.isDigit() } -> "$what must contain digits only"
        number.length < svc.min_length.toInt() -> "$what must have at least ${svc.min_length} digits"
        number.length > svc.max_length.toInt() -> "$what must have at most ${svc.max_length} digits"
        else -> null
    }

    /** Deducts cost from u and returns the history row with the fields every history shares. */
    internal fun charge(u: User, svc: Service, amount: Double, p: Price, r: Req, vararg extra: Pair<String, Any?>): Record {
        val pre = u.balance
        u.balance = round2(pre - p.cost)
        val id = nextSeq()
        return linkedMapOf<String, Any?>("id" to id.toString(), "trx_id" to "TX%06d".format(id), "date" to now(),
            "amount" to money(amount), "commission" to money(p.commission), "cost" to money(p.cost),
            "previous_bal" to money(pre), "net_bal" to money(u.balance), "sender" to u.username,
            "service" to svc.serviceid, "service_logo" to url(r, svc.logo), "status" to "Success", *extra)
    }

    companion object {
        fun load(resource: String = "/standin/seed.json"): StandInState {
            val text = StandInState::class.java.getResourceAsStream(resource)?.reader()?.readText()
                ?: error("seed $resource not on the classpath")
            return StandInState(Gson().fromJson(text, Seed::class.java))
        }
    }
}

internal const val SESSION_EXPIRED = "Session expired, please log in again"
internal const val UNKNOWN_USER = "Unknown or blocked user"

internal fun ok(message: String, vararg pairs: Pair<String, Any?>): Record = linkedMapOf("status" to 1, "message" to message, *pairs)
internal fun fail(message: String, vararg pairs: Pair<String, Any?>): Record = linkedMapOf("status" to 0, "message" to message, *pairs)
internal fun failList(message: String) = fail(message, "data" to emptyList<Any>())

internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
internal fun round2(d: Double) = Math.round(d * 100) / 100.0
internal fun money(d: Double) = String.format(Locale.US, "%.2f", d)
internal fun token() = UUID.randomUUID().toString().replace("-", "")
internal fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
/** Absolute https URL on the host the request came to; absolute links are kept. */
internal fun url(r: Req, path: String) = if (path.startsWith("http")) path else "https://${r.host}/${path.trimStart('/')}"
internal fun contains(value: Any?, query: String) = query.isBlank() || value.toString().contains(query.trim(), ignoreCase = true)
