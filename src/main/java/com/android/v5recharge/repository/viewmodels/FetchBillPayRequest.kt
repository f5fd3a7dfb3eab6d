/*
 * Sends a bill pay request keyed by service name and area, and reports Loading, then the
 * Handler-mapped result or an Error, on _billPayRequestResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

internal suspend fun MainViewModel.loadBillPayRequestResponse(
    serviceName: String,
    accountNo: String,
    accountHolder: String,
    area: String,
    amount: Double,
    remark: String
) {
    try {
        _billPayRequestResponse.emit(Resource.Loading())
        val response = appRepository.getBillPayRequestResponse(
            serviceName,
            accountNo,
            accountHolder,
            area,
            amount,
            remark
        )
        _billPayRequestResponse.emit(Handler.BillPayRequestResponse(response))
    } catch (e: Exception) {
        // The error text only says whether the device looked offline, and the caught exception
        // itself is not passed on.
        _billPayRequestResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }

}
