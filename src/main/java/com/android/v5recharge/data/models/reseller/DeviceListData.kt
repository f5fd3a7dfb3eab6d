/*
 * Holds one device entry: date, IP, OS and device details, two status strings, and two nested
 * button objects.
 */
package com.android.v5recharge.data.models.reseller

data class DeviceListData(
    val date: String,
    val delete_btn: DeleteBtn,
    val device_info: String,
    val ip: String,
    val online_status: String,
    val os: String,
    val status: String,
    val status_change_btn: StatusChangeBtn,
    val username: String
)
