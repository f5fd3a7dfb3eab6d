package com.android.v5recharge.repository.viewmodels

/**
 * Log tag for this view model, kept file-private so it can't collide with other tags.
 */
private const val TAG = "MainViewModel"
