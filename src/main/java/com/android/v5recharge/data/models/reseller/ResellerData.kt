/*
 * Describes one reseller with every balance as a String; only name is nullable and defaulted, and
 * total_reseller is typed Any, so callers must check its type.
 */
package com.android.v5recharge.data.models.reseller

data class ResellerData(
    val available_bal: String,
    val main_balance: String,
    val create_date: String,
    val email: String,
    val id: String,
    val last_login: String,
    val mobile: String,
    val name: String? = "",
    val reseller_limit: String,
    val status: String,
    val stock_balance: String,
    val total_reseller: Any,
    val username: String
)
