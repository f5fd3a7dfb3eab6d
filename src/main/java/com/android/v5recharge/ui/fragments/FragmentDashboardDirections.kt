/*
 * Builds navigation requests for leaving the dashboard screen. Each request pairs an action id
 * from R.id with a Bundle of named arguments. The nested private data classes implement
 * NavDirections and are reached only through the companion factories. Callers take the returned
 * NavDirections and hand it to a navigation controller, which looks up the action and passes the
 * Bundle to the destination. Actions without arguments use ActionOnlyNavDirections instead of a
 * nested class.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.v5recharge.R

/**
 * The private constructor means instances of the outer class are never made; the companion
 * factories are the only public entry points.
 */
class FragmentDashboardDirections private constructor() {
  /**
   * Being a data class gives value-based equals and hashCode, so two requests with the same
   * serviceId compare equal.
   */
  private data class ActionFragmentDashboardToFragmentMobBankHistory(
    val serviceId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentMobBankHistory

    /**
     * A new Bundle is built on every call, so changing a returned Bundle does not affect later
     * calls or the stored field.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "serviceId" must match the argument name the destination reads, or the destination
      // will not find the value.
      result.putString("serviceId", this.serviceId)
      return result
    }
  }

  /**
   * This action and several others below all send their single string under the key "params". Only
   * the action id tells them apart.
   */
  private data class ActionFragmentDashboardToFragmentBank(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentBank

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  private data class ActionFragmentDashboardToFragmentBillPayRequest(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentBillPayRequest

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  private data class ActionFragmentDashboardToFragmentRechargeRequest(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_FragmentRechargeRequest

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  /**
   * The argument key here is "service", not "serviceId" as in the history actions above, so the
   * receiving screen has to read this exact name.
   */
  private data class ActionFragmentDashboardToFragmentRechargeHistory(
    val service: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_FragmentRechargeHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("service", this.service)
      return result
    }
  }

  private data class ActionFragmentDashboardToFragmentPackage(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentPackage

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  private data class ActionFragmentDashboardToFragmentCardRequest(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_FragmentCardRequest

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  private data class ActionFragmentDashboardToFragmentCardHistory(
    val serviceId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_FragmentCardHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("serviceId", this.serviceId)
      return result
    }
  }

  private data class ActionFragmentDashboardToFragmentMobBankRequest(
    val params: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentMobBankRequest

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("params", this.params)
      return result
    }
  }

  /**
   * The key is "query", which sets this action apart from the "params" and "serviceId" actions.
   */
  private data class ActionFragmentDashboardToFragmentCommonHistory(
    val query: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentCommonHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("query", this.query)
      return result
    }
  }

  /**
   * Holds three arguments of mixed types. For example, type "A", isTransfer true and level "B"
   * give a Bundle of three entries: the two strings and one boolean.
   */
  private data class ActionFragmentDashboardToFragmentTransactionHistory(
    val type: String,
    val isTransfer: Boolean,
    val level: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentTransactionHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      // Stored with putBoolean, so the destination has to read it as a boolean and not as a
      // string.
      result.putBoolean("isTransfer", this.isTransfer)
      result.putString("level", this.level)
      return result
    }
  }

  /**
   * Like the transaction-history action, this puts two strings and one boolean into a single
   * Bundle under the keys "id", "username" and "isOwn".
   */
  private data class ActionFragmentDashboardToFragmentDeviceList(
    val id: String,
    val username: String,
    val isOwn: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentDashboard_to_fragmentDeviceList

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("username", this.username)
      result.putBoolean("isOwn", this.isOwn)
      return result
    }
  }

  /**
   * Each factory returns the NavDirections interface instead of the concrete private class, so
   * callers depend only on the action id and the argument contract.
   */
  companion object {
    public fun actionFragmentDashboardToFragmentMobBankHistory(serviceId: String): NavDirections =
        ActionFragmentDashboardToFragmentMobBankHistory(serviceId)

    public fun actionFragmentDashboardToFragmentBank(params: String): NavDirections =
        ActionFragmentDashboardToFragmentBank(params)

    /**
     * No arguments are needed here, so ActionOnlyNavDirections carries just the action id and
     * supplies an empty argument Bundle.
     */
    public fun actionFragmentDashboardToFragmentBankHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentBankHistory)

    public fun actionFragmentDashboardToFragmentBillPayRequest(params: String): NavDirections =
        ActionFragmentDashboardToFragmentBillPayRequest(params)

    public fun actionFragmentDashboardToFragmentBillPayHistories(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentBillPayHistories)

    public fun actionFragmentDashboardToFragmentRechargeRequest(params: String): NavDirections =
        ActionFragmentDashboardToFragmentRechargeRequest(params)

    public fun actionFragmentDashboardToFragmentRechargeHistory(service: String): NavDirections =
        ActionFragmentDashboardToFragmentRechargeHistory(service)

    public fun actionFragmentDashboardToFragmentPackage(params: String): NavDirections =
        ActionFragmentDashboardToFragmentPackage(params)

    public fun actionFragmentDashboardToFragmentCardRequest(params: String): NavDirections =
        ActionFragmentDashboardToFragmentCardRequest(params)

    public fun actionFragmentDashboardToFragmentCardHistory(serviceId: String): NavDirections =
        ActionFragmentDashboardToFragmentCardHistory(serviceId)

    public fun actionFragmentDashboardToFragmentMobBankRequest(params: String): NavDirections =
        ActionFragmentDashboardToFragmentMobBankRequest(params)

    public fun actionFragmentDashboardToFragmentCommonHistory(query: String): NavDirections =
        ActionFragmentDashboardToFragmentCommonHistory(query)

    /**
     * The profile, rate and reseller-list actions below also carry only an action id and no
     * arguments.
     */
    public fun actionFragmentDashboardToFragmentProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentProfile)

    public fun actionFragmentDashboardToFragmentMyRate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentMyRate)

    public fun actionFragmentDashboardToFragmentResellerList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentResellerList)

    /**
     * The parameters are passed to the constructor in declaration order, so swapping type and
     * level at a call site compiles but sends the wrong values.
     */
    public fun actionFragmentDashboardToFragmentTransactionHistory(
      type: String,
      isTransfer: Boolean,
      level: String
    ): NavDirections = ActionFragmentDashboardToFragmentTransactionHistory(type, isTransfer, level)

    /**
     * Both id and username are non-null Strings, so a caller holding nullable values has to
     * resolve them before calling this factory.
     */
    public fun actionFragmentDashboardToFragmentDeviceList(
      id: String,
      username: String,
      isOwn: Boolean
    ): NavDirections = ActionFragmentDashboardToFragmentDeviceList(id, username, isOwn)
  }
}
