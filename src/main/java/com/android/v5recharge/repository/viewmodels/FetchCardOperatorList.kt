/*
 * Loads the card operator list for a type, emitting Loading and then the handled result, or an
 * Error, on the operator list flow.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadCardOperatorList(type: String) {
    try {
        _cardOperatorListResponse.emit(Resource.Loading())
        appRepository.getCardOperatorList(type).let { response ->
            _cardOperatorListResponse.emit(Handler.CardOperatorListResponse(response))
        }
    } catch (e: Exception) {
        // The message depends only on connectivity at catch time, not on the exception's type.
        _cardOperatorListResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
