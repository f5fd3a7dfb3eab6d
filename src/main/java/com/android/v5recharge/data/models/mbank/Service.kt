/*
 * Pairs a reply status and message with its ServiceX entries.
 */
package com.android.v5recharge.data.models.mbank

data class Service(
    val message: String,
    val service_list: List<ServiceX>,
    val status: Int
)
