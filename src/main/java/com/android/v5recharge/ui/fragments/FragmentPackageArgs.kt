/*
 * Carries the one string argument "params" for the package screen. toBundle writes it into a
 * Bundle, and fromBundle rebuilds it, throwing IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentPackageArgs(val params: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("params", this.params)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentPackageArgs {
      bundle.setClassLoader(FragmentPackageArgs::class.java.getClassLoader())
      val __params : String?
      if (bundle.containsKey("params")) {
        __params = bundle.getString("params")
        // This check is separate from containsKey because a key can be present with a null value,
        // as after putString("params", null). getString then returns null and this branch throws.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return FragmentPackageArgs(__params)
    }
  }
}
