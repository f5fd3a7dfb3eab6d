/*
 * Fetches balance add/receive records for the id, type and search values fixed at construction. It
 * emits Loading, then the Handler-wrapped repository result, on the view model's add/receive flow,
 * and each further invoke repeats the same query.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

class MainViewModelGetBalanceAddReceiveResponse (
    private val viewModel: MainViewModel,
    private val id: String,
    private val type:String,
    private val search:String
) {
    suspend operator fun invoke(){
        try {
            // Loading is emitted before the repository call suspends, so collectors see it even
            // when the call later fails.
            viewModel._balanceAddReceiveResponse.emit(Resource.Loading())
            val response = viewModel.appRepository.getBalanceAddReceiveResponse(id,type,search)
            viewModel._balanceAddReceiveResponse.emit(Handler.BalanceAddReceiveResponse(response))
        }catch (ex:Exception){
            // Unlike the menu fetch, this drops the exception text and keeps only whether the
            // device is offline.
            var message = "Failed something wrong !"
            if (!Utility.isOnline(viewModel.context)){
                message = "Error Internet ! Please make sure your internet connection."
            }
            viewModel._balanceAddReceiveResponse.emit(Resource.Error(message))
        }
    }
}
