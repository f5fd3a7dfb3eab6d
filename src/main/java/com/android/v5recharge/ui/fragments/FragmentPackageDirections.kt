/*
 * Builds the navigation action from the package screen to the recharge review screen. The action
 * pairs its action id with a Bundle holding one "attributes" string. Callers reach it only through
 * the companion factory, because the outer class cannot be constructed and the action type is
 * private.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentPackageDirections private constructor() {
  private data class ActionFragmentPackageToFragmentRechargeReview(
    val attributes: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentPackage_to_FragmentRechargeReview

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("attributes", this.attributes)
      return result
    }
  }

  companion object {
    fun actionFragmentPackageToFragmentRechargeReview(attributes: String): NavDirections =
        ActionFragmentPackageToFragmentRechargeReview(attributes)
  }
}
