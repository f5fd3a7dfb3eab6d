/*
 * Loads the account balance with no arguments and publishes Loading, then the result passed
 * through Handler.BalanceResponse, on the view model's balance flow. Any exception becomes a
 * single Error emission.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

class MainViewModelGetBalanceResponse (private val viewModel: MainViewModel){

    suspend operator fun invoke(){
        try {
            viewModel._balanceResponse.emit(Resource.Loading())
            val response =  viewModel.appRepository.getBalanceResponse()
            viewModel._balanceResponse.emit(Handler.BalanceResponse(response))
        }catch (e:Exception){
            var message = "Failed something wrong !"
            // The offline check runs only after a failure, and its message replaces the generic
            // one.
            if (!Utility.isOnline(viewModel.context)){
                message = "Error Internet ! Please make sure your internet connection."
            }
            viewModel._balanceResponse.emit(Resource.Error(message))
        }
    }
}
