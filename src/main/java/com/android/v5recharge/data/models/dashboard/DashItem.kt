/*
 * Pairs a title with an integer image value; both fields can be reassigned.
 */
package com.android.v5recharge.data.models.dashboard

data class DashItem(
    var title: String,

    var image: Int
)
