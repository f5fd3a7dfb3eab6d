/*
 * A company's name and logo string; either one may be null.
 */
package com.android.v5recharge.data.models.dashboard

data class Branding(
    val company_name: String?,
    val logo: String?
)
