package com.android.v5recharge.ui.fragments

/**
 * Log tag shared across this file; keep it under the platform tag length limit.
 */
private const val TAG = "FragmentMobBankReview"
