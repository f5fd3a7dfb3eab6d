/*
 * Builds the navigation action from the recharge request screen to the review screen: the
 * companion factory wraps a string in a private NavDirections that supplies the action id and an
 * arguments bundle.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentRechargeRequestDirections private constructor() {

    private data class ActionFragmentRechargeRequestToFragmentRechargeReview(
        val  attributes: String): NavDirections {

        override fun getActionId(): Int = R.id.action_FragmentRechargeRequest_to_FragmentRechargeReview

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key "attributes" must match the one FragmentRechargeReviewArgs.fromBundle reads,
            // or the review screen throws on arrival.
            result.putString("attributes", this.attributes)
            return result
        }
    }

    companion object {
        fun actionFragmentRechargeRequestToFragmentRechargeReview(attributes: String): NavDirections = ActionFragmentRechargeRequestToFragmentRechargeReview(attributes)
    }
}
