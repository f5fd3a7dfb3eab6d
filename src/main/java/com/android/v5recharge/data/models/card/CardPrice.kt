/*
 * Holds a single card price, kept as a String rather than a number.
 */
package com.android.v5recharge.data.models.card

data class CardPrice(
    val card_price: String
)
