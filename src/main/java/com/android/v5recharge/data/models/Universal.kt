/*
 * Holds a generic reply that carries only a numeric status and a message.
 */
package com.android.v5recharge.data.models

data class Universal(
    val status: Int,
    val message: String
)
