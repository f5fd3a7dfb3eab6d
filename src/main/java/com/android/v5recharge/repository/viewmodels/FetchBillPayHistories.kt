/*
 * Fetches the bill pay history for one account number and emits, on _billPayHistories, Loading,
 * then the Handler-mapped result, or an Error if any exception is thrown.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

internal suspend fun MainViewModel.loadBillPayHistories(accNumber: String) {
    try {
        _billPayHistories.emit(Resource.Loading())
        val response = appRepository.getBillPayHistoryResponse(accNumber)
        _billPayHistories.emit(Handler.BillPayHistoriesResponse(response))
    } catch (e: Exception) {
        _billPayHistories.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }

}
