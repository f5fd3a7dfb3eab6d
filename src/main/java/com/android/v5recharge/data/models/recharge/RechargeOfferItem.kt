/*
 * Holds one recharge offer, with every field, including price and duration, kept as a string.
 */
package com.android.v5recharge.data.models.recharge

data class RechargeOfferItem(
    val pk_comm: String,
    val pk_data: String,
    val pk_duration: String,
    val pk_name: String,
    val pk_op: String,
    val pk_price: String,
    val pk_service: String,
    val pk_sms: String,
    val pk_voice: String
)
