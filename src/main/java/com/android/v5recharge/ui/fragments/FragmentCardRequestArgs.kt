/*
 * Carries the single required string argument "params" for the card request screen and converts it
 * to and from a Bundle.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentCardRequestArgs(
  val params: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("params", this.params)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentCardRequestArgs {
      // Sets the class loader before the bundle is read.
      bundle.classLoader = FragmentCardRequestArgs::class.java.classLoader
      val __params : String?
      if (bundle.containsKey("params")) {
        __params = bundle.getString("params")
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return FragmentCardRequestArgs(__params)
    }
  }
}
