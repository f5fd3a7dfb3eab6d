/*
 * Emits Loading, then the handled branding result from the repository, to the branding flow, or an
 * Error when the fetch throws.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadBrandingResponse() {
    try {
        _brandingResponse.emit(Resource.Loading())
        appRepository.getBrandingInfo().let { response ->
            _brandingResponse.emit(Handler.BrandingResponse(response))
        }
    } catch (e: Exception) {
        // Offline devices get the connection message; otherwise the generic one.
        _brandingResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection." else "Failed something wrong !"))
    }
}
