/*
 * Holds a subset of RechargeRequestResponse's fields: number, amounts, message and status.
 */
package com.android.v5recharge.data.models.recharge

data class RechargeReview(
    val number: String,
    val amount: Double,
    val cost: Double,
    val commission: Double,
    val message: String,
    val status: Int,
)
