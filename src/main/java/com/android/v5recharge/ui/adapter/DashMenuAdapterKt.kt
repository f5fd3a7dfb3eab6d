package com.android.v5recharge.ui.adapter

/**
 * File-private, so this constant does not clash with the same name in the other adapter files.
 */
private const val TAG = "DashMenuAdapter"
