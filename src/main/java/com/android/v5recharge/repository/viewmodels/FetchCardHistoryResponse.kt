/*
 * Loads card history filtered by service and search text into the card history flow, emitting
 * Loading first so collectors can show progress before the result or Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadCardHistoryResponse(service: String, search: String) {
    try {
        _cardHistoryResponse.emit(Resource.Loading())
        appRepository.getCardHistoryResponse(service, search).let { response ->
            _cardHistoryResponse.emit(Handler.CardHistoryResponse(response))
        }
    } catch (e: Exception) {
        // Calls that fail while the device is online get the generic message.
        _cardHistoryResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
