package com.android.v5recharge.ui.activites

/**
 * Private to this file, so the name does not clash elsewhere.
 */
private const val TAG = "ActivityDomainCheck"
