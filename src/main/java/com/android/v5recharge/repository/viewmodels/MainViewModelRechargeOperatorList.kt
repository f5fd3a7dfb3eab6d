/*
 * Loads the recharge operators for one service and emits Loading, then the Handler-mapped result,
 * on the recharge operator flow.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadRechargeOperatorList(service:String){
    try {
        _rechargeOperatorResponse.emit(Resource.Loading())
        val response = appRepository.getRechargeOperatorList(service)
        _rechargeOperatorResponse.emit(Handler.RechargeOperatorResponse(response))
    }catch (e: Exception){
        // On failure, being offline selects the internet message, otherwise a generic one.
        _rechargeOperatorResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
        else "Failed something wrong !"))
    }
}
