/*
 * Offers one navigation action without arguments, from the transaction history screen to the
 * dashboard, reached through the companion.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentTransactionHistoryDirections private constructor() {
  companion object {
    public fun actionFragmentTransactionHistoryToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentTransactionHistory_to_fragmentDashboard)
  }
}
