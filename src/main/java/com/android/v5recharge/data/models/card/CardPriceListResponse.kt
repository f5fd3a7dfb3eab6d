/*
 * Wraps a list of CardPrice entries with a message and an integer status.
 */
package com.android.v5recharge.data.models.card

data class CardPriceListResponse(
    val data: List<CardPrice>,
    val message: String,
    val status: Int
)
