/*
 * Holds a card check's operator, price, commission, total cost and status; the last three fields
 * are vars that default to empty strings.
 */
package com.android.v5recharge.data.models.card

data class CardCheckResponse(
    val commission: Double,
    val message: String,
    val operator: String,
    val price: Double,
    val status: Int,
    val total_cost: Double,
    var type: String = "",
    var type_name: String = "",
    var operator_id: String = ""
)
