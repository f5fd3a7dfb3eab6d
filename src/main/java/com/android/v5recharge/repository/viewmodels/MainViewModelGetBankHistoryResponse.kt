/*
 * Fetches bank history for one account number and publishes Loading, then the Handler-wrapped
 * repository result, on the view model's bank-history flow. Errors become user-facing text instead
 * of propagating to the caller.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

class MainViewModelGetBankHistoryResponse (
    private val viewModel: MainViewModel,
    private val accNumber:String
) {
    suspend operator fun invoke(){
        try {
            viewModel._bankHistoryResponse.emit(Resource.Loading())
            val response =  viewModel.appRepository.getBankHistoryResponse(accNumber)
            // This emit sits inside the try, so an exception thrown by Handler.BankHistoryResponse
            // is also reported as an Error.
            viewModel._bankHistoryResponse.emit(Handler.BankHistoryResponse(response))
        }catch (e:Exception){
            var messages = "Failed something wrong !"
            if (!Utility.isOnline(viewModel.context)){
                messages = "Error Internet ! Please make sure your internet connection."
            }
            viewModel._bankHistoryResponse.emit(Resource.Error(messages))
        }
    }
}
