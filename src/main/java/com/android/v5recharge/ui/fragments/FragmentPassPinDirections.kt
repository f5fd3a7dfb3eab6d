/*
 * Supplies the navigation action from the pass PIN screen to the dashboard as argument-free
 * NavDirections.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentPassPinDirections private constructor() {
    companion object {
        fun actionFragmentPassPinToFragmentDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentPassPin_to_fragmentDashboard)
    }
}
