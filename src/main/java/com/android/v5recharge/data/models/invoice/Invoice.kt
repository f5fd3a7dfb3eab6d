/*
 * Holds one name/value pair; both default to null and both flags to false.
 */
package com.android.v5recharge.data.models.invoice

data class Invoice(
    val name : String ?= null,
    val value : String ?= null,
    val isLargeLabel : Boolean = false,
    val replaceDot  : Boolean = false
)
