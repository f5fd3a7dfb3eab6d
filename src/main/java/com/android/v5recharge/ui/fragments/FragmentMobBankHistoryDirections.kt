/*
 * Provides the one navigation action from the history screen to the dashboard, with no arguments.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentMobBankHistoryDirections private constructor() {
    companion object {
        fun actionFragmentHistoryToFragmentDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentHistory_to_fragmentDashboard)
    }
}
