/*
 * Immutable data class holding a bank request's account, amount, commission and cost, plus device,
 * session, token, user and service fields, a PIN-required flag, status and message.
 */
package com.android.v5recharge.data.models.bank

data class BankRequestResponse(
    val account_holder: String,
    val account_no: String,
    val amount: Double,
    val bank_name: String,
    val branch: String,
    val commission: Double,
    val cost: Double,
    val deviceid: String,
    val message: String,
    val number: String,
    val pin_required: Boolean,
    val remark: String,
    val service: Int,
    val session: String,
    val status: Int,
    val tokenid: String,
    val type: String,
    val type_name: String,
    val user: String
)
