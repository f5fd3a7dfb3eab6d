// Stands in for the reseller backend (server) of the app: operators, packages, offers, the
// request/confirm calls of recharge, mobile banking, bank, bill pay and cards, and their histories.
package standin

private val PACK_TYPES = listOf("data", "sms", "voice")

internal fun StandInState.operatorList(r: Req): Any {
    service(r["service"], "flexi") ?: return failList("Unknown service")
    return ok("Operators", "data" to seed.operators.filter { it.service == r["service"] }
        .map { linkedMapOf("name" to it.name, "opt_id" to it.opt_id, "prefix" to it.prefix) })
}

internal fun StandInState.packageOperators(r: Req): Any {
    val svc = service(r["service"], "flexi") ?: return failList("Unknown service")
    return ok("Operators", "data" to seed.operators.filter { it.service == svc.serviceid }.map {
        linkedMapOf("operator" to it.name, "operator_logo" to url(r, it.logo), "opt_id" to it.opt_id, "service" to svc.serviceid,
            "pack_link" to url(r, "api/offerPackList?serviceId=${svc.serviceid}&optId=${it.opt_id}&show=all"))
    })
}

private fun StandInState.packs(serviceId: String, optId: String) =
    seed.packages.filter { it.service == serviceId && (optId.isBlank() || it.operator == optId) }

internal fun StandInState.packageList(r: Req): Any {
    val svc = service(r["serviceId"], "flexi") ?: return failList("Unknown service")
    val show = r["show"].lowercase().ifBlank { "all" }
    return ok("Packages", "data" to packs(svc.serviceid, r["optId"]).filter { show == "all" || it.type == show }.map { p ->
        val op = seed.operators.find { it.opt_id == p.operator && it.service == svc.serviceid }
        val pr = price(svc, p.amount.toDouble())
        linkedMapOf("amount" to p.amount, "commission" to money(pr.commission), "cost" to Math.round(pr.cost).toInt(),
            "operator" to p.operator, "operator_name" to (op?.name ?: ""), "operator_logo" to url(r, op?.logo ?: "logo.png"),
            "pk_name" to p.pk_name, "pk_data" to p.pk_data, "pk_sms" to p.pk_sms, "pk_voice" to p.pk_voice,
            "pk_duration" to p.pk_duration, "service" to svc.serviceid, "service_name" to svc.service_name,
            "service_logo" to url(r, svc.logo), "type" to PACK_TYPES.indexOf(p.type) + 1,
            "type_name" to p.type.replaceFirstChar { it.uppercase() }, "desc" to p.desc)
    })
}

/** Offers: a bare JSON array of the operator's packages nearest in price to the amount. */
internal fun StandInState.offers(r: Req): Any {
    val svc = service(r["serviceId"], "flexi") ?: return emptyList<Any>()
    val amount = r["amount"].toDoubleOrNull() ?: return emptyList<Any>()
    val limit = r["limit"].toIntOrNull() ?: 10
    return packs(svc.serviceid, r["optId"]).sortedBy { Math.abs(it.amount.toDouble() - amount) }.take(limit).map {
        linkedMapOf("pk_comm" to money(price(svc, it.amount.toDouble()).commission), "pk_data" to it.pk_data,
            "pk_duration" to it.pk_duration, "pk_name" to it.pk_name, "pk_op" to it.operator, "pk_price" to it.amount,
            "pk_service" to svc.serviceid, "pk_sms" to it.pk_sms, "pk_voice" to it.pk_voice)
    }
}

private fun session(r: Req, u: User) =
    arrayOf("deviceid" to r["deviceid"], "session" to r["session"], "tokenid" to r["tokenid"], "user" to u.username, "pin_required" to u.pin_required)

internal fun StandInState.recharge(r: Req): Any {
    val u = txUser(r) ?: return fail(SESSION_EXPIRED)
    val svc = service(r["service"], "flexi") ?: return fail("Unknown service")
    val number = r["number"].trim()
    checkNumber(svc, number)?.let { return fail(it) }
    val amount = r["amount"].toDoubleOrNull()
    checkAmount(svc, amount)?.let { return fail(it) }
    val op = seed.operators.find { it.service == svc.serviceid && it.opt_id == r["operator"] } ?: return fail("Select an operator")
    if (number.take(3) !in op.prefix.split(",").map { it.trim() }) return fail("$number is not an ${op.name} number")
    val typeName = seed.recharge_types[r["type"]] ?: return fail("Unknown recharge type")
    val p = price(svc, amount!!)
    if (u.balance < p.cost) return fail("Insufficient balance")
    val shown = arrayOf("number" to number, "amount" to amount, "cost" to p.cost, "commission" to p.commission)
    if (r["confirm"] != "yes") return ok("Please confirm the recharge", *shown, "operator" to op.opt_id, "operator_name" to op.name,
        "type" to r["type"], "type_name" to typeName, "service" to svc.serviceid, "service_name" to svc.service_name, *session(r, u))
    if (!pinOk(u, r["pin"])) return fail("Wrong PIN")
    val message = "Recharge of ${money(amount)} to $number successful"
    rechargeHistory.add(0, charge(u, svc, amount, p, r, "number" to number, "operator" to op.name,
        "operator_logo" to url(r, op.logo), "type" to typeName, "sim_no" to "", "ussd_message" to message))
    return ok(message, *shown)
}

