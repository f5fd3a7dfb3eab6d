/*
 * Wraps a list of Operator entries together with a status code and message.
 */
package com.android.v5recharge.data.models.recharge

data class RechargeOperator(
    val data: List<Operator>,
    val message: String,
    val status: Int
)
