/*
 * Holds a login reply with the session, device fields, username, message and integer flags.
 */
package com.android.v5recharge.data.models.auth

data class LoginResponse(
    val appsLogin: String,
    val deviceAllow: Int,
    val deviceId: String,
    val enterPin: Int,
    val message: String,
    val session: String,
    val status: Int,
    val username: String
)
