// Stands in for the reseller backend (server) of the app: domain lookup, branding, login, profile,
// resellers, devices, balance transfers and rates, each computed from StandInState.
package standin

internal fun StandInState.domainLookup(r: Req): Any =
    if (r["domain"].trim().equals(host, ignoreCase = true)) linkedMapOf("status" to "1", "message" to "Domain verified")
    else linkedMapOf("status" to "0", "message" to "Domain ${r["domain"]} is not registered")

internal fun StandInState.branding(r: Req): Any = linkedMapOf("company_name" to seed.company_name, "logo" to url(r, "logo.png"))

internal fun StandInState.notice(): Any = ok("Notice", "notice" to seed.notice)

internal fun StandInState.menu(r: Req): Any {
    knownUser(r, "userName", "deviceId") ?: return failList(UNKNOWN_USER)
    return ok("Menu", "data" to seed.menu.map { linkedMapOf("name" to it.name, "link" to url(r, it.link)) })
}

internal fun StandInState.page(r: Req): String {
    val link = seed.menu.find { url(r, it.link) == url(r, r.path) }
    return "<html><body><h1>${seed.company_name}</h1><h2>${link?.name ?: r.path}</h2><p>${seed.notice}</p></body></html>"
}

private fun loginAnswer(status: Int, message: String, u: String, deviceId: String, session: String = "", allow: Int = 1) =
    linkedMapOf<String, Any?>("status" to status, "message" to message, "appsLogin" to "1", "deviceAllow" to allow,
        "deviceId" to deviceId, "enterPin" to 1, "session" to session, "username" to u)

internal fun StandInState.login(r: Req): Any {
    val name = r["userName"]; val deviceId = r["deviceId"]
    val u = user(name)?.takeIf { it.password == r["password"] } ?: return loginAnswer(0, "Wrong user name or password", name, deviceId)
    if (u.status != "Active") return loginAnswer(0, "Account is not active", name, deviceId)
    if (deviceId.isBlank()) return loginAnswer(0, "Device id missing", name, deviceId, allow = 0)
    val d = device(u.username, deviceId)
    if (d != null && d.status != "Active") return loginAnswer(0, "This device is not allowed to log in", name, deviceId, allow = 0)
    if (d == null) devices.add(Device().apply {
        id = (devices.maxOfOrNull { it.id } ?: 0) + 1; username = u.username; device_id = deviceId
        device_info = r["deviceName"]; os = r["os"].ifBlank { "Android" }; date = now()
    })
    val login = Login(token())
    sessions["${u.username}|$deviceId"] = login
    return loginAnswer(1, "Enter your PIN", u.username, deviceId, login.session)
}

internal fun StandInState.pinLogin(r: Req): Any {
    val name = r["userName"]; val deviceId = r["deviceId"]
    fun answer(status: Int, message: String, tokenid: String = "") = linkedMapOf<String, Any?>("status" to status,
        "message" to message, "appsLogin" to "1", "deviceAllow" to 1, "deviceId" to deviceId, "login" to status,
        "pin" to (r["pin"].toIntOrNull() ?: 0), "session" to r["session"], "tokenid" to tokenid, "username" to name)
    val u = user(name)?.takeIf { it.password == r["password"] && it.status == "Active" } ?: return answer(0, "Wrong user name or password")
    val login = sessions["${u.username}|$deviceId"]?.takeIf { it.session == r["session"] } ?: return answer(0, SESSION_EXPIRED)
    val d = device(u.username, deviceId)
    if (d == null || d.status != "Active") return answer(0, "This device is not allowed to log in")
    if (!pinOk(u, r["pin"])) return answer(0, "Wrong PIN")
    login.token = token()
    d.ip = r["ip"]
    u.last_login = r["dateTime"].ifBlank { now() }
    return answer(1, "Login successful", login.token)
}

/** Ends the token only: the app may go back to the PIN step (reset status 3), which reuses the session. */
internal fun StandInState.logout(r: Req): Any {
    sessions["${r["userName"]}|${r["deviceId"]}"]?.token = ""
    return ok("Logged out")
}

internal fun StandInState.balance(r: Req): Any {
    val u = knownUser(r, "userName") ?: return fail(UNKNOWN_USER, "balance" to "0.00")
    return ok("Balance", "balance" to money(u.balance))
}

internal fun StandInState.serviceList(r: Req): Any {
    knownUser(r, "userName") ?: return fail(UNKNOWN_USER, "service_list" to emptyList<Any>())
    return ok("Services", "service_list" to seed.services.sortedBy { it.sorder.toIntOrNull() ?: 0 })
}

