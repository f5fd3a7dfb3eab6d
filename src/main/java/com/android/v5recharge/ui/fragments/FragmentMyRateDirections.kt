/*
 * Provides the argument-free navigation action from the rates screen to the dashboard. It uses the
 * same action id that FragmentMyRate navigates with directly.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentMyRateDirections private constructor() {
  public companion object {
    public fun actionFragmentMyRateToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMyRate_to_fragmentDashboard)
  }
}
