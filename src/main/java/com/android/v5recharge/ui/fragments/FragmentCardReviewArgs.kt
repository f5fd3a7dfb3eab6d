/*
 * Holds the review screen's one required string argument and converts it to and from a Bundle
 * under the "params" key.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentCardReviewArgs(
  val params: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("params", this.params)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentCardReviewArgs {
      bundle.setClassLoader(FragmentCardReviewArgs::class.java.classLoader)
      // A missing key and a key holding null both throw IllegalArgumentException, so every
      // instance built here has a non-null params.
      val __params : String?
      if (bundle.containsKey("params")) {
        __params = bundle.getString("params")
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return FragmentCardReviewArgs(__params)
    }
  }
}
