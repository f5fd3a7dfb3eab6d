/*
 * Supplies MainViewModel instances built from one AppRepository and Context.
 */
package com.android.v5recharge.repository.provider

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.viewmodels.MainViewModel

class MainViewModelProviderFactory(
    val appRepository: AppRepository,
    val context: Context,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted and the cast to T is unchecked, so only MainViewModel should
        // be requested from this factory.
        return MainViewModel(appRepository, context) as T
    }

}
