/*
 * Changes a reseller's password or PIN: emits Loading on changeResellerPassPinResponse, calls the
 * repository with id, changeType and password, and emits the Handler.UniversalResponse result. A
 * thrown Exception becomes an Error chosen by the connectivity check.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadResellerPassPinChangeResponse(id: String, changeType: String,
                                                            password: String) {
    try {
        _changeResellerPassPinResponse.emit(Resource.Loading())
        val response = appRepository.getResellerPassPinChangeResponse(id, changeType, password)
        _changeResellerPassPinResponse.emit(Handler.UniversalResponse(response))
    } catch (e: Exception) {
        val errorMessage = if (!Utility.isOnline(context)) {
            "Error Internet ! Please make sure your internet connection." // Internet error
        } else {
            "Failed something wrong !"
        }
        _changeResellerPassPinResponse.emit(Resource.Error(errorMessage))
    }
}