internal fun StandInState.mbank(r: Req): Any {
    val u = txUser(r) ?: return fail(SESSION_EXPIRED)
    val svc = service(r["service"], "mbank") ?: return fail("Unknown service")
    val number = r["number"].trim()
    checkNumber(svc, number)?.let { return fail(it) }
    val amount = r["amount"].toDoubleOrNull()
    checkAmount(svc, amount)?.let { return fail(it) }
    val typeName = seed.mbank_types[r["type"]] ?: return fail("Unknown account type")
    val p = price(svc, amount!!)
    if (u.balance < p.cost) return fail("Insufficient balance")
    val shown = arrayOf("number" to number, "amount" to amount, "cost" to p.cost, "commission" to p.commission,
        "service" to svc.serviceid, "service_name" to svc.service_name, "type_name" to typeName)
    if (r["confirm"] != "yes") return ok("Please confirm the transfer", *shown, "type" to r["type"], *session(r, u))
    if (!pinOk(u, r["pin"])) return fail("Wrong PIN")
    val message = "${svc.service_name} $typeName ${money(amount)} to $number successful"
    mbankHistory.add(0, charge(u, svc, amount, p, r, "number" to number, "operator" to svc.service_name,
        "operator_logo" to url(r, svc.logo), "type" to typeName, "sim_no" to "", "ussd_message" to message, "remark" to r["remark"]))
    return ok(message, *shown)
}

internal fun StandInState.bank(r: Req): Any {
    val u = txUser(r) ?: return fail(SESSION_EXPIRED)
    val svc = serviceOfType("bank") ?: return fail("Bank service is not available")
    val bankName = r["bank_name"]
    if (bankName !in seed.banks) return fail("Select a bank")
    val acc = r["account_no"].trim()
    checkNumber(svc, acc, "Account number")?.let { return fail(it) }
    if (r["account_holder"].isBlank()) return fail("Account holder is required")
    val amount = r["amount"].toDoubleOrNull()
    checkAmount(svc, amount)?.let { return fail(it) }
    val typeName = seed.bank_types[r["type"]] ?: return fail("Unknown account type")
    val p = price(svc, amount!!)
    if (u.balance < p.cost) return fail("Insufficient balance")
    val shown = arrayOf("account_holder" to r["account_holder"], "account_no" to acc, "amount" to amount, "bank_name" to bankName,
        "branch" to r["branch"], "commission" to p.commission, "cost" to p.cost, "type_name" to typeName)
    if (r["confirm"] != "yes") return ok("Please confirm the bank request", *shown, "number" to acc, "remark" to r["remark"],
        "service" to (svc.serviceid.toIntOrNull() ?: 0), "type" to r["type"], *session(r, u))
    if (!pinOk(u, r["pin"])) return fail("Wrong PIN")
    bankHistory.add(0, charge(u, svc, amount, p, r, "acc_number" to acc, "acc_holder" to r["account_holder"],
        "bank_name" to bankName, "branch" to r["branch"], "operator" to bankName, "operator_logo" to url(r, svc.logo),
        "remark" to r["remark"], "type" to typeName))
    return ok("$typeName of ${money(amount)} for account $acc accepted", *shown, "service_name" to svc.service_name)
}

internal fun StandInState.billPayServices(): Any =
    linkedMapOf("status" to 0, "message" to "Bill pay services", "data" to seed.billpay_services.map { mapOf("name" to it) })

internal fun StandInState.bankNames(): Any =
    linkedMapOf("status" to 0, "message" to "Banks", "data" to seed.banks.map { mapOf("bname" to it) })

