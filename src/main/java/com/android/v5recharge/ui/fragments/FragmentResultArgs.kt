/*
 * Holds the four arguments the result screen needs and converts them to and from a Bundle.
 * toBundle writes them under the keys status, message, service_type and service. fromBundle reads
 * the same keys back and throws IllegalArgumentException if any is absent or, for the strings,
 * present but null.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentResultArgs(
  val status: Int,
  val message: String,
  val serviceType: String,
  val service: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    result.putString("message", this.message)
    result.putString("service_type", this.serviceType)
    result.putString("service", this.service)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentResultArgs {
      // Sets the class loader before any read, so values the bundle unparcels are resolved with
      // this class's loader.
      bundle.setClassLoader(FragmentResultArgs::class.java.getClassLoader())
      val __status : Int
      // getInt returns 0 for an absent key, so containsKey is checked first to tell a missing
      // status from a real 0.
      if (bundle.containsKey("status")) {
        __status = bundle.getInt("status")
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        // getString yields null both for an absent key and for a key stored with null. The
        // presence check handles the first case, and this check rejects the stored-null case.
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __serviceType : String?
      if (bundle.containsKey("service_type")) {
        __serviceType = bundle.getString("service_type")
        if (__serviceType == null) {
          throw IllegalArgumentException("Argument \"service_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service_type\" is missing and does not have an android:defaultValue")
      }
      val __service : String?
      if (bundle.containsKey("service")) {
        __service = bundle.getString("service")
        if (__service == null) {
          throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      return FragmentResultArgs(__status, __message, __serviceType, __service)
    }
  }
}
