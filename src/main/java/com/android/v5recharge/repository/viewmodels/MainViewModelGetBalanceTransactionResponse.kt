/*
 * Fetches balance transactions for one id and reports them on the view model's balance-transaction
 * flow. It emits Loading, followed by either the Handler-wrapped result or an Error, and reuses
 * the id from construction on every invoke.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

class MainViewModelGetBalanceTransactionResponse (
    private val viewModel:MainViewModel,
    private val id:String
) {
    suspend operator fun invoke(){
        try {
            viewModel._balanceTransactionResponse.emit(Resource.Loading())
            val response =  viewModel.appRepository.getBalanceTransactionResponse(id)
            viewModel._balanceTransactionResponse.emit(Handler.BalanceTransactionResponse(response))
        }catch (e:Exception){
            // The exception itself is not logged or shown, so the user sees only one of two fixed
            // messages.
            var messages = "Failed something wrong !"
            if (!Utility.isOnline(viewModel.context)){
                messages = "Error Internet ! Please make sure your internet connection."
            }
            viewModel._balanceTransactionResponse.emit(Resource.Error(messages))
        }
    }
}
