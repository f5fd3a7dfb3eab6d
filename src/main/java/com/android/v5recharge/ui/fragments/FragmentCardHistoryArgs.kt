/*
 * Carries the single required serviceId navigation argument between a Bundle and a typed object.
 * toBundle writes it under the key "serviceId", and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragmentCardHistoryArgs(
    val serviceId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serviceId", this.serviceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentCardHistoryArgs {
            // The class loader is set before reading, so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = FragmentCardHistoryArgs::class.java.classLoader
            val __serviceId : String?
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getString("serviceId")
                if (__serviceId == null) {
                    throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            return FragmentCardHistoryArgs(__serviceId)
        }
    }
}
