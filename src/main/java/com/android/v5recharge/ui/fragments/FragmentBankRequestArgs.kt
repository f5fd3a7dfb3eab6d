/*
 * Carries the single required navigation argument, a JSON string stored under the key "params",
 * into and out of a Bundle.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentBankRequestArgs(
  val params: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("params", this.params)
    return result
  }

  companion object {
    /**
     * Throws IllegalArgumentException when "params" is absent or null. Any returned instance
     * therefore holds a non-null string.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentBankRequestArgs {
      bundle.setClassLoader(FragmentBankRequestArgs::class.java.classLoader)
      val __params : String?
      if (bundle.containsKey("params")) {
        __params = bundle.getString("params")
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return FragmentBankRequestArgs(__params)
    }
  }
}
