/*
 * Holds the three arguments the transaction history screen needs and converts them to and from a
 * Bundle. toBundle writes type, isTransfer and level under their own names. fromBundle reads them
 * back and throws IllegalArgumentException when any key is absent, or when either string is
 * present but null.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragmentTransactionHistoryArgs(
  public val type: String,
  public val isTransfer: Boolean,
  public val level: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putBoolean("isTransfer", this.isTransfer)
    result.putString("level", this.level)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentTransactionHistoryArgs {
      // Sets the class loader on the Bundle before any read, so values are unmarshalled with this
      // class's loader.
      bundle.setClassLoader(FragmentTransactionHistoryArgs::class.java.getClassLoader())
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __isTransfer : Boolean
      if (bundle.containsKey("isTransfer")) {
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would otherwise hide an absent argument.
        __isTransfer = bundle.getBoolean("isTransfer")
      } else {
        throw IllegalArgumentException("Required argument \"isTransfer\" is missing and does not have an android:defaultValue")
      }
      val __level : String?
      if (bundle.containsKey("level")) {
        __level = bundle.getString("level")
        if (__level == null) {
          throw IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue")
      }
      return FragmentTransactionHistoryArgs(__type, __isTransfer, __level)
    }
  }
}
