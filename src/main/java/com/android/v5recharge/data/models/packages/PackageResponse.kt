/*
 * Wraps a mutable ArrayList of Packages entries with status and message.
 */
package com.android.v5recharge.data.models.packages

data class PackageResponse(
    val `data`: ArrayList<Packages>,
    val message: String,
    val status: Int
)
