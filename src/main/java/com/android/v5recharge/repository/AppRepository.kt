package com.android.v5recharge.repository

private const val TAG = "AppRepository"
