/*
 * One bill service entry that carries nothing but its name string.
 */
package com.android.v5recharge.data.models.billpay

data class Services(
    val name: String
)
