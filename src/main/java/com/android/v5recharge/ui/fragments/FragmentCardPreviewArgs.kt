/*
 * Wraps the single required string argument "params" and converts it to and from a Bundle. The
 * same key is used in both directions, so a bundle built by toBundle is read back by fromBundle.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentCardPreviewArgs(
    val params: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("params", this.params)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentCardPreviewArgs {
            // Sets the class loader before reading values from the bundle.
            bundle.setClassLoader(FragmentCardPreviewArgs::class.java.classLoader)
            val __params : String?
            if (bundle.containsKey("params")) {
                __params = bundle.getString("params")
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return FragmentCardPreviewArgs(__params)
        }
    }
}
