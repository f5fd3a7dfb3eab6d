/*
 * Holds one bank history entry as twenty text fields, covering account, amounts, balances, status
 * and logos.
 */
package com.android.v5recharge.data.models.bank

/**
 * Money fields such as amount, cost and net_bal are Strings, so sorting or comparing them goes by
 * text, not by number.
 */
data class BankHistoryData(
    val acc_holder: String,
    val acc_number: String,
    val amount: String,
    val bank_name: String,
    val branch: String,
    val commission: String,
    val cost: String,
    val date: String,
    val id: String,
    val net_bal: String,
    val operator: String,
    val operator_logo: String,
    val previous_bal: String,
    val remark: String,
    val sender: String,
    val service: String,
    val service_logo: String,
    val status: String,
    val trx_id: String,
    val type: String
)
