package com.android.v5recharge.util

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import es.dmoral.toasty.Toasty

/** Helpers shared by the screens: device identity, messages, navigation and receipt lines. */
object Utility {
    /** Characters in one line of a receipt printed on the 58 mm printer. */
    private const val RECEIPT_WIDTH = 32

    /**
     * Gives "" rather than null when the platform returns no ANDROID_ID.
     */
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun getDeviceName(): String? = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any connected network counts, even one without working internet. When there is no active
        // network, the device is treated as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showErrorMessage(view: View, message: String) = showMessage(view, message, Color.rgb(198, 40, 40))

    fun showSuccessMessage(view: View, message: String) = showMessage(view, message, Color.rgb(46, 125, 50))

    /**
     * The JVM name is needed because as an extension this compiles to the same signature as
     * showSuccessMessage(View, String).
     */
    @JvmName("showSuccessMessageOnView")
    fun View.showSuccessMessage(message: String) = showSuccessMessage(this, message)

    private fun showMessage(view: View, message: String, color: Int) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply { this.view.setBackgroundColor(color) }.show()
    }

    fun showErrorToast(context: Context, message: String) {
        Toasty.error(context, message, Toasty.LENGTH_SHORT).show()
    }

    /**
     * The JVM name is needed because as an extension this compiles to the same signature as
     * showErrorToast(Context, String).
     */
    @JvmName("showErrorToastOnContext")
    fun Context.showErrorToast(message: String) = showErrorToast(this, message)

    fun showSuccessToast(context: Context, message: String) {
        Toasty.success(context, message, Toasty.LENGTH_SHORT).show()
    }

    /** The fragment's NavController, or null when the fragment is not (or no longer) in a NavHost. */
    fun findNavControllerSafely(fragment: Fragment): NavController? =
        if (fragment.isAdded) runCatching { NavHostFragment.findNavController(fragment) }.getOrNull() else null

    /**
     * The JVM name is needed because as an extension this compiles to the same signature as
     * findNavControllerSafely(Fragment).
     */
    @JvmName("findNavControllerSafelyOf")
    fun Fragment.findNavControllerSafely(): NavController? = findNavControllerSafely(this)

    /** One receipt line: the name at the left, the value at the right edge, and a line break. */
    fun strFormat(name: String, value: String?): String {
        // A null value prints as an empty right side.
        val text = value.orEmpty()
        // For example, "Amount" (6 characters) and "100" (3) give 32 - 6 - 3 = 23 spaces. When
        // name and value together reach 31 characters or more, exactly one space is kept and the
        // line runs past 32.
        return name + " ".repeat((RECEIPT_WIDTH - name.length - text.length).coerceAtLeast(1)) + text + "\n"
    }
}
