/*
 * Loads the package list for the given serviceId, optId and show, which go to the repository
 * unchanged; collectors see Loading first, then the Handler-mapped response.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadPackageList(serviceId:String,optId:String,show:String){
    try {
        _packageListResponse.emit(Resource.Loading())
        val response =  appRepository.getPackageList(serviceId, optId, show )
        _packageListResponse.emit(Handler.PackageListResponse(response))
    }catch (e: Exception){
        // Any exception ends here; being offline selects the internet message, otherwise a generic
        // one.
        _packageListResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
        else "Failed something wrong !"))
    }
}
