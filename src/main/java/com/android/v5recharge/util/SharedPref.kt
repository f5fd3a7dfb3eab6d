package com.android.v5recharge.util

import android.content.Context

/** The app's saved state (server address, login state, session and token) in SharedPreferences. */
object SharedPref {
    private const val NAME = "v5recharge"

    /**
     * Every call opens the same private file, so all keys share one namespace.
     */
    private fun preferences(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** The stored value, or "" when the key was never stored. */
    fun getString(context: Context?, key: String): String =
        context?.let { preferences(it).getString(key, null) }.orEmpty()

    fun putString(context: Context, key: String, value: String?) {
        // apply writes to disk in the background; a read made right afterwards already sees the
        // new value.
        preferences(context).edit().putString(key, value).apply()
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    /**
     * Removes every key at once, so each later getString returns "".
     */
    fun clearSharedPreferences(context: Context) {
        preferences(context).edit().clear().apply()
    }
}
