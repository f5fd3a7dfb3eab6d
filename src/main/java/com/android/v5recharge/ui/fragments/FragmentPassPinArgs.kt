/*
 * Holds the reseller id and username passed to the pass-pin screen, stored under the bundle keys
 * "reseller_id" and "reseller_username". toBundle writes both keys. fromBundle reads them back in
 * that order and throws IllegalArgumentException at the first key that is missing or null, so a
 * bundle lacking both reports only reseller_id.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentPassPinArgs(val resellerId: String, val resellerUsername: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reseller_id", this.resellerId)
    result.putString("reseller_username", this.resellerUsername)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentPassPinArgs {
      bundle.setClassLoader(FragmentPassPinArgs::class.java.getClassLoader())
      val __resellerId : String?
      if (bundle.containsKey("reseller_id")) {
        __resellerId = bundle.getString("reseller_id")
        // A key stored with a null value passes containsKey but fails here, so an absent key and
        // an explicit null are both rejected.
        if (__resellerId == null) {
          throw IllegalArgumentException("Argument \"reseller_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reseller_id\" is missing and does not have an android:defaultValue")
      }
      val __resellerUsername : String?
      if (bundle.containsKey("reseller_username")) {
        __resellerUsername = bundle.getString("reseller_username")
        if (__resellerUsername == null) {
          throw IllegalArgumentException("Argument \"reseller_username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reseller_username\" is missing and does not have an android:defaultValue")
      }
      return FragmentPassPinArgs(__resellerId, __resellerUsername)
    }
  }
}
