/*
 * Loads the list of bill pay services, which needs no arguments, and emits Loading, then the
 * Handler-mapped result or an Error chosen by connectivity, on _billPayServiceResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

internal suspend fun MainViewModel.loadBillPayServicesResponse() {
    try {
        _billPayServiceResponse.emit(Resource.Loading())
        val response = appRepository.getBillPayServicesResponse()
        _billPayServiceResponse.emit(Handler.BillPayServicesResponse(response))
    } catch (e: Exception) {
        _billPayServiceResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }

}
