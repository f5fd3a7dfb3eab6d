/*
 * Holds one transfer record as string fields. It has the same fields as BalanceAddReceiveData
 * except add_by and receive_by.
 */
package com.android.v5recharge.data.models.balance

data class BalanceTransferData(
    val amount: String,
    val current_balance: String,
    val date: String,
    val note: String,
    val pre_balance: String,
    val receiver: String,
    val remark: String,
    val trxid: String,
    val type: String
)
