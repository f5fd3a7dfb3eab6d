/*
 * Holds one operator's name, logo, opt_id, pack_link and service as strings.
 */
package com.android.v5recharge.data.models.packages

data class Operator(
    val operator: String,
    val operator_logo: String,
    val opt_id: String,
    val pack_link: String,
    val service: String
)
