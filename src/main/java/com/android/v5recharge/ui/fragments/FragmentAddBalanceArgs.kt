/*
 * Holds the navigation arguments for FragmentAddBalance: two required strings stored in a Bundle
 * under "reseller_id" and "reseller_user". toBundle writes both values. fromBundle reads them back
 * and throws IllegalArgumentException when either key is missing or maps to null. As a result, a
 * value built by fromBundle always has both fields non-null.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentAddBalanceArgs(
  val resellerId: String,
  val resellerUser: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reseller_id", this.resellerId)
    result.putString("reseller_user", this.resellerUser)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentAddBalanceArgs {
      // The bundle's class loader is set to this class's loader before any values are read from
      // it.
      bundle.classLoader = FragmentAddBalanceArgs::class.java.classLoader
      val __resellerId : String?
      if (bundle.containsKey("reseller_id")) {
        __resellerId = bundle.getString("reseller_id")
        if (__resellerId == null) {
          throw IllegalArgumentException("Argument \"reseller_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reseller_id\" is missing and does not have an android:defaultValue")
      }
      val __resellerUser : String?
      if (bundle.containsKey("reseller_user")) {
        __resellerUser = bundle.getString("reseller_user")
        if (__resellerUser == null) {
          throw IllegalArgumentException("Argument \"reseller_user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reseller_user\" is missing and does not have an android:defaultValue")
      }
      return FragmentAddBalanceArgs(__resellerId, __resellerUser)
    }
  }
}
