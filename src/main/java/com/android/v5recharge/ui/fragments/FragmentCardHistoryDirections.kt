/*
 * Exposes the one navigation action from card history to the dashboard as NavDirections with no
 * arguments. The private constructor leaves the companion factory as the only entry point.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

public class FragmentCardHistoryDirections private constructor() {
  public companion object {
    public fun actionFragmentCardHistoryToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_FragmentCardHistory_to_fragmentDashboard)
  }
}
