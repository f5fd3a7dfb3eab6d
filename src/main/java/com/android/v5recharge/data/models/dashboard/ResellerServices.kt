/*
 * Carries a message, an integer status and a mutable ArrayList of ServiceX entries.
 */
package com.android.v5recharge.data.models.dashboard

import com.android.v5recharge.data.models.mbank.ServiceX
import java.util.ArrayList

data class ResellerServices(
    val message: String,
    val service_list: ArrayList<ServiceX>,
    val status: Int
)
