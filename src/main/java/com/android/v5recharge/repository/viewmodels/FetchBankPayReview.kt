/*
 * Submits a bank pay review, which also carries the pin, and publishes Loading, then the mapped
 * response or an Error, on _bankPayReviewResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

internal suspend fun MainViewModel.loadBankPayReviewResponse(
    bankName: String,
    accountNo: String,
    accountHolder: String,
    branch: String,
    amount: Double,
    remark: String,
    pin: String,
    type: String
) {
    try {
        // Loading goes out before the suspending call, so collectors can show it for the whole
        // wait.
        _bankPayReviewResponse.emit(Resource.Loading())
        val response = appRepository.getBankPayReviewResponse(
            bankName, accountNo, accountHolder, branch, amount, remark, pin, type
        )
        // Handler.BankPayReviewResponse turns the raw response into the Resource that
        // collectors of this flow receive.
        _bankPayReviewResponse.emit(Handler.BankPayReviewResponse(response))
    } catch (e: Exception) {
        // The offline check picks which message is sent.
        _bankPayReviewResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
