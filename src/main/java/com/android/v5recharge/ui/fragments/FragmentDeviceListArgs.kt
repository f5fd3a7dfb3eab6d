/*
 * Carries the device list's id, username and isOwn through a Bundle. toBundle writes the three
 * keys, and fromBundle reads them back in the same order, so the first absent or null one decides
 * which IllegalArgumentException is thrown.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the device list; all three are required, and an empty id means the user's own
 * devices.
 */
data class FragmentDeviceListArgs(
  val id: String,
  val username: String,
  val isOwn: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("username", this.username)
    result.putBoolean("isOwn", this.isOwn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentDeviceListArgs {
      // Set before reading so that stored values unparcel with this app's class loader.
      bundle.setClassLoader(FragmentDeviceListArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // A present but null id fails here, while an empty string passes through unchanged.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      val __isOwn : Boolean
      // Only presence is checked here, since getBoolean returns a primitive and cannot yield null.
      if (bundle.containsKey("isOwn")) {
        __isOwn = bundle.getBoolean("isOwn")
      } else {
        throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three keys were present and both strings were non-null.
      return FragmentDeviceListArgs(__id, __username, __isOwn)
    }
  }
}
