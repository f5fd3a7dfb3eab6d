package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.v5recharge.R

class FragmentRechargeRequestDirections private constructor() {

    private data class ActionFragmentRechargeRequestToFragmentRechargeReview(
        val  attributes: String): NavDirections {

        override val actionId: Int = R.id.action_FragmentRechargeRequest_to_FragmentRechargeReview

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("attributes", this.attributes)
            return result
        }
    }

    companion object {
        fun actionFragmentRechargeRequestToFragmentRechargeReview(attributes: String): NavDirections = ActionFragmentRechargeRequestToFragmentRechargeReview(attributes)
    }
}
