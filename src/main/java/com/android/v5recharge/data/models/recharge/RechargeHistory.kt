/*
 * Pairs a list of RechargeHistoryData records with a message text and an integer status.
 */
package com.android.v5recharge.data.models.recharge

data class RechargeHistory(
    val data: List<RechargeHistoryData>,
    val message: String,
    val status: Int
)
