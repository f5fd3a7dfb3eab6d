/*
 * Carries the one required serviceId argument for the history screen and converts it to and from a
 * Bundle under the key "serviceId". fromBundle throws IllegalArgumentException when the key is
 * missing or holds null, so a built instance always has a serviceId.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentMobBankHistoryArgs(
    val serviceId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serviceId", this.serviceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentMobBankHistoryArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = FragmentMobBankHistoryArgs::class.java.classLoader
            val __serviceId : String?
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getString("serviceId")
                if (__serviceId == null) {
                    throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            return FragmentMobBankHistoryArgs(__serviceId)
        }
    }
}
