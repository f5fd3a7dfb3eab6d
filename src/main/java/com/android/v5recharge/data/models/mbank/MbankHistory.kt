/*
 * Wraps a list of HistoryData records with a message and integer status.
 */
package com.android.v5recharge.data.models.mbank

import com.android.v5recharge.data.models.dashboard.HistoryData

data class MbankHistory(
    val data: List<HistoryData>,
    val message: String,
    val status: Int
)
