/*
 * Requests the device action at a URL and publishes loading, then the Handler.UniversalResponse
 * result or an error, on _deviceActionResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadDeviceAction(url: String) {
    try {
        _deviceActionResponse.emit(Resource.Loading())
        val response = appRepository.getDeviceAction(url)
        _deviceActionResponse.emit(Handler.UniversalResponse(response))
    } catch (e: Exception) {
        // Appends the exception message; a null message appears as the text null.
        var finalMsg = "Failed something wrong !${e.message}"
        if (!Utility.isOnline(context)) {
            finalMsg = "Error Internet ! Please make sure your internet connection."
        }
        _deviceActionResponse.emit(Resource.Error(finalMsg))
    }
}
