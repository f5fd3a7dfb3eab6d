/*
 * Pairs a list of bank history entries with a message and an integer status.
 */
package com.android.v5recharge.data.models.bank

data class BankHistoryResponse(
    val data: List<BankHistoryData>,
    val message: String,
    val status: Int
)
