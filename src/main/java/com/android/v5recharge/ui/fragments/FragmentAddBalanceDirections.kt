/*
 * Holds the add-balance screen's one navigation action, back to the dashboard, as argument-free
 * NavDirections reached through the companion object without creating an instance.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.v5recharge.R

class FragmentAddBalanceDirections private constructor() {
  public companion object {
    public fun actionFragmentAddBalanceToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentAddBalance_to_fragmentDashboard)
  }
}