internal fun StandInState.rates(r: Req): Any {
    knownUser(r, "userName", "deviceId") ?: return failList(UNKNOWN_USER)
    return ok("Rates", "data" to seed.services.map {
        linkedMapOf("service_name" to it.service_name, "charge" to money(it.charge), "commission" to money(it.commission),
            "service_logo" to url(r, it.logo))
    })
}

private fun StandInState.userRow(u: User): Record {
    val kids = children(u)
    return linkedMapOf("id" to u.id, "username" to u.username, "name" to u.name, "mobile" to u.mobile, "email" to u.email,
        "balance" to money(u.balance), "main_balance" to money(u.balance), "available_bal" to money(u.balance),
        "stock_balance" to money(kids.sumOf { it.balance }), "reseller_limit" to u.reseller_limit.toString(),
        "total_reseller" to kids.size.toString(), "remaining_reseller" to maxOf(0, u.reseller_limit - kids.size).toString(),
        "create_date" to u.create_date, "last_login" to u.last_login, "level_name" to u.level_name,
        "reseller_level" to u.level, "status" to u.status)
}

internal fun StandInState.profile(r: Req): Any {
    val u = knownUser(r, "userName", "deviceId") ?: return fail(UNKNOWN_USER)
    return ok("Profile", "data" to userRow(u))
}

internal fun StandInState.updateProfile(r: Req): Any {
    val u = knownUser(r, "username", "deviceid")?.takeIf { it.id == r["id"] } ?: return fail(UNKNOWN_USER)
    if (r["old_mobile"].isNotBlank() && r["old_mobile"] != u.mobile) return fail("Profile changed meanwhile, reload it")
    val mobile = r["mobile"].trim()
    if (mobile.isNotEmpty() && (!mobile.all { it.isDigit() } || mobile.length !in 6..15)) return fail("Invalid mobile number")
    val email = r["email"].trim()
    if (email.isNotEmpty() && !email.contains("@")) return fail("Invalid email address")
    if (r["full_name"].isNotBlank()) u.name = r["full_name"].trim()
    if (mobile.isNotEmpty()) u.mobile = mobile
    if (email.isNotEmpty()) u.email = email
    return ok("Profile updated")
}

/** Checks a new password or PIN; returns an error message or null. */
private fun checkSecret(kind: String, value: String, confirm: String): String? = when {
    value.isBlank() -> "New ${kind.lowercase()} is empty"
    value != confirm -> "Confirmation does not match"
    kind == "PIN" && (!value.all { it.isDigit() } || value.length !in 4..6) -> "PIN must be 4 to 6 digits"
    kind == "Password" && value.length < 4 -> "Password must have at least 4 characters"
    else -> null
}

private fun kindOf(changeType: String) = when (changeType.lowercase()) { "pin" -> "PIN"; "password" -> "Password"; else -> null }

internal fun StandInState.updateOwnSecret(r: Req): Any {
    val u = knownUser(r, "username", "deviceId")?.takeIf { r["id"].isBlank() || it.id == r["id"] } ?: return fail(UNKNOWN_USER)
    val kind = kindOf(r["change_type"]) ?: return fail("Unknown change type")
    val oldOk = if (kind == "PIN") pinOk(u, r["old_pass"]) else u.password == r["old_pass"]
    if (!oldOk) return fail("Old ${kind.lowercase()} is wrong")
    checkSecret(kind, r["new_password"], r["confirm_password"])?.let { return fail(it) }
    if (kind == "PIN") u.pin = r["new_password"] else u.password = r["new_password"]
    return ok("$kind changed")
}

internal fun StandInState.resellers(r: Req): Any {
    val u = knownUser(r, "userName", "deviceId") ?: return failList(UNKNOWN_USER)
    val q = r["search"]
    return ok("Resellers", "data" to children(u).filter { contains(it.username, q) || contains(it.mobile, q) || contains(it.name, q) }.map { userRow(it) })
}

internal fun StandInState.updateResellerSecret(r: Req): Any {
    val u = knownUser(r, "username", "deviceId") ?: return fail(UNKNOWN_USER)
    val child = child(u, r["id"]) ?: return fail("Reseller not found")
    val kind = kindOf(r["change_type"]) ?: return fail("Unknown change type")
    checkSecret(kind, r["password"], r["confirm_password"])?.let { return fail(it) }
    if (kind == "PIN") child.pin = r["password"] else child.password = r["password"]
    return ok("$kind of ${child.username} changed")
}

