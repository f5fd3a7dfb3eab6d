/*
 * Loads the bank list and reports it on the view model's bank-list flow, following the same
 * Loading, result, Error pattern as the other fetchers. The instance holds only the view model.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

class MainViewModelGetBankListResponse (private val viewModel: MainViewModel){
    suspend operator fun invoke(){
        try {
            viewModel._bankListResponse.emit(Resource.Loading())
            val response =  viewModel.appRepository.getBankListResponse()
            viewModel._bankListResponse.emit(Handler.BankListResponse(response))
        }catch (e:Exception){
            var messages = "Failed something wrong !"
            if (!Utility.isOnline(viewModel.context)){
                messages = "Error Internet ! Please make sure your internet connection."
            }
            viewModel._bankListResponse.emit(Resource.Error(messages))
        }
    }
}
