/*
 * Holds a balance as text, with a message and an integer status code.
 */
package com.android.v5recharge.data.models.dashboard

data class Balance(
    val balance: String,
    val message: String,
    val status: Int
)
