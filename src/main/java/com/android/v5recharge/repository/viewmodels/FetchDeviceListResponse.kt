/*
 * Loads the device list for an id and publishes a loading state, then the
 * Handler.DeviceListResponse result or an error message, on _deviceListResponse.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadDeviceListResponse(id: String) {
            try {
                _deviceListResponse.emit(Resource.Loading())
                val response = appRepository.getDeviceListResponse(id)
                _deviceListResponse.emit(Handler.DeviceListResponse(response))
            } catch (e: Exception) {
                var finalMsg = "Failed something wrong !${e.message}"
                // When Utility.isOnline reports false, the connectivity hint replaces the message
                // built from the exception.
                if (!Utility.isOnline(context)) {
                    finalMsg = "Error Internet ! Please make sure your internet connection."
                }
                _deviceListResponse.emit(Resource.Error(finalMsg))
            }
}
