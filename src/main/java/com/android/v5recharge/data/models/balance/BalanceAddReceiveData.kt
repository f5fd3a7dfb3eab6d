/*
 * Holds one balance add or receive record. Every value, including amounts and balances, is kept as
 * a string, so nothing here is parsed or checked.
 */
package com.android.v5recharge.data.models.balance

data class BalanceAddReceiveData(
    val amount: String,
    val current_balance: String,
    val date: String,
    val note: String,
    val pre_balance: String,
    val receiver: String,
    val remark: String,
    val trxid: String,
    val add_by: String,
    val receive_by: String,
    val type: String
)
