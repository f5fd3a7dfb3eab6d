/*
 * Runs the recharge review with the pin: Loading on rechargeReviewResponse, the repository call,
 * then the Handler.RechargeReviewResponse result. For example, if the call throws while the device
 * is offline, observers see Loading followed by Error("Error Internet ! ...").
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadRechargeReviewResponse(number: String, amount: Double, service: String,
                                                     operator: String, type: String, pin: String) {
    try {
        _rechargeReviewResponse.emit(Resource.Loading())
        val response = appRepository.getRechargeReviewResponse(number, amount, service, operator, type, pin)
        _rechargeReviewResponse.emit(Handler.RechargeReviewResponse(response))
    } catch (e: Exception) {
        val errorMessage = if (!Utility.isOnline(context)) {
            "Error Internet ! Please make sure your internet connection." // Internet error
        } else {
            "Failed something wrong !"
        }
        _rechargeReviewResponse.emit(Resource.Error(errorMessage))
    }
}
