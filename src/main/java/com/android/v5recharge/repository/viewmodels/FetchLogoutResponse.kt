/*
 * Requests logout and publishes loading, then the Handler.LogoutResponse result or an error, on
 * _logoutResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadLogoutResponse() {
    try {
        _logoutResponse.emit(Resource.Loading())
        val response = appRepository.getLogoutResponse()
        _logoutResponse.emit(Handler.LogoutResponse(response))
    } catch (e: Exception) {
        // Unlike the device loaders, this message omits the exception text, and it is replaced
        // when offline.
        var finalMsg = "Failed something wrong !"
        if (!Utility.isOnline(context)) {
            finalMsg = "Error Internet ! Please make sure your internet connection."
        }
        _logoutResponse.emit(Resource.Error(finalMsg))
    }
}
