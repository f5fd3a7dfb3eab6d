package com.android.v5recharge.repository.viewmodels

// Logging tag
private const val TAG = "PinLoginViewModel"
