/*
 * Pairs a list of ResellerData records with a message and integer status.
 */
package com.android.v5recharge.data.models.reseller

data class MyResellerList(
    val data: List<ResellerData>,
    val message: String,
    val status: Int
)
