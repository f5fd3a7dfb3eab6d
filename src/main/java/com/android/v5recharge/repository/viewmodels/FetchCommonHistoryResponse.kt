/*
 * Loads the common history for a number into its flow, emitting Loading first, then the handled
 * response or, on any exception, an Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadCommonHistoryResponse(number: String) {
    try {
        _commonHistoryResponse.emit(Resource.Loading())
        appRepository.getCommonHistoryResponse(number).let { response ->
            _commonHistoryResponse.emit(Handler.CommonHistoryResponse(response))
        }
    } catch (e: Exception) {
        // Offline devices get the connection message; otherwise the generic failure text.
        _commonHistoryResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
