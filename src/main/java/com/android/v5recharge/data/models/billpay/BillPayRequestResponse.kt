/*
 * Holds the reply to a bill-payment request: account, amount, cost, commission, session fields and
 * status.
 */
package com.android.v5recharge.data.models.billpay

/**
 * Amounts here are Double, while history entries carry them as String, so comparing the two needs
 * parsing.
 */
data class BillPayRequestResponse(
    val account_holder: String,
    val account_no: String,
    val amount: Double,
    val area: String,
    val commission: Double,
    val cost: Double,
    val deviceid: String,
    val message: String,
    val number: String,
    val pay_category: String,
    val pin_required: Boolean,
    val remark: String,
    val service: Int,
    val session: String,
    val status: Int,
    val tokenid: String,
    val user: String
)
