/*
 * Runs one fetch of the app menu list and reports its progress on the view model's nav-menu flow:
 * first Loading, then the repository result passed through Handler.NavMenuResponse, or an Error
 * message if anything in the try block throws.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

class MainViewModelGetAppMenuListResponse(private val viewModel: MainViewModel){

    suspend operator fun invoke() {
        try {
            viewModel._navMenuResponse.emit(Resource.Loading())
            val response = viewModel.appRepository.getAppMenuListResponse()
            viewModel._navMenuResponse.emit(Handler.NavMenuResponse(response))
        }catch (e :Exception){
            // The exception text is appended as is, so a null message yields "Failed something
            // wrong !null".
            var messages = "Failed something wrong !" + e.message
            if (!Utility.isOnline(viewModel.context)){
                messages = "Error Internet ! Please make sure your internet connection."
            }
            viewModel._navMenuResponse.emit(Resource.Error(messages))
        }
    }
}
