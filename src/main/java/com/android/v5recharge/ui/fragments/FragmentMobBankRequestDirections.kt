/*
 * Builds the navigation action from the mobile bank request screen to its review screen. The
 * params string is packed into a Bundle under the key "params", which is the same key that
 * FragmentMobBankReviewArgs.fromBundle reads. Because the constructor is private, the companion
 * factory is the only way to get the action.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentMobBankRequestDirections private constructor() {
  private data class ActionFragmentMobBankRequestToFragmentMobBankReview(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentMobBankRequest_to_fragmentMobBankReview

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  companion object {
    fun actionFragmentMobBankRequestToFragmentMobBankReview(params: String): NavDirections =
        ActionFragmentMobBankRequestToFragmentMobBankReview(params)
  }
}
