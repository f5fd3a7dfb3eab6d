/*
 * Sends a bank pay request through appRepository and reports its progress on
 * _bankPayRequestResponse as Loading, then the Handler-mapped result or an Error.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

internal suspend fun MainViewModel.loadBankPayRequestResponse(
    bankName: String,
    accountNo: String,
    accountHolder: String,
    branch: String,
    amount: Double,
    remark: String,
    type: String
) {
    try {
        _bankPayRequestResponse.emit(Resource.Loading())
        val response = appRepository.getBankRequestResponse(
            bankName,
            accountNo,
            accountHolder,
            branch,
            amount,
            remark,
            type
        )
        _bankPayRequestResponse.emit(Handler.BankPayRequestResponse(response))
    } catch (e: Exception) {
        // Any exception ends up here, and the message depends on whether Utility.isOnline reports
        // a connection after the failure.
        _bankPayRequestResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }

}
