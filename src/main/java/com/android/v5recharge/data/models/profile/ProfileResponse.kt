/*
 * Wraps a single non-null ProfileData together with a text message and an integer status.
 */
package com.android.v5recharge.data.models.profile

data class ProfileResponse(
    val data: ProfileData,
    val message: String,
    val status: Int
)
