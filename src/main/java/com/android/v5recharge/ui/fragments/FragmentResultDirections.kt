/*
 * Builds the navigation actions that lead away from the result screen, each as a NavDirections
 * pairing an action id with its argument Bundle. The mobile-banking history and recharge history
 * targets each carry one String through a private data class, while the dashboard, bill-pay
 * history and bank history targets carry none and use ActionOnlyNavDirections. Callers reach them
 * only through the companion factories, because the private constructor stops the outer class from
 * being instantiated.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentResultDirections private constructor() {
  private data class ActionFragmentResultToFragmentMobBankHistory(
    public val serviceId: String
  ) : NavDirections {
    /**
     * The key "serviceId" must match the argument name the destination reads back, or the value
     * will not be found there.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("serviceId", this.serviceId)
      return result
    }

    override fun getActionId(): Int = R.id.action_fragmentResult_to_fragmentMobBankHistory
  }

  private data class ActionFragmentResultToFragmentRechargeHistory(
    public val service: String
  ) : NavDirections {
    /**
     * A new Bundle is built on each call, so a caller that changes the returned Bundle does not
     * touch this object.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("service", this.service)
      return result
    }

    override fun getActionId(): Int = R.id.action_fragmentResult_to_FragmentRechargeHistory
  }

  companion object {
    public fun actionFragmentResultToFragmentMobBankHistory(serviceId: String): NavDirections =
        ActionFragmentResultToFragmentMobBankHistory(serviceId)

    public fun actionFragmentResultToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentResult_to_fragmentDashboard)

    public fun actionFragmentResultToFragmentBillPayHistories(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentResult_to_fragmentBillPayHistories)

    public fun actionFragmentResultToFragmentRechargeHistory(service: String): NavDirections =
        ActionFragmentResultToFragmentRechargeHistory(service)

    public fun actionFragmentResultToFragmentBankHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentResult_to_fragmentBankHistory)
  }
}
