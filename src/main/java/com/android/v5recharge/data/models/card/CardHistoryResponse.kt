/*
 * Wraps a list of CardHistoryData entries with a numeric status and a message.
 */
package com.android.v5recharge.data.models.card

data class CardHistoryResponse(
    val data: List<CardHistoryData>,
    val message: String,
    val status: Int
)
