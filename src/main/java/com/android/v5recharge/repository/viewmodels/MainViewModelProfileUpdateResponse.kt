/*
 * Sends a profile update with both new and old mobile and email values, and emits Loading, then
 * the Handler-mapped response, on the update profile flow.
 */
package com.android.v5recharge.repository.viewmodels

import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility

suspend fun MainViewModel.loadProfileUpdateResponse(
    id: String,
    full_name: String,
    mobile: String,
    old_mobile: String,
    email: String,
    old_email: String
) {
    try {
        _updateProfileResponse.emit(Resource.Loading())
        // The arguments go to the repository in the same order as this function's parameters, each
        // old value right after its new one.
        val response = appRepository.getProfileUpdateResponse(id,  full_name, mobile,  old_mobile, email, old_email)
        _updateProfileResponse.emit(Handler.UpdateProfileResponse(response))
    } catch (e: Exception) {
        // The message depends only on connectivity at catch time.
        _updateProfileResponse.emit(
            Resource.Error(
                if (!Utility.isOnline(context)) "Error Internet ! Please make sure your internet connection."
                else "Failed something wrong !"
            )
        )
    }
}
