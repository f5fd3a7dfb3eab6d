/*
 * Holds one card operator record, with every field, status included, kept as a String.
 */
package com.android.v5recharge.data.models.card

data class CardOperator(

    val co_created_at: String,
    val co_id: String,
    val co_name: String,
    val co_rule: String,
    val co_service: String,
    val co_status: String
)
