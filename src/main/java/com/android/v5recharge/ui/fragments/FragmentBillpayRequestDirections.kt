/*
 * Builds the navigation action from the bill-pay request screen to the review screen. The
 * companion factory returns a private data class. Its getArguments stores the JSON result under
 * "params" and the service name under "service_name", and its action ID is the review action
 * resource. The private constructor leaves the factory as the only entry point.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentBillpayRequestDirections private constructor() {
  private data class ActionFragmentBillPayRequestToFragmentBillPayReview(
    val params: String,
    val serviceName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentBillPayRequest_to_fragmentBillPayReview

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      result.putString("service_name", this.serviceName)
      return result
    }
  }

  companion object {
    fun actionFragmentBillPayRequestToFragmentBillPayReview(params: String, serviceName: String):
        NavDirections = ActionFragmentBillPayRequestToFragmentBillPayReview(params, serviceName)
  }
}
