/*
 * Immutable profile record whose balances, limits, counts and dates are all held as strings; only
 * reseller_level is numeric.
 */
package com.android.v5recharge.data.models.profile

/**
 * Only email may be null, and it defaults to null when not supplied.
 */
data class ProfileData(
    val available_bal: String,
    val balance: String,
    val create_date: String,
    val email: String? = null,
    val id: String,
    val last_login: String,
    val level_name: String,
    val mobile: String,
    val name: String,
    val remaining_reseller: String,
    val reseller_level: Int,
    val reseller_limit: String,
    val status: String,
    val stock_balance: String,
    val total_reseller: String,
    val username: String
)
