/*
 * Holds a logout reply that carries only a message and a numeric status.
 */
package com.android.v5recharge.data.models.auth

data class Logout(
    val message: String,
    val status: Int
)
