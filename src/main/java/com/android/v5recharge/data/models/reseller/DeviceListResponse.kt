/*
 * Wraps a device list with a message, integer status and delete_all_device string.
 */
package com.android.v5recharge.data.models.reseller

data class DeviceListResponse(
    val data: List<DeviceListData>,
    val message: String,
    val delete_all_device: String,
    val status: Int
)
