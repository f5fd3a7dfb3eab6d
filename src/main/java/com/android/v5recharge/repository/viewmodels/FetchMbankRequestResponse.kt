/*
 * Submits an mbank request for a number, amount, service and type, publishing loading, then the
 * Handler.MbankRequestResponse result or an error, on _mBankRequestResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadMbankRequestResponse(
    number: String,
    amount: Double,
    service: String,
    type: String
) {
    try {
        _mBankRequestResponse.emit(Resource.Loading())
        val response = appRepository.getMBankRequestResponse(number, amount, service, type)
        _mBankRequestResponse.emit(Handler.MbankRequestResponse(response))
    } catch (e: Exception) {
        // Any exception from the call, whatever its cause, ends as this fixed message or the
        // offline hint.
        var finalMsg = "Failed something wrong !"
        if (!Utility.isOnline(context)) {
            finalMsg = "Error Internet ! Please make sure your internet connection."
        }
        _mBankRequestResponse.emit(Resource.Error(finalMsg))
    }
}
