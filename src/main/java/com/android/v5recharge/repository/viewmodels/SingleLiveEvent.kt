package com.android.v5recharge.repository.viewmodels

import androidx.lifecycle.MutableLiveData

/** A LiveData whose value is meant to be handled once. */
class SingleLiveEvent<T> : MutableLiveData<T>()
