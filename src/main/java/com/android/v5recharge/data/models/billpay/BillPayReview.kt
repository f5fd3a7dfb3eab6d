/*
 * Groups one bill payment's account holder and number, area, amount, commission, cost, service,
 * category, status and message as values.
 */
package com.android.v5recharge.data.models.billpay

data class BillPayReview(
    val account_holder: String,
    val account_no: String,
    val amount: Double,
    val area: String,
    val commission: Double,
    val cost: Double,
    val message: String,
    val pay_category: String,
    val service_name: String,
    val status: Int
)
