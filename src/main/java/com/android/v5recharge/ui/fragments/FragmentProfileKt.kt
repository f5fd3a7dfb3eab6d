package com.android.v5recharge.ui.fragments

/**
 * The tag text names the history screen although this file sits beside the profile fragment.
 */
private const val TAG = "FragmentHistory"
