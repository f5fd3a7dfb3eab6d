/*
 * Runs a PIN login and a branding fetch on the view model's coroutine scope and publishes each
 * result as a Resource through its own LiveData. Each flow posts Loading, awaits the repository
 * call, then turns the Retrofit Response into Success or Error through a private handler. Any
 * exception thrown along the way becomes a generic Error. The two flows share no state, so they
 * can be started in any order.
 */
package com.android.v5recharge.repository.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.v5recharge.data.models.auth.PinLoginResponse
import com.android.v5recharge.data.models.dashboard.Branding
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

// Logging tag
private const val TAG = "PinLoginViewModel"

class PinLoginViewModel(private val appRepository: AppRepository) : ViewModel() {

    // LiveData to observe login response
    val pinLoginResponse: MutableLiveData<Resource<PinLoginResponse>> = MutableLiveData()
    /**
     * Observers receive Loading first, then either Success carrying the branding body or Error.
     */
    val brandingResponse: MutableLiveData<Resource<Branding>> = MutableLiveData()

    /**
     * Function to make a login API call.
     * Fetches the login response and updates pinLoginResponse.
     */
     fun getLoginResponse(
        context: Context,
        pin: String,
        userName: String,
        password: String,
        session: String
    ) = viewModelScope.launch{
        supervisorScope {
            try {
                // Device lookups run before Loading is posted, so if they throw, observers get
                // Error without ever seeing Loading.
                val deviceId = Utility.getDeviceId(context)
                val deviceName = Utility.getDeviceName()

                // A new formatter is built on each call and uses the device's default locale and
                // time zone for the login timestamp.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val logindt = sdf.format(Date())
                pinLoginResponse.postValue(Resource.Loading())
                val response = appRepository.getPinLoginResponse(pin, userName, password, deviceId, deviceName.toString(), session,"192.168.1.1",logindt)
                // postValue can be called from any thread, but values posted in quick succession
                // may be merged so that observers only see the last one.
                pinLoginResponse.postValue( handleApiResponse(response))
            } catch (e: Exception) {
                pinLoginResponse.postValue( Resource.Error("Error ! Something wrong"))
            }
        }
    }
    /**
     * The checks run in order and the first failing one returns Error with the server's message.
     * For example, status 1, appsLogin 1, login 1 and an empty session still give Error. Success
     * needs all three flags non-zero and both session and tokenid non-empty.
     */
    private fun handleApiResponse(response: Response<PinLoginResponse>): Resource<PinLoginResponse> {
        if (response.isSuccessful) {
            response.body()?.let { responses ->
                if (responses.status == 0) {
                    return Resource.Error( message = responses.message)
                }
                if (responses.appsLogin.toInt() == 0) {
                    return Resource.Error( message = responses.message)
                }
                if (responses.login == 0) {
                    return Resource.Error( message = responses.message)
                }
                if (responses.session.isNullOrEmpty() || responses.tokenid.isNullOrEmpty()) {
                    return Resource.Error( message = responses.message)
                }
                return Resource.Success(data = responses)
            }
        }
        // Reached on an HTTP failure or a null body; message() is the HTTP reason phrase, which
        // may be empty.
        return Resource.Error(message = response.message())
    }

    /**
     * Function to fetch branding information.
     * Fetches the branding information and updates brandingResponse.
     */
    fun getBrandingResponse() = viewModelScope.launch{
        supervisorScope {
            try {
                brandingResponse.postValue(Resource.Loading())
                val response = appRepository.getBrandingInfo()
                brandingResponse.postValue(handleBrandingResponse(response))
            } catch (e: Exception) {
                brandingResponse.postValue( Resource.Error("Error ! Something wrong"))
            }
        }
    }

    // Converts the branding API response to a Resource
    private fun handleBrandingResponse(response: Response<Branding>): Resource<Branding> {
        // A successful response with a null body falls through to Error.
        if (response.isSuccessful) {
            response.body()?.let{ data ->
                return Resource.Success(data)
            }
        }
        return Resource.Error(response.message())
    }
}
