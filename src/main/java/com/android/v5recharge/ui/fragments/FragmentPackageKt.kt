package com.android.v5recharge.ui.fragments

/**
 * Log tag kept at file level so it is shared without a class instance.
 */
private const val TAG = "FragmentPackage"
