/*
 * Wraps a bill-payment history reply: a status code, a message and the list of entries.
 */
package com.android.v5recharge.data.models.billpay

data class BillPayHistories(
    val data: List<BillPayHistoryData>,
    val message: String,
    val status: Int
)
