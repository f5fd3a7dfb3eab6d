/*
 * Submits a bill pay review with the user's pin and emits Loading, then the mapped result, on
 * _billPayReviewResponse, while any exception becomes an Error instead.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

internal suspend fun MainViewModel.loadBillPayReviewResponse(
    serviceName: String,
    accountNo: String,
    accountHolder: String,
    area: String,
    amount: Double,
    remark: String,
    pin: String
) {
    try {
        // Sent first, so a collector sees Loading while the call below suspends.
        _billPayReviewResponse.emit(Resource.Loading())
        val response = appRepository.getBillPayReviewResponse(
            serviceName, accountNo, accountHolder, area, amount, remark, pin
        )
        // Reached only when the repository call returns normally.
        _billPayReviewResponse.emit(Handler.BillPayReviewResponse(response))
    } catch (e: Exception) {
        // error something when connect to server
        _billPayReviewResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
