/*
 * Holds one balance transaction as eleven text fields, so amounts and balances must be parsed
 * before any arithmetic.
 */
package com.android.v5recharge.data.models.balance

data class TransactionData(
    val amount: String,
    val current_balance: String,
    val date: String,
    val note: String,
    val pre_balance: String,
    val receiver: String,
    val add_by: String,
    val receive_by: String,
    val remark: String,
    val trxid: String,
    val type: String
)
