/*
 * Requests an mbank review with userPin and the request details, publishing loading, then the
 * Handler.MbankReviewResponse result or an error, on _mbankReviewResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadMbankReviewResponse(
    userPin: String,
    number: String,
    amount: Double,
    service: String,
    type: String
) {
    try {
        _mbankReviewResponse.emit(Resource.Loading())
        // The arguments are forwarded in the same order the function receives them.
        val response =
            appRepository.getMBankReviewResponse(userPin, number, amount, service, type)
        _mbankReviewResponse.emit(Handler.MbankReviewResponse(response))
    } catch (e: Exception) {
        var finalMsg = "Failed something wrong !"
        if (!Utility.isOnline(context)) {
            finalMsg = "Error Internet ! Please make sure your internet connection."
        }
        _mbankReviewResponse.emit(Resource.Error(finalMsg))
    }
}
