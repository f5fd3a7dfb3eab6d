package com.android.v5recharge.ui.fragments

private const val TAG = "FragmentMobBankRequest"
