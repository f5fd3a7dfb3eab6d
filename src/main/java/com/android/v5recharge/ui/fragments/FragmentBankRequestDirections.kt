/*
 * Builds the navigation action from the bank request screen to its confirmation screen. The action
 * carries a single string argument, which the destination reads back under the same key.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentBankRequestDirections private constructor() {
  private data class ActionFragmentBankToFragmentBankConfirm(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentBank_to_fragmentBankConfirm

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "params" must match what FragmentBankReviewArgs.fromBundle looks up, or the
      // confirmation screen throws on arrival.
      result.putString("params", this.params)
      return result
    }
  }

  companion object {
    fun actionFragmentBankToFragmentBankConfirm(params: String): NavDirections =
        ActionFragmentBankToFragmentBankConfirm(params)
  }
}
