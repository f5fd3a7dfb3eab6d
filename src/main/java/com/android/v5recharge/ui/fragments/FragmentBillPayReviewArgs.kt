/*
 * Holds the two strings the review screen needs, the payment JSON and the service name, and
 * converts them to and from a Bundle under the keys "params" and "service_name". fromBundle
 * accepts a bundle only if both keys are present with non-null values, so a bundle made by
 * toBundle always reads back.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentBillPayReviewArgs(
  val params: String,
  val serviceName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("params", this.params)
    result.putString("service_name", this.serviceName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentBillPayReviewArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(FragmentBillPayReviewArgs::class.java.classLoader)
      val __params : String?
      if (bundle.containsKey("params")) {
        __params = bundle.getString("params")
        // A key that is present but holds null is rejected the same way as a missing key.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      val __serviceName : String?
      if (bundle.containsKey("service_name")) {
        __serviceName = bundle.getString("service_name")
        if (__serviceName == null) {
          throw IllegalArgumentException("Argument \"service_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service_name\" is missing and does not have an android:defaultValue")
      }
      return FragmentBillPayReviewArgs(__params, __serviceName)
    }
  }
}
