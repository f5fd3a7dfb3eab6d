/*
 * Wraps a mutable ArrayList of Operator entries with status and message.
 */
package com.android.v5recharge.data.models.packages

data class PackageOperator(
    val `data`: ArrayList<Operator>,
    val message: String,
    val status: Int
)
