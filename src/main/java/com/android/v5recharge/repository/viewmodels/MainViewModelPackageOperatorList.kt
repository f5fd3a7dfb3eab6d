/*
 * Loads the package operators for one service and emits Loading, then the Handler-mapped result,
 * on the package operator flow.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadPackageOperatorList(service:String){
    try {
        _packageOperatorResponse.emit(Resource.Loading())
        val response = appRepository.getPackageOperatorList(service)
        _packageOperatorResponse.emit(Handler.PackageOperatorResponse(response))
    }catch (e: Exception){
        // Failures from the repository or Handler both land here, and connectivity decides the
        // text.
        _packageOperatorResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
        else "Failed something wrong !"))
    }
}
