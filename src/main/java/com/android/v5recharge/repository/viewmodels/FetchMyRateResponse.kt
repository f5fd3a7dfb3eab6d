/*
 * Loads my-rate data and publishes loading, then the Handler.MyRatesResponse result or an error,
 * on _myRatesResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadMyRateResponse() {
    try {
        _myRatesResponse.emit(Resource.Loading())
        val response = appRepository.getMyRateResponse()
        _myRatesResponse.emit(Handler.MyRatesResponse(response))
    } catch (e: Exception) {
        var finalMsg = "Failed something wrong !"
        // The online check runs only after a failure, choosing between the two error texts.
        if (!Utility.isOnline(context)) {
            finalMsg = "Error Internet ! Please make sure your internet connection."
        }
        _myRatesResponse.emit(Resource.Error(finalMsg))
    }
}
