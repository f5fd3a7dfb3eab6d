/*
 * A button's label and target url, both nullable and kept as given.
 */
package com.android.v5recharge.data.models.reseller

data class DeleteBtn(
    val name: String?,
    val url: String?
)
