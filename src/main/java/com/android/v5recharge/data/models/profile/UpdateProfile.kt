/*
 * Carries only a message and an integer status, with no profile data attached.
 */
package com.android.v5recharge.data.models.profile

data class UpdateProfile(
    val message: String,
    val status: Int
)
