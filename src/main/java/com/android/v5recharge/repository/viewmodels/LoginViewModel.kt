/*
 * Fetches branding info and performs login through the repository in viewModelScope coroutines,
 * and publishes each outcome to a LiveData as a Resource. Each request posts Loading first, then
 * Success or Error. Any exception during a request becomes a generic Error.
 */
package com.android.v5recharge.repository.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.v5recharge.data.models.auth.LoginResponse
import com.android.v5recharge.data.models.dashboard.Branding
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.Response

class LoginViewModel(val appRepository: AppRepository):ViewModel() {

    /**
     * postValue is used throughout, so updates can come from any thread. Values posted in quick
     * succession may reach observers only as the latest one.
     */
    val loginResponse: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val brandingResponse: MutableLiveData<Resource<Branding>> = MutableLiveData()


    fun getBrandingResponse() = viewModelScope.launch {
        supervisorScope {
            try {
                brandingResponse.postValue(Resource.Loading())
                val response = appRepository.getBrandingInfo()

                brandingResponse.postValue(handleBrandingResponse(response))
            } catch (e: Exception) {
                brandingResponse.postValue(Resource.Error("Error ! Something Wrong"))
            }
        }
    }

    /**
     * A successful HTTP status with a null body does not return Success. It falls through to an
     * Error that carries the HTTP status message.
     */
    private fun handleBrandingResponse(response: Response<Branding>): Resource<Branding> {
        if (response.isSuccessful) {
            response.body()?.let {

                return Resource.Success(it)
            }
        }

        return Resource.Error(response.message())
    }

    fun getLoginResponse(context: Context,userName: String,password: String)=viewModelScope.launch {
        supervisorScope {
            try {

                // Device id and name are read before Loading is posted. If either call throws,
                // observers get only the generic Error and never see Loading.
                val deviceId=Utility.getDeviceId(context)
                val deviceName=Utility.getDeviceName()
                loginResponse.postValue(Resource.Loading())
                val response = appRepository.getLoginResponse(userName, password, deviceId,deviceName.toString())

                loginResponse.postValue(handleApiResponse(response))
            } catch (e: Exception) {
                loginResponse.postValue(Resource.Error("Error ! Something Wrong"))
            }
        }
    }

    // Login succeeds only if the status, app login and device flags are all non-zero
    private fun handleApiResponse(response: Response<LoginResponse>): Resource<LoginResponse> {
     if (response.isSuccessful) {
            response.body()?.let {
             if (it.status == 0) {
                    // Each rejection passes on the server's message. Only the deviceAllow check
                    // adds a fallback text for when that message is null.
                    return Resource.Error(it.message)
                }
                if (it.appsLogin.toInt()==0) {
                    return Resource.Error(it.message)
                }
                if (it.deviceAllow==0) {
                    return Resource.Error(it.message?:"Device not allow to login !")
                }
                return Resource.Success(it)
            }
        }
        // Reached for a non-2xx response or an empty body.
        return Resource.Error(response.message())
    }
}
