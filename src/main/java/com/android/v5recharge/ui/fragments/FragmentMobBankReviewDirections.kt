/*
 * Builds the navigation action from this review screen to the result screen and carries its four
 * values. The private data class holds status, message, serviceType and service, and the companion
 * factory is the only way to create it. The destination reads each value back from the Bundle by
 * its exact key.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentMobBankReviewDirections private constructor() {
  private data class ActionFragmentMobBankReviewToFragmentResult(
    public val status: Int,
    public val message: String,
    public val serviceType: String,
    public val service: String
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_fragmentMobBankReview_to_fragmentResult

    /**
     * Builds a new Bundle on each call. The key for serviceType is "service_type" and not the
     * property name, so the destination must read that snake-case key.
     */
    override public fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("status", this.status)
      result.putString("message", this.message)
      result.putString("service_type", this.serviceType)
      result.putString("service", this.service)
      return result
    }
  }

  public companion object {
    /**
     * Returns the private class typed as NavDirections, ready to pass to NavController.navigate.
     */
    public fun actionFragmentMobBankReviewToFragmentResult(
      status: Int,
      message: String,
      serviceType: String,
      service: String
    ): NavDirections = ActionFragmentMobBankReviewToFragmentResult(status, message, serviceType,
        service)
  }
}
