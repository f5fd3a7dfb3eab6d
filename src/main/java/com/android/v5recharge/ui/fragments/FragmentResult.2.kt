package com.android.v5recharge.ui.fragments

/**
 * Log tag used for messages from the result screen.
 */
private const val TAG = "FragmentResult"
