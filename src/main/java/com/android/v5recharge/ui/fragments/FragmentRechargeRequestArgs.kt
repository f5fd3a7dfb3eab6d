/*
 * Carries the single required string argument "params" into a navigation destination. fromBundle
 * rebuilds it from a Bundle and throws IllegalArgumentException when the key is missing or holds
 * null; toBundle writes it back under the same key.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentRechargeRequestArgs (
    val  params: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentRechargeRequestArgs {
            // The class loader is set before any read, so the bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = FragmentRechargeRequestArgs::class.java.classLoader
            if (!bundle.containsKey("params")) throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")

            val params = bundle.getString("params") ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return FragmentRechargeRequestArgs(params)
        }
    }

    fun toBundle (): Bundle {
        val result = Bundle()
        result.putString("params", this.params)
        return result
    }
}
