@file:JvmName("FragmentCardPreviewKt")

package com.android.v5recharge.ui.fragments

/**
 * Log tag named after the fragment class.
 */
private const val TAG = "FragmentCardPreview"
