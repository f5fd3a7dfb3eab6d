/*
 * Carries one recharge request's number, operator, service and type, with amounts as doubles, a
 * pin_required flag, session and token strings, and a status code and message.
 */
package com.android.v5recharge.data.models.recharge

data class RechargeRequestResponse(
    val amount: Double,
    val commission: Double,
    val cost: Double,
    val deviceid: String,
    val message: String,
    val number: String,
    val operator: String,
    val operator_name: String,
    val pin_required: Boolean,
    val service: String,
    val service_name: String,
    val session: String,
    val status: Int,
    val tokenid: String,
    val type: String,
    val type_name: String,
    val user: String
)
