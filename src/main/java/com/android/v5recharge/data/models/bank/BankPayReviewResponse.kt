/*
 * Immutable data class holding a bank payment review's account, branch, amount, commission, cost,
 * service, type, status and message.
 */
package com.android.v5recharge.data.models.bank

data class BankPayReviewResponse(
    val account_holder: String,
    val account_no: String,
    val amount: Double,
    val bank_name: String,
    val branch: String,
    val commission: Double,
    val cost: Double,
    val message: String,
    val service_name: String,
    val status: Int,
    val type_name: String
)
