/*
 * Describes one bill-payment history entry, with amounts, cost, commission and balances all kept
 * as text.
 */
package com.android.v5recharge.data.models.billpay

/**
 * The transaction id is typed Any, so code reading it must check its runtime type before use.
 */
data class BillPayHistoryData(
    val acc_holder: String,
    val acc_number: String,
    val amount: String,
    val area: String,
    val commission: String,
    val cost: String,
    val date: String,
    val id: String,
    val net_bal: String,
    val operator: String,
    val operator_logo: String,
    val pay_category: String,
    val previous_bal: String,
    val remark: String,
    val sender: String,
    val service: String,
    val service_logo: String,
    val status: String,
    val trx_id: Any
)
