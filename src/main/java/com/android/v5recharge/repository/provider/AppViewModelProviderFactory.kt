/*
 * Hands out a DomainViewModel built on the given AppRepository for every request. create ignores
 * modelClass and casts unchecked, so only a request for DomainViewModel gives a usable result.
 */
package com.android.v5recharge.repository.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.viewmodels.DomainViewModel

class AppViewModelProviderFactory(
    val appRepository: AppRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DomainViewModel(appRepository) as T
    }

}
