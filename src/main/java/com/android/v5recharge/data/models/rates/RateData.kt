/*
 * Holds one service's name, logo, charge and commission, each kept as a string.
 */
package com.android.v5recharge.data.models.rates

data class RateData(
    val charge: String,
    val commission: String,
    val service_logo: String,
    val service_name: String
)
