/*
 * Holds a notice text together with a message and an integer status.
 */
package com.android.v5recharge.data.models.dashboard

data class Notice(
    val message: String,
    val notice: String,
    val status: Int
)
