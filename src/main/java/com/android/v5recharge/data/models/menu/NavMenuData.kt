/*
 * Holds one navigation menu entry: a display name and its link.
 */
package com.android.v5recharge.data.models.menu

data class NavMenuData(
    val link: String,
    val name: String
)
