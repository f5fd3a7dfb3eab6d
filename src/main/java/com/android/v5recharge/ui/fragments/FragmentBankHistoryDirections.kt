/*
 * Holds the bank-history screen's one navigation action, back to the dashboard, as argument-free
 * NavDirections reached through the companion object without creating an instance.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.v5recharge.R

class FragmentBankHistoryDirections private constructor() {
  public companion object {
    public fun actionFragmentBankHistoryToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentBankHistory_to_fragmentDashboard)
  }
}