internal fun StandInState.billPay(r: Req): Any {
    val u = txUser(r) ?: return fail(SESSION_EXPIRED)
    val svc = serviceOfType("billpay") ?: return fail("Bill pay is not available")
    val category = r["pay_category"]
    if (category !in seed.billpay_services) return fail("Select a service")
    val acc = r["account_no"].trim()
    checkNumber(svc, acc, "Account number")?.let { return fail(it) }
    if (r["account_holder"].isBlank()) return fail("Account holder is required")
    val amount = r["amount"].toDoubleOrNull()
    checkAmount(svc, amount)?.let { return fail(it) }
    val p = price(svc, amount!!)
    if (u.balance < p.cost) return fail("Insufficient balance")
    val shown = arrayOf("account_holder" to r["account_holder"], "account_no" to acc, "amount" to amount, "area" to r["area"],
        "commission" to p.commission, "cost" to p.cost, "pay_category" to category)
    if (r["confirm"] != "yes") return ok("Please confirm the bill payment", *shown, "number" to acc, "remark" to r["remark"],
        "service" to (svc.serviceid.toIntOrNull() ?: 0), *session(r, u))
    if (!pinOk(u, r["pin"])) return fail("Wrong PIN")
    billPayHistory.add(0, charge(u, svc, amount, p, r, "acc_number" to acc, "acc_holder" to r["account_holder"],
        "area" to r["area"], "pay_category" to category, "operator" to category, "operator_logo" to url(r, svc.logo),
        "remark" to r["remark"]))
    return ok("$category bill of ${money(amount)} for $acc paid", *shown, "service_name" to svc.service_name)
}

internal fun StandInState.cardOperators(r: Req): Any {
    service(r["type"], "card") ?: return failList("Unknown card service")
    return ok("Card operators", "data" to seed.card_operators.filter { it.co_service == r["type"] }.map {
        linkedMapOf("co_id" to it.co_id, "co_name" to it.co_name, "co_rule" to it.co_rule, "co_service" to it.co_service,
            "co_status" to it.co_status, "co_created_at" to it.co_created_at)
    })
}

internal fun StandInState.cardPrices(r: Req): Any {
    val op = seed.card_operators.find { it.co_id == r["co_id"] && it.co_service == r["type"] } ?: return failList("Unknown card operator")
    return ok("Card prices", "data" to op.prices.map { mapOf("card_price" to it) })
}

internal fun StandInState.card(r: Req): Any {
    val u = txUser(r) ?: return fail(SESSION_EXPIRED)
    val svc = service(r["type"], "card") ?: return fail("Unknown card service")
    val op = seed.card_operators.find { it.co_id == r["operator"] && it.co_service == svc.serviceid } ?: return fail("Select an operator")
    val price = r["price"].toDoubleOrNull()?.takeIf { v -> op.prices.any { it.toDouble() == v } } ?: return fail("Select a price")
    val card = cards.find { it.co_id == op.co_id && it.price.toDouble() == price } ?: return fail("${op.co_name} ${money(price)} is out of stock")
    val p = price(svc, price)
    if (u.balance < p.cost) return fail("Insufficient balance")
    val shown = arrayOf("operator" to op.co_name, "price" to price, "commission" to p.commission, "total_cost" to p.cost)
    if (r["confirm"] != "yes") return ok("Please confirm the card purchase", *shown, "type" to svc.serviceid,
        "type_name" to svc.service_name, "operator_id" to op.co_id)
    cards.remove(card)
    val row = charge(u, svc, price, p, r, "operator" to op.co_name, "operator_logo" to url(r, svc.logo), "pin" to card.pin,
        "serial" to card.serial, "expire" to card.expire, "desc" to card.desc, "rule" to op.co_rule, "type" to svc.service_name)
    row["status_update"] = row["date"]
    cardHistory.add(0, row)
    return ok("${op.co_name} card issued", *shown, "card_pin" to card.pin, "card_serial" to card.serial, "card_expire" to card.expire)
}

private fun StandInState.history(r: Req, rows: List<Record>, test: (Record) -> Boolean): Any {
    val u = knownUser(r, "userName") ?: return failList(UNKNOWN_USER)
    return ok("History", "data" to rows.filter { it["sender"] == u.username && test(it) })
}

internal fun StandInState.rechargeHistory(r: Req) =
    history(r, rechargeHistory) { (r["service"].isBlank() || it["service"] == r["service"]) && contains(it["number"], r["number"]) }

internal fun StandInState.mbankHistory(r: Req) =
    history(r, mbankHistory) { (r["service"].isBlank() || it["service"] == r["service"]) && contains(it["number"], r["number"]) }

internal fun StandInState.commonHistory(r: Req) =
    history(r, (rechargeHistory + mbankHistory).sortedByDescending { it["id"].toString().toInt() }) { contains(it["number"], r["number"]) }

internal fun StandInState.bankHistory(r: Req) = history(r, bankHistory) { contains(it["acc_number"], r["acc_number"]) }

internal fun StandInState.billPayHistory(r: Req) = history(r, billPayHistory) { contains(it["acc_number"], r["acc_number"]) }

internal fun StandInState.cardHistory(r: Req) = history(r, cardHistory) { row ->
    (r["service"].isBlank() || row["service"] == r["service"]) && listOf("serial", "pin", "operator").any { contains(row[it], r["search"]) }
}
