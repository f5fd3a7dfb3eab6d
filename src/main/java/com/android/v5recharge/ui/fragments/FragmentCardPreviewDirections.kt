/*
 * Supplies the only navigation action out of the card preview screen, which goes to the dashboard
 * and carries no arguments.
 */
package com.android.v5recharge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentCardPreviewDirections private constructor() {
    companion object {
        fun actionFragmentCardPreviewToFragmentDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_FragmentCardPreview_to_fragmentDashboard)
    }
}
