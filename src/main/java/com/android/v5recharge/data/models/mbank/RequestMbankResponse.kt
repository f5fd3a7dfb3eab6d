/*
 * Carries one mbank request reply as read-only values: charge figures beside session, status and
 * token details.
 */
package com.android.v5recharge.data.models.mbank

/**
 * Every field has a non-null type.
 */
data class RequestMbankResponse(
    val amount: Double,
    val commission: Double,
    val cost: Double,
    val deviceid: String,
    val message: String,
    val number: String,
    val pin_required: Boolean,
    val service: String,
    val service_name: String,
    val session: String,
    val status: Int,
    val tokenid: String,
    val type: String,
    val type_name: String,
    val user: String
)
