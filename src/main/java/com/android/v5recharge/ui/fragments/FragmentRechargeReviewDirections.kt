/*
 * Builds the navigation action from the recharge review screen to the result screen. The companion
 * factory is the only way to create it, and the action packs the status, message, service type and
 * service into a Bundle under fixed keys.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentRechargeReviewDirections private constructor() {
  private data class ActionFragmentRechargeReviewToFragmentResult(
    public val status: Int,
    public val message: String,
    public val serviceType: String,
    public val service: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_FragmentRechargeReview_to_fragmentResult

    /**
     * The receiving screen must read these exact keys, for example service_type rather than
     * serviceType.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("status", this.status)
      result.putString("message", this.message)
      result.putString("service_type", this.serviceType)
      result.putString("service", this.service)
      return result
    }
  }

  public companion object {
    public fun actionFragmentRechargeReviewToFragmentResult(
      status: Int,
      message: String,
      serviceType: String,
      service: String
    ): NavDirections = ActionFragmentRechargeReviewToFragmentResult(status, message, serviceType,
        service)
  }
}
