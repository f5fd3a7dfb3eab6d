/*
 * Holds card serial, pin, expiry and operator as Strings, and price, commission and total_cost as
 * Doubles.
 */
package com.android.v5recharge.data.models.card

data class CardReviewResponse(
    val card_expire: String,
    val card_pin: String,
    val card_serial: String,
    val commission: Double,
    val message: String,
    val operator: String,
    val price: Double,
    val status: Int,
    val total_cost: Double
)
