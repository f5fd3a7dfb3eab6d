/*
 * Loads recharge offers for a service, operator and amount into rechargeOfferListResponse.
 * Observers see Loading first, then the Handler's verdict on the reply, or an Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadRechargeOfferList(serviceId: String, optId: String, amount: String) {
    try {
        rechargeOfferListResponse.value = Resource.Loading()
        val response = appRepository.getOfferPackList(serviceId, optId, amount)
        rechargeOfferListResponse.value = Handler.RechargeOfferListResponse(response)
    } catch (e: Exception) {
        // An offline device gets the connection hint; any other exception gets the generic text.
        rechargeOfferListResponse.value = Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
        else "Failed something wrong !")
    }
}
