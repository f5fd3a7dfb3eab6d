/*
 * Gives a typed NavDirections for the one action from the history screen to the dashboard; the
 * action carries no arguments.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentRechargeHistoryDirections private constructor() {
    companion object {
        fun actionFragmentRechargeHistoryToFragmentDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_FragmentRechargeHistory_to_fragmentDashboard)
    }
}
