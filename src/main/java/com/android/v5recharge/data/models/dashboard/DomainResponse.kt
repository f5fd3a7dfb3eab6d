/*
 * Carries a message and a status, with the status as text, unlike Balance's integer status.
 */
package com.android.v5recharge.data.models.dashboard

data class DomainResponse(
    val message: String,
    val status: String
)
