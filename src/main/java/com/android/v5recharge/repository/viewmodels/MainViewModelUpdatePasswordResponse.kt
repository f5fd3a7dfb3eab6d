/*
 * Changes the account password: Loading on updatePasswordResponse, the repository call with old
 * and new values, then the Handler.UpdateProfileResponse result. The PIN worker uses the same
 * handler, and a failure emits an Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadUpdatePasswordResponse(id: String, oldPass: String, newPassword: String) {
    try {
        _updatePasswordResponse.emit(Resource.Loading())
        val response = appRepository.getUpdatePasswordResponse(id, oldPass, newPassword)
        _updatePasswordResponse.emit(Handler.UpdateProfileResponse(response))
    } catch (e: Exception) {
        val errorMessage = if (!Utility.isOnline(context)) {
            "Error Internet ! Please make sure your internet connection." // Internet error
        } else {
            "Failed something wrong !"
        }
        _updatePasswordResponse.emit(Resource.Error(errorMessage))
    }
}
