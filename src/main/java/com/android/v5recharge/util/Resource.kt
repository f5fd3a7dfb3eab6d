package com.android.v5recharge.util

/**
 * State of a server call as the screens see it: loading, a success with its data, or an error with
 * the message to show.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    /**
     * An Error can carry data as well as its message. Loading carries neither.
     */
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<T> : Resource<T>()
}
