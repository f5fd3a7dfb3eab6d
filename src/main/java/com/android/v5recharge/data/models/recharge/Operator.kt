/*
 * Holds an operator's name, its opt_id and a prefix, all plain strings.
 */
package com.android.v5recharge.data.models.recharge

data class Operator(
    val name: String,
    val opt_id: String,
    val prefix: String
)
