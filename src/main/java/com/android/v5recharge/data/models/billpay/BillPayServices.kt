/*
 * Wraps a list of Services entries with a numeric status and a message.
 */
package com.android.v5recharge.data.models.billpay

data class BillPayServices(
    val data: List<Services>,
    val message: String,
    val status: Int
)
