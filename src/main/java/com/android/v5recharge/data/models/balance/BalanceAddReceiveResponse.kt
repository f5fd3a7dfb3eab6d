/*
 * Wraps a list of BalanceAddReceiveData records with a message, an integer status and a type.
 */
package com.android.v5recharge.data.models.balance

data class BalanceAddReceiveResponse(
    val data: List<BalanceAddReceiveData>,
    val message: String,
    val status: Int,
    val type: String
)
