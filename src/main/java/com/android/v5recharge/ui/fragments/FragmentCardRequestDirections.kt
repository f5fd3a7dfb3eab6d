/*
 * Builds the navigation request that moves from the card-request screen to the card-review screen.
 * It carries one string under the "params" key of the argument Bundle.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentCardRequestDirections private constructor() {
  private data class ActionFragmentCardRequestToFragmentCardReview(
    public val params: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_FragmentCardRequest_to_FragmentCardReview

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // This key must match the one FragmentCardReviewArgs.fromBundle reads, or the review screen
      // throws for a missing argument.
      result.putString("params", this.params)
      return result
    }
  }

  public companion object {
    public fun actionFragmentCardRequestToFragmentCardReview(params: String): NavDirections =
        ActionFragmentCardRequestToFragmentCardReview(params)
  }
}
