/*
 * Submits a balance transfer using the id, amount, note and pin held by this instance, and reports
 * the outcome on the view model's transfer flow. The four strings go to the repository unchanged,
 * in that order.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

class MainViewModelGetBalanceTransferResponse (
    private val viewModel: MainViewModel,
    private val id:String,
    private val amount:String,
    private val note:String,
    private val pin:String
) {
    /**
     * A thrown exception leads to an Error emission after Loading, so collectors are not left
     * waiting on the loading state.
     */
    suspend operator fun invoke(){
        try {
            viewModel._balanceTransferResponse.emit(Resource.Loading())
            val response = viewModel.appRepository.getBalanceTransferResponse(id,amount,note,pin)
            viewModel._balanceTransferResponse.emit(Handler.BalanceTransfer(response))
        }catch (e:Exception){
            var messages = "Failed something wrong !"
            if (!Utility.isOnline(viewModel.context)){
                messages = "Error Internet ! Please make sure your internet connection."
            }
            viewModel._balanceTransferResponse.emit(Resource.Error(messages))
        }
    }
}
