/*
 * Pairs a list of TransactionData records with a message and an integer status.
 */
package com.android.v5recharge.data.models.balance

data class BalanceTransactionResponse(
    val data: List<TransactionData>,
    val message: String,
    val status: Int
)
