/*
 * A status change button's label and target url, both nullable.
 */
package com.android.v5recharge.data.models.reseller

data class StatusChangeBtn(
    val name: String?,
    val url: String?
)
