/*
 * Carries just a message and an integer status, with no record data.
 */
package com.android.v5recharge.data.models.balance

data class BalanceTransfer(
    val message: String,
    val status: Int
)
