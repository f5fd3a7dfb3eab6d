package com.android.v5recharge.ui.fragments

/**
 * Log tag for this screen's file.
 */
private const val TAG = "FragmentAddBalance"
