package com.android.v5recharge.ui.fragments

/**
 * Log tag for this screen; nothing else is declared in this file.
 */
private const val TAG = "FragmentCardRequest"
