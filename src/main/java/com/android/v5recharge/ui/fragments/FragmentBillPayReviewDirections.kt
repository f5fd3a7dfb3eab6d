/*
 * Builds the navigation action from the review screen to the result screen. The action class is
 * private, so the companion factory is the only way to create it, and it is returned as
 * NavDirections. getArguments packs the four values under the keys status, message, service_type
 * and service, and the destination must read them by those names.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentBillPayReviewDirections private constructor() {
  private data class ActionFragmentBillPayReviewToFragmentResult(
    val status: Int,
    val message: String,
    val serviceType: String,
    val service: String
  ) : NavDirections {
    /**
     * The action id must match the action defined in the navigation graph resource.
     */
    override fun getActionId(): Int = R.id.action_fragmentBillPayReview_to_fragmentResult

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("status", this.status)
      result.putString("message", this.message)
      result.putString("service_type", this.serviceType)
      result.putString("service", this.service)
      return result
    }
  }

  companion object {
    fun actionFragmentBillPayReviewToFragmentResult(
      status: Int,
      message: String,
      serviceType: String,
      service: String
    ): NavDirections = ActionFragmentBillPayReviewToFragmentResult(status, message, serviceType,
        service)
  }
}
