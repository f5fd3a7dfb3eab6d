/*
 * Wraps a single bank name as text, its only field.
 */
package com.android.v5recharge.data.models.bank

data class Bank(
    val bname: String,
)
