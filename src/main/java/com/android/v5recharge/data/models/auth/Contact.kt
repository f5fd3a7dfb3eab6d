/*
 * A person's name and phone number kept together as one immutable value.
 */
package com.android.v5recharge.data.models.auth

data class Contact(
    val name: String,
    val number: String
)
