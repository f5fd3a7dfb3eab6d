/*
 * Loads the reseller's services for the dashboard: Loading on servicesResponse, then
 * getServicesResponse passed through Handler.ResellerServicesResponse. If that throws, it emits an
 * Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadResellerServices() {
    try {
        _servicesResponse.emit(Resource.Loading())
        val response = appRepository.getServicesResponse()
        _servicesResponse.emit(Handler.ResellerServicesResponse(response))
    } catch (e: Exception) {
        val errorMessage = if (!Utility.isOnline(context)) {
            "Error Internet ! Please make sure your internet connection." // Internet error
        } else {
            "Failed something wrong !"
        }
        _servicesResponse.emit(Resource.Error(errorMessage))
    }
}
