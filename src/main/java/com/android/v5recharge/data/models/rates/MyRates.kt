/*
 * Wraps a list of RateData entries together with a message text and an integer status.
 */
package com.android.v5recharge.data.models.rates

data class MyRates(
    val data: List<RateData>,
    val message: String,
    val status: Int
)
