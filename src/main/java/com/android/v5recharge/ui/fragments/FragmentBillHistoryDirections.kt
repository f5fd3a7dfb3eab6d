/*
 * Exposes the single navigation action from bill history to the dashboard as an argument-free
 * NavDirections value.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

public class FragmentBillHistoryDirections private constructor() {
  companion object {
    public fun actionFragmentBillPayHistoriesToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentBillPayHistories_to_fragmentDashboard)
  }
}
