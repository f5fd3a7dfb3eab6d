/*
 * Wraps a list of menu entries with a status and message.
 */
package com.android.v5recharge.data.models.menu

data class NavMenuResponse(
    val `data`: List<NavMenuData>,
    val message: String,
    val status: Int
)
