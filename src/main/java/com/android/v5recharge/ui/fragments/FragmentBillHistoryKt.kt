package com.android.v5recharge.ui.fragments

/**
 * Log tag for messages from this file.
 */
private const val TAG = "FragmentHistory"
