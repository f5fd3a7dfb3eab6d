/*
 * Loads the reseller list for a search string: Loading on resellerListResponse, then the
 * Handler.ResellerListResponse result. If the call or the handler throws, it emits an Error
 * instead.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadResellerResponse(search: String) {
    try {
        _resellerListResponse.emit(Resource.Loading())
        val response = appRepository.getResellerResponse(search)
        _resellerListResponse.emit(Handler.ResellerListResponse(response))
    } catch (e: Exception) {
        val errorMessage = if (!Utility.isOnline(context)) {
            "Error Internet ! Please make sure your internet connection." // Internet error
        } else {
            "Failed something wrong !"
        }
        _resellerListResponse.emit(Resource.Error(errorMessage))
    }
}
