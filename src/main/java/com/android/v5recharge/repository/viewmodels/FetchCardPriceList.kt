/*
 * Loads card prices for the given type and coId into the price list flow; each call re-emits
 * Loading before the new result or Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadCardPriceList(type: String, coId: String) {
    try {
        _cardPriceListResponse.emit(Resource.Loading())
        appRepository.getCardPriceResponse(type, coId).let { response ->
            _cardPriceListResponse.emit(Handler.CardPriceListResponse(response))
        }
    } catch (e: Exception) {
        // Uses the same connectivity-based choice of error message as the other loaders.
        _cardPriceListResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
