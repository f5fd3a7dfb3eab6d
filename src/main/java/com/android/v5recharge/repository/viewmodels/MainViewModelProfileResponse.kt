/*
 * Fetches the profile info through the repository and emits Loading, then the Handler-mapped
 * response, on the profile flow.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadProfileResponse(){
    try {
        _profileResponse.emit(Resource.Loading())
        val response = appRepository.getProfileInfoResponse()
        _profileResponse.emit(Handler.ProfileResponse(response))
    }catch (e: Exception){
        // This Error follows the earlier Loading, so collectors always see a loading state before
        // the failure.
        _profileResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
                                        else "Failed something wrong !"))
    }
}
