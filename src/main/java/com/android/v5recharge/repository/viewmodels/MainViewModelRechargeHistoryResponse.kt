/*
 * Loads the recharge history for a service and number and emits Loading, then the Handler-mapped
 * response, on the recharge history flow.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadRechargeHistoryResponse(service:String,number:String){
    try {
        _rechargeHistoryResponse.emit(Resource.Loading())
        val response = appRepository.getRechargeHistory(service, number)
        _rechargeHistoryResponse.emit(Handler.RechargeHistoryResponse(response))
    }catch (e: Exception){
        // Any exception becomes an Error whose message depends on whether the device is online.
        _rechargeHistoryResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
        else "Failed something wrong !"))
    }
}
