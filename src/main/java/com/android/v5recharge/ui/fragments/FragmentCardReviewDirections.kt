/*
 * Builds the navigation request from the card-review screen to the card-preview screen, with one
 * JSON string under "params". FragmentCardReview passes the serialized review response here.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentCardReviewDirections private constructor() {
  private data class ActionFragmentCardReviewToFragmentCardPreview(
    public val params: String
  ) : NavDirections {
    /**
     * This action id must be reachable from the current destination in the navigation graph, or
     * NavController.navigate throws.
     */
    public override fun getActionId(): Int = R.id.action_FragmentCardReview_to_FragmentCardPreview

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  public companion object {
    public fun actionFragmentCardReviewToFragmentCardPreview(params: String): NavDirections =
        ActionFragmentCardReviewToFragmentCardPreview(params)
  }
}
