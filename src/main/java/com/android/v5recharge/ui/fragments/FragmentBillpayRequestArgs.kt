/*
 * Carries the single required "params" string to and from a Bundle for navigation. fromBundle
 * throws IllegalArgumentException when the key is absent or holds null. Because of that, every
 * instance it returns has a non-null params value.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentBillpayRequestArgs(
  val params: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("params", this.params)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentBillpayRequestArgs {
      bundle.setClassLoader(FragmentBillpayRequestArgs::class.java.classLoader)
      val __params : String?
      if (bundle.containsKey("params")) {
        __params = bundle.getString("params")
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return FragmentBillpayRequestArgs(__params)
    }
  }
}
