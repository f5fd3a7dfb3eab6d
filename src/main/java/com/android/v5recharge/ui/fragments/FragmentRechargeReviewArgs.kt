/*
 * Carries the single required string argument "attributes" into the review screen. fromBundle
 * rebuilds it from a Bundle and throws IllegalArgumentException on a missing key or a null value;
 * toBundle writes it back under the same key.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentRechargeReviewArgs(
    val  attributes: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentRechargeReviewArgs {
            // The class loader is set before reading so unparceling uses this class's loader.
            bundle.classLoader = FragmentRechargeReviewArgs::class.java.classLoader
            if (!bundle.containsKey("attributes")) throw IllegalArgumentException("Required argument \"attributes\" is missing and does not have an android:defaultValue")

            // A key that is present but holds null fails here rather than at the containsKey check
            // above.
            val attributes = bundle.getString("attributes") ?: throw IllegalArgumentException("Argument \"attributes\" is marked as non-null but was passed a null value.")
            return FragmentRechargeReviewArgs(attributes)
        }
    }

    fun toBundle (): Bundle {
        val result = Bundle()
        result.putString("attributes", this.attributes)
        return result
    }
}
