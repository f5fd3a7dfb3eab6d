/*
 * Describes one recharge record: number, operator, service, amount, cost, commission and balance
 * fields, status and transaction id, every value held as a string.
 */
package com.android.v5recharge.data.models.recharge

data class RechargeHistoryData(
    val amount: String,
    val commission: String,
    val cost: String,
    val date: String,
    val id: String,
    val net_bal: String,
    val number: String,
    val operator: String,
    val operator_logo: String,
    val previous_bal: String,
    val sender: String,
    val service: String,
    val service_logo: String,
    val sim_no : String = "",
    val status: String,
    val trx_id: String,
    val type: String,
    val ussd_message: String
)