internal fun StandInState.deviceList(r: Req): Any {
    val none = arrayOf("data" to emptyList<Any>(), "delete_all_device" to "")
    val u = knownUser(r, "userName", "deviceId") ?: return fail(UNKNOWN_USER, *none)
    val target = if (r["id"].isBlank()) u else child(u, r["id"]) ?: return fail("Reseller not found", *none)
    val action = url(r, "api/deviceAction?by=${enc(u.username)}")
    val rows = devices.filter { it.username == target.username }.map { d ->
        val toggle = if (d.status == "Active") "Deactive" to "deactivate" else "Active" to "activate"
        linkedMapOf("date" to d.date, "device_info" to d.device_info, "ip" to d.ip, "os" to d.os, "status" to d.status,
            "online_status" to if (sessions.containsKey("${d.username}|${d.device_id}")) "Online" else "Offline",
            "username" to d.username,
            "delete_btn" to linkedMapOf("name" to "Delete", "url" to "$action&action=delete&device=${d.id}"),
            "status_change_btn" to linkedMapOf("name" to toggle.first, "url" to "$action&action=${toggle.second}&device=${d.id}"))
    }
    val deleteAll = if (target === u) "" else "$action&action=delete_all&user=${enc(target.username)}"
    return ok("Devices", "data" to rows, "delete_all_device" to deleteAll)
}

/** The URLs handed out by deviceList; a refusal is an HTTP 400, since the app only looks at the HTTP code. */
internal fun StandInState.deviceAction(r: Req): Any {
    val by = knownUser(r, "by") ?: return Reply(400, fail(UNKNOWN_USER))
    fun mine(owner: String) = owner == by.username || user(owner)?.parent == by.username
    fun drop(list: List<Device>) = list.forEach { devices.remove(it); sessions.remove("${it.username}|${it.device_id}") }
    if (r["action"] == "delete_all") {
        val target = user(r["user"])?.takeIf { it !== by && mine(it.username) } ?: return Reply(400, fail("Reseller not found"))
        val list = devices.filter { it.username == target.username }
        drop(list)
        return ok("${list.size} devices deleted")
    }
    val d = devices.find { it.id.toString() == r["device"] && mine(it.username) } ?: return Reply(400, fail("Device not found"))
    when (r["action"]) {
        "delete" -> drop(listOf(d))
        "activate" -> d.status = "Active"
        "deactivate" -> { d.status = "Inactive"; sessions.remove("${d.username}|${d.device_id}") }
        else -> return Reply(400, fail("Unknown action"))
    }
    return ok("Device ${d.device_info}: ${r["action"]} done")
}

internal fun StandInState.transfer(r: Req): Any {
    val u = knownUser(r, "username", "deviceId") ?: return fail(UNKNOWN_USER)
    if (r["type"] != "deposit") return fail("Unsupported transfer type ${r["type"]}")
    val to = child(u, r["id"]) ?: return fail("Reseller not found")
    val amount = r["amount"].trim().toDoubleOrNull()?.takeIf { it > 0 } ?: return fail("Enter a valid amount")
    if (!pinOk(u, r["your_pin"])) return fail("Wrong PIN")
    if (amount > u.balance) return fail("Insufficient balance")
    val trx = nextTrx(); val date = now()
    fun row(owner: User, type: String, pre: Double) = linkedMapOf<String, Any?>("owner" to owner.username, "type" to type,
        "trxid" to trx, "date" to date, "amount" to money(amount), "pre_balance" to money(pre),
        "current_balance" to money(owner.balance), "note" to r["note"], "remark" to "Balance $type",
        "receiver" to to.username, "add_by" to u.username, "receive_by" to to.username)
    val senderPre = u.balance; val receiverPre = to.balance
    u.balance = round2(senderPre - amount); to.balance = round2(receiverPre + amount)
    balanceLog.add(0, row(u, "transfer", senderPre))
    balanceLog.add(0, row(to, "receive", receiverPre))
    return ok("${money(amount)} transferred to ${to.username}")
}

/** Rows of the caller's own side; with an id, only those exchanged with that reseller. */
internal fun StandInState.balanceHistory(r: Req): Any {
    val type = r["type"].ifBlank { "transfer" }
    val u = knownUser(r, "userName") ?: return fail(UNKNOWN_USER, "type" to type, "data" to emptyList<Any>())
    val other = if (r["id"].isBlank()) null else child(u, r["id"]) ?: return fail("Reseller not found", "type" to type, "data" to emptyList<Any>())
    val q = r["search"]
    val rows = balanceLog.filter { row ->
        row["owner"] == u.username && row["type"] == type && (other == null || row["receive_by"] == other.username) &&
            listOf("trxid", "amount", "note", "add_by", "receive_by").any { contains(row[it], q) }
    }
    return ok("Balance history", "type" to type, "data" to rows)
}
