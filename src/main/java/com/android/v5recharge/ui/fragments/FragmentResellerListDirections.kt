/*
 * Builds the NavDirections that move from the reseller list to the dashboard, add-balance,
 * pass-PIN or device-list destinations. Callers reach them only through the companion functions,
 * because the class constructor and every argument holder are private. Each holder pairs a fixed
 * action id with a Bundle that getArguments builds fresh on every call, so the destination must
 * read the same string keys.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

/**
 * The private constructor means the class is never instantiated; it serves only as a namespace for
 * its companion object.
 */
class FragmentResellerListDirections private constructor() {
  private data class ActionFragmentResellerListToFragmentAddBalance(
    val resellerId: String,
    val resellerUser: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_fragmentResellerList_to_fragmentAddBalance

    /**
     * The keys here are reseller_id and reseller_user. The pass-PIN holder below uses
     * reseller_username for its second value, so each destination must read its own key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("reseller_id", this.resellerId)
      result.putString("reseller_user", this.resellerUser)
      return result
    }
  }

  private data class ActionFragmentResellerListToFragmentPassPin(
    val resellerId: String,
    val resellerUsername: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentResellerList_to_fragmentPassPin

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("reseller_id", this.resellerId)
      result.putString("reseller_username", this.resellerUsername)
      return result
    }
  }

  private data class ActionFragmentResellerListToFragmentDeviceList(
    val id: String,
    val username: String,
    val isOwn: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentResellerList_to_fragmentDeviceList

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("username", this.username)
      // The flag goes in as a Boolean, unlike the two strings, so the destination must read it
      // with getBoolean.
      result.putBoolean("isOwn", this.isOwn)
      return result
    }
  }

  companion object {
    /**
     * The dashboard takes no arguments, so ActionOnlyNavDirections supplies just the action id
     * with an empty Bundle.
     */
    fun actionFragmentResellerListToFragmentDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentResellerList_to_fragmentDashboard)

    fun actionFragmentResellerListToFragmentAddBalance(resellerId: String, resellerUser: String):
        NavDirections = ActionFragmentResellerListToFragmentAddBalance(resellerId, resellerUser)

    fun actionFragmentResellerListToFragmentPassPin(resellerId: String, resellerUsername: String):
        NavDirections = ActionFragmentResellerListToFragmentPassPin(resellerId, resellerUsername)

    fun actionFragmentResellerListToFragmentDeviceList(
      id: String,
      username: String,
      isOwn: Boolean
    ): NavDirections = ActionFragmentResellerListToFragmentDeviceList(id, username, isOwn)
  }
}
