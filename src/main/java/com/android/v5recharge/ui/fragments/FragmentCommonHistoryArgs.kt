/*
 * Moves the history screen's argument into and out of a Bundle under the key "query". fromBundle
 * is the strict side: it throws IllegalArgumentException for a missing key or a stored null.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Holds the one required "query" string the dashboard passes to the common history screen.
 */
data class FragmentCommonHistoryArgs(
  val query: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentCommonHistoryArgs {
      // Set before any read so that values unparcel with this app's class loader.
      bundle.setClassLoader(FragmentCommonHistoryArgs::class.java.classLoader)
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return FragmentCommonHistoryArgs(__query)
    }
  }
}
