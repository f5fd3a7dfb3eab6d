/*
 * Provides the navigation from the common history screen to the dashboard as a NavDirections with
 * no arguments.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.v5recharge.R

class FragmentCommonHistoryDirections private constructor() {
  companion object {
    public fun actionFragmentCommonHistoryToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentCommonHistory_to_fragmentDashboard)
  }
}
