/*
 * Carries amount, commission and cost as Double values, with number, service, type name, message
 * and status.
 */
package com.android.v5recharge.data.models.mbank

data class MbankReviewResponse(
    val amount: Double,
    val commission: Double,
    val cost: Double,
    val message: String,
    val number: String,
    val service_name: String,
    val status: Int,
    val type_name: String,
    val service: String
)
