package com.android.v5recharge.ui.fragments

/**
 * Log tag for the dashboard screen.
 */
private const val TAG = "FragmentDashboard"
