/*
 * Sends a card request with type, operator and price details and publishes its state on the card
 * check flow: Loading, then the handled response, or an Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadCardRequestResponse(
    type: String,
    typeName: String,
    operator: String,
    operatorName: String,
    price: Double
) {
    try {
        _cardCheckResponse.emit(Resource.Loading())
        // All five arguments go straight to the repository; price is passed as given and not
        // checked here.
        appRepository.getCardRequestResponse(type, typeName, operator, operatorName, price)
            .let { response ->
                _cardCheckResponse.emit(Handler.CardCheckResponse(response))
            }
    } catch (e: Exception) {
        _cardCheckResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
