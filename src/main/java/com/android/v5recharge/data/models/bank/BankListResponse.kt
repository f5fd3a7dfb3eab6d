/*
 * Pairs a list of Bank names with a message and an integer status.
 */
package com.android.v5recharge.data.models.bank

data class BankListResponse(
    val data: List<Bank>,
    val message: String,
    val status: Int
)
