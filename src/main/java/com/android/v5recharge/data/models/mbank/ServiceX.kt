/*
 * Describes one service entry, whose amount and length limits are kept as strings rather than
 * numbers.
 */
package com.android.v5recharge.data.models.mbank

data class ServiceX(
    val country_code: String,
    val logo: String,
    val max_amount: String,
    val max_length: String,
    val min_amount: String,
    val min_length: String,
    val service_name: String,
    val serviceid: String,
    val sorder: String,
    val title: String,
    val type: String
)
