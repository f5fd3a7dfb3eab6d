/*
 * Describes one card history entry with every value held as text; only desc and rule may be null,
 * so all other fields need non-null strings.
 */
package com.android.v5recharge.data.models.card

data class CardHistoryData(
    val amount: String,
    val commission: String,
    val cost: String,
    val date: String,
    val operator: String,
    val operator_logo: String,
    val pin: String,
    val serial: String,
    val status: String,
    val status_update: String,
    val net_bal: String,
    val desc: String?,
    val rule: String?,
    val type: String
)
