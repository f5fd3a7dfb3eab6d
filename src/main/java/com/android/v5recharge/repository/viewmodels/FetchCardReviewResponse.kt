package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

/**
 * Takes the same arguments as loadCardRequestResponse but emits to a separate flow, so review and
 * request states never overwrite each other.
 */
suspend fun MainViewModel.loadCardReviewResponse(
    type: String,
    typeName: String,
    operator: String,
    operatorName: String,
    price: Double
) {
    try {
        _cardReviewResponse.emit(Resource.Loading())
        appRepository.getCardReviewResponse(type, typeName, operator, operatorName, price)
            .let { response ->
                _cardReviewResponse.emit(Handler.CardReviewResponse(response))
            }
    } catch (e: Exception) {
        _cardReviewResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
