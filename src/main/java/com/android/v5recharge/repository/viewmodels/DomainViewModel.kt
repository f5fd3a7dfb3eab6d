/*
 * Runs a domain lookup through AppRepository and publishes Loading, then Success or Error, to
 * domainResponse. A result counts as success only when the HTTP call succeeded, a body arrived and
 * its status equals "1".
 */
package com.android.v5recharge.repository.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.v5recharge.data.models.dashboard.DomainResponse
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.Response

private const val TAG = "DomainViewModel"

class DomainViewModel(
    val appRepository: AppRepository
) : ViewModel() {

    val domainResponse: MutableLiveData<Resource<DomainResponse>> = MutableLiveData()


    fun getDomainResponse(domain: String): Job {
        return viewModelScope.launch {
            supervisorScope {
                try {
                    // postValue may merge posts made in quick succession, so an observer can miss
                    // Loading and see only the final state.
                    domainResponse.postValue(Resource.Loading())
                    val response = appRepository.getDomainResponse(domain)
                    domainResponse.postValue(handleDomainResponse(response))
                } catch (e: Exception) {
                    // Any thrown exception, such as a network failure, becomes this fixed message,
                    // and the exception itself is dropped.
                    domainResponse.postValue(Resource.Error("Failed something wrong !"))
                }
            }
        }
    }

    private fun handleDomainResponse(response: Response<DomainResponse>): Resource<DomainResponse> {
        if (response.isSuccessful) {
            response.body()?.let {
                return if (it.status == "1") {
                    Resource.Success(it)
                } else {
                    Resource.Error(it.message)
                }
            }
        }
        return Resource.Error(response.message())
    }


}
