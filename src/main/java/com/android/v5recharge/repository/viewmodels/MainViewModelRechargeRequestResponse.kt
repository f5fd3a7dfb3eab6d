/*
 * Sends a recharge request for the view model: emits Loading on rechargeRequestResponse, calls the
 * repository with the five values unchanged, and emits the Handler.RechargeRequestResponse result.
 * Any Exception, from the call or from the handler, becomes an Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadRechargeRequestResponse(number: String, amount: Double, service: String,
                                                      operator: String, type: String) {
    try {
        _rechargeRequestResponse.emit(Resource.Loading())
        val response = appRepository.getRechargeRequestResponse(number, amount, service, operator, type)
        _rechargeRequestResponse.emit(Handler.RechargeRequestResponse(response))
    } catch (e: Exception) {
        // Connectivity is checked only after the failure, so an offline device yields the internet
        // message and any other failure yields the generic one.
        val errorMessage = if (!Utility.isOnline(context)) {
            "Error Internet ! Please make sure your internet connection." // Internet error
        } else {
            "Failed something wrong !"
        }
        _rechargeRequestResponse.emit(Resource.Error(errorMessage))
    }
}
