/*
 * Builds the navigation action from bank confirmation to the result screen, packing a status
 * number and three strings into the argument bundle. The receiving screen must read them back
 * under these exact keys.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentBankReviewDirections private constructor() {
  private data class ActionFragmentBankConfirmToFragmentResult(
    val status: Int,
    val message: String,
    val serviceType: String,
    val service: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentBankConfirm_to_fragmentResult

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("status", this.status)
      result.putString("message", this.message)
      // The Kotlin name serviceType is stored under the key "service_type", while the other
      // arguments use their own names as keys.
      result.putString("service_type", this.serviceType)
      result.putString("service", this.service)
      return result
    }
  }

  companion object {
    fun actionFragmentBankConfirmToFragmentResult(
      status: Int,
      message: String,
      serviceType: String,
      service: String
    ): NavDirections =
        ActionFragmentBankConfirmToFragmentResult(status, message, serviceType, service)
  }
}
