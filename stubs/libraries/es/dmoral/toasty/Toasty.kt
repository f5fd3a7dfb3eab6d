// Stand-in for the Toasty library (es.dmoral:toasty), written from the app's calls.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

/** Success and error toasts; this stand-in shows a plain Toast with the text. */
object Toasty {
    const val LENGTH_SHORT = Toast.LENGTH_SHORT

    @JvmStatic
    fun success(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration)
}
