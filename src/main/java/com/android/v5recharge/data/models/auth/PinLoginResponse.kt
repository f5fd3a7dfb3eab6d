/*
 * Holds a reply with the session, tokenid, device fields, username, message and the integer login,
 * pin and status values.
 */
package com.android.v5recharge.data.models.auth

data class PinLoginResponse(
    val appsLogin: String,
    val deviceAllow: Int,
    val deviceId: String,
    val login: Int,
    val message: String,
    val pin: Int,
    val session: String,
    val status: Int,
    val tokenid: String,
    val username: String
)
