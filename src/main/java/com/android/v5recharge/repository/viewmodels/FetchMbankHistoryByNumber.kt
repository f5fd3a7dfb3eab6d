/*
 * Fetches mbank history for a service and number, publishing loading, then the
 * Handler.MbankHistoryResponse result or an error, on _mbankHistoryResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadMbankHistoryByNumber(service: String, number: String) {
    try {
        // Emitted before the repository call, so collectors see loading ahead of any result or
        // error.
        _mbankHistoryResponse.emit(Resource.Loading())
        val response = appRepository.getMbankHistoryByNumber(service, number)
        _mbankHistoryResponse.emit(Handler.MbankHistoryResponse(response))
    } catch (e: Exception) {
        var finalMsg = "Failed something wrong !"
        if (!Utility.isOnline(context)) {
            finalMsg = "Error Internet ! Please make sure your internet connection."
        }
        _mbankHistoryResponse.emit(Resource.Error(finalMsg))
    }
}
