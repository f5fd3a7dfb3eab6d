/*
 * Fetches the notice through the repository and emits Loading, then the Handler-mapped response,
 * on the notice flow; any exception emits an Error instead.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadNoticeResponse(){
    try {
        _noticeResponse.emit(Resource.Loading())
        val response =  appRepository.getNoticeResponse()
        _noticeResponse.emit(Handler.NoticeResponse(response))
    }catch (e: Exception){
        // Connectivity is checked only after a failure, to pick the message text.
        _noticeResponse.emit(Resource.Error(if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
        else "Failed something wrong !"))
    }
}
