/*
 * Wraps a list of CardOperator entries with a message and an integer status.
 */
package com.android.v5recharge.data.models.card

data class CardOperatorResponse(
    val data: List<CardOperator>,
    val message: String,
    val status: Int,
)
