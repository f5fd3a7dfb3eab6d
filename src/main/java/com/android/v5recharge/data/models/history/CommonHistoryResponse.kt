/*
 * Wraps a list of RechargeHistoryData records with a message and integer status.
 */
package com.android.v5recharge.data.models.history

import com.android.v5recharge.data.models.recharge.RechargeHistoryData

data class CommonHistoryResponse(
    val data: List<RechargeHistoryData>,
    val message: String,
    val status: Int
)
