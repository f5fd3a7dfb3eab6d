/*
 * Changes the account PIN: Loading on updatePinResponse, the repository call, then the
 * Handler.UpdateProfileResponse result. If anything throws, it emits an Error picked by the
 * connectivity check.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadUpdatePinResponse(id: String, oldPin: String, newPin: String) {
    try {
        _updatePinResponse.emit(Resource.Loading())
        val response = appRepository.getUpdatePinResponse(id, oldPin, newPin)
        _updatePinResponse.emit(Handler.UpdateProfileResponse(response))
    } catch (e: Exception) {
        val errorMessage = if (!Utility.isOnline(context)) {
            "Error Internet ! Please make sure your internet connection." // Internet error
        } else {
            "Failed something wrong !"
        }
        _updatePinResponse.emit(Resource.Error(errorMessage))
    }
}
