/*
 * Describes one package offer, naming its operator, service and type alongside their logos.
 */
package com.android.v5recharge.data.models.packages

/**
 * Only cost and type are Int, and desc is the only nullable field, so readers must handle its null
 * case.
 */
data class Packages(
    val amount: String,
    val commission: String,
    val cost: Int,
    val operator: String,
    val operator_logo: String,
    val operator_name: String,
    val pk_data: String,
    val pk_duration: String,
    val pk_name: String,
    val pk_sms: String,
    val pk_voice: String,
    val service: String,
    val service_logo: String,
    val service_name: String,
    val type: Int,
    val type_name: String,
    val desc: String?
)
