/*
 * Runs the home screen: it loads the notice and the reseller's services on entry, fetches the
 * balance on tap, shows services in a three-column grid, and sends taps to the screens for each
 * service type. onViewCreated takes the MainViewModel from ActivityHome and reads the stored
 * username; onActivityCreated then creates the adapter and click handlers in setUpViews and
 * subscribes to the notice, balance and services streams in setUpActionForViews. A tapped service
 * opens a popup whose send, history and package buttons choose a destination from the service's
 * type string, passing either the whole service as Gson JSON or its serviceid. noticeText carries
 * the last notice from the observer to the notice dialog.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.android.v5recharge.R
import com.android.v5recharge.data.models.mbank.ServiceX
import com.android.v5recharge.databinding.ErrorLayoutBinding
import com.android.v5recharge.databinding.FragmentDashboardBinding
import com.android.v5recharge.databinding.LayoutNoticePopupBinding
import com.android.v5recharge.databinding.LayoutResetPopupBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.DashMenuAdapter
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

import kotlinx.coroutines.delay

private const val TAG = "FragmentDashboard"

/**
 * Implements the menu adapter's click listener so tapped services come back through onItemClicked.
 */
class FragmentDashboard : Fragment(R.layout.fragment_dashboard), DashMenuAdapter.OnItemClickListener {
    lateinit var viewModel: MainViewModel
    private val binding by viewBinding(FragmentDashboardBinding::bind)
    /**
     * Bound to the fragment's root view, so its retry button and message are found inside this
     * fragment's own layout.
     */
    private val errorBinding by viewBinding(ErrorLayoutBinding::bind)
    private lateinit var serviceAdapter: DashMenuAdapter
    /**
     * Empty until a notice arrives; while it is empty, showNoticeDialog returns without opening
     * anything.
     */
    private var noticeText = ""
    lateinit var userName: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires ActivityHome as host; setUpViews and setUpActionForViews both use viewModel, so
        // it must be set here first.
        viewModel = (activity as ActivityHome).viewModel
        userName = SharedPref.getString(activity, "appx_username")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setUpViews runs first because it creates serviceAdapter, which the services observer
        // calls updateList on.
        setUpViews()
        setUpActionForViews()
    }

    private fun setUpActionForViews() {
        LiveEvent(viewModel.noticeResponse, viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Only a non-null notice updates the text and noticeText; isSelected is set
                    // because a TextView needs it for marquee scrolling.
                    it.data?.notice?.let { msg ->
                        binding.noticeTextView.text = msg.toString()
                        binding.noticeTextView.isSelected = true
                        noticeText = msg
                    }
                }

                is Resource.Error -> {
                    // Error and Loading both show the app name, while noticeText keeps any earlier
                    // notice, so the dialog can still open with it.
                    binding.noticeTextView.text = resources.getString(R.string.app_name)
                }

                is Resource.Loading -> {
                    binding.noticeTextView.text = resources.getString(R.string.app_name)
                }
            }
        }
        LiveEvent(viewModel.balanceResponse, viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.balance?.let { balance ->
                        binding.btnBalance.text = "$balance"
                    }
                    binding.balanceProgress.visibility = View.GONE
                    // Show the balance for a few seconds, then restore the prompt
                    lifecycleScope.launchWhenStarted {
                        delay(5000)
                        binding.btnBalance.text = "Tap to Balance"
                    }

                }

                is Resource.Error -> {
                    binding.balanceProgress.visibility = View.GONE
                    binding.btnBalance.text = "ERROR."
                }

                is Resource.Loading -> {
                    binding.balanceProgress.visibility = View.VISIBLE
                    // The text is cleared while the progress indicator is visible.
                    binding.btnBalance.text = ""
                }
            }
        }

        LiveEvent(viewModel.servicesResponse, viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { resellerServices ->
                        for (service in resellerServices.service_list) {
                        }
                        // Replaces the grid contents, then hides the error view; with status false
                        // the message argument is not shown.
                        serviceAdapter.updateList(resellerServices.service_list)
                        showErrorView(resellerServices.message)
                    }
                }

                is Resource.Error -> {
                    // Shows the error layout with the message; its retry button requests the
                    // services again.
                    showErrorView(it.message.toString(), true)

                }

                is Resource.Loading -> {
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.shimmerView.startShimmer()
                }
            }
        }
    }

    /**
     * Always stops and hides the shimmer, then shows the error layout with the message when status
     * is true, otherwise the service grid.
     */
    private fun showErrorView(
        message: String?,
        status: Boolean = false
    ) {
        binding.shimmerView.visibility = View.GONE
        binding.shimmerView.stopShimmer()
        if (status) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.itemListView.visibility = View.GONE
            errorBinding.errorMessage.text = message
        } else {
            binding.errorLayout.visibility = View.GONE
            binding.itemListView.visibility = View.VISIBLE
        }
    }

    private fun setUpViews() {
        // Notice and services are requested every time the view is set up; the balance is fetched
        // only when its button is tapped.
        viewModel.getNoticeResponse()
        viewModel.getResellerServices()
        binding.btnBalance.setOnClickListener {
            viewModel.getBalanceResponse()
        }
        serviceAdapter = DashMenuAdapter()
        // Three columns: seven services fill rows of 3, 3 and 1.
        binding.itemListView.layoutManager = GridLayoutManager(activity, 3)
        binding.itemListView.adapter = serviceAdapter
        serviceAdapter.setOnItemClickListener(this)
        errorBinding.retryBtn.setOnClickListener {
            viewModel.getResellerServices()
        }
        binding.noticeBtn.setOnClickListener {
            showNoticeDialog()
        }
        binding.noticeTextView.setOnClickListener {
            showNoticeDialog()
        }
        binding.resetBtn.setOnClickListener {
            showResetDialog()
        }
        binding.commonHistory.setOnClickListener {
            commonHistoryOperations()
        }
        binding.myProfile.setOnClickListener {
            val action = FragmentDashboardDirections.actionFragmentDashboardToFragmentProfile()
            Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
        }
        binding.btnReceiveBalance.setOnClickListener {
            // Receive and transfer open the same destination and differ only in the three
            // arguments.
            val action =
                FragmentDashboardDirections.actionFragmentDashboardToFragmentTransactionHistory(
                    "receive", false, "Receive List"
                )
            Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
        }
        binding.btnBalanceTransfer.setOnClickListener {
            val action =
                FragmentDashboardDirections.actionFragmentDashboardToFragmentTransactionHistory(
                    "transfer", true, "Transfer List"
                )
            Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
        }
        binding.myMyRate.setOnClickListener {
            Utility.findNavControllerSafely(this@FragmentDashboard)
                ?.navigate(R.id.action_fragmentDashboard_to_fragmentMyRate)
        }
        binding.btnResellerList.setOnClickListener {
            Utility.findNavControllerSafely(this@FragmentDashboard)
                ?.navigate(R.id.action_fragmentDashboard_to_fragmentResellerList)
        }
        binding.btnDevice.setOnClickListener {
            // The device list gets an empty first argument, the stored username and true.
            val myNumber = SharedPref.getString(requireContext(), "appx_username")
            val directions =
                FragmentDashboardDirections.actionFragmentDashboardToFragmentDeviceList(
                    "", myNumber, true
                )
            Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(directions)
        }
    }

    /**
     * Opens the common history screen with an empty query.
     */
    private fun commonHistoryOperations() {
        val action =
            FragmentDashboardDirections.actionFragmentDashboardToFragmentCommonHistory(query = "")
        Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Opens a search popup; a query that is empty after trimming sets an error on the field and
     * keeps the popup open, otherwise it opens common history with that query and closes.
     */
    private fun showSearchDialog() {
        Toast.makeText(requireContext(), "CLicked", Toast.LENGTH_SHORT).show()
        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_search_popup)
        val editText = dialog.findViewById<TextView>(R.id.et_query)
        val exitBtn = dialog.findViewById<Button>(R.id.exit_btn)
        val searchBtn = dialog.findViewById<Button>(R.id.search_btn)
        exitBtn.setOnClickListener {
            dialog.dismiss()
        }
        searchBtn.setOnClickListener {
            val query = editText.text.toString().trim()
            if (query.isEmpty()) {
                editText.error = "Please enter your query"
                return@setOnClickListener
            }
            val action = FragmentDashboardDirections.actionFragmentDashboardToFragmentCommonHistory(query = query)
            Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * The position is not used; only the service goes to the popup.
     */
    override fun onItemClicked(service: ServiceX, pos: Int) {
        showActionDialog(service)
    }

    /**
     * The package button is hidden for mbank, bank, billpay and card, so it stays visible for
     * flexi and any other type, but its click navigates only for flexi.
     */
    private fun showActionDialog(item: ServiceX) {
        val dialog = Dialog(requireActivity())
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dashboard_item_popup)
        val serviceName = dialog.findViewById<TextView>(R.id.nameOfService)
        item.service_name?.let {
            serviceName.text = it
        }
        val sendBtn = dialog.findViewById<LinearLayout>(R.id.sendBtn)
        val historyBtn = dialog.findViewById<LinearLayout>(R.id.historyBtn)
        val packageBtn = dialog.findViewById<LinearLayout>(R.id.packageBtn)
        if (item.type == "mbank" || item.type == "bank" || item.type == "billpay" || item.type == "card") {
            packageBtn.visibility = View.GONE
        }
        val gson = Gson()

        // Each known type serializes the whole ServiceX to JSON as the destination argument; any
        // other type just closes the popup.
        sendBtn.setOnClickListener {
            if (item.type == "mbank") {
                val jsonData = gson.toJson(item)
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentMobBankRequest(
                        jsonData
                    )
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "bank") {
                val jsonData = gson.toJson(item)
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentBank(jsonData)
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "billpay") {
                val jsonData = gson.toJson(item)
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentBillPayRequest(
                        jsonData
                    )
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "flexi") {
                val jsonData = gson.toJson(item)
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentRechargeRequest(
                        jsonData
                    )
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "card") {
                val jsonData = gson.toJson(item)
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentCardRequest(
                        jsonData
                    )
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            }
            dialog.dismiss()
        }
        // mbank, flexi and card pass the serviceid to their history screens, while bank and
        // billpay open theirs without arguments.
        historyBtn.setOnClickListener {
            if (item.type == "mbank") {
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentMobBankHistory(
                        item.serviceid
                    )
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "bank") {
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentBankHistory()
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "billpay") {
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentBillPayHistories()
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "flexi") {
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentRechargeHistory(
                        item.serviceid
                    )
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            } else if (item.type == "card") {
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentCardHistory(item.serviceid)
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            }
            dialog.dismiss()
        }
        packageBtn.setOnClickListener {
            if (item.type == "flexi") {
                val jsonData = gson.toJson(item)
                val action =
                    FragmentDashboardDirections.actionFragmentDashboardToFragmentPackage(jsonData)
                Utility.findNavControllerSafely(this@FragmentDashboard)?.navigate(action)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showNoticeDialog() {
        // No dialog opens until a notice has been received.
        if (noticeText.isEmpty()) return
        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The window is made full-screen and transparent before the content is set.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = LayoutNoticePopupBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvNotice.text = noticeText
        dialogBinding.exitBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showResetDialog() {
        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding = LayoutResetPopupBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.exitBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.resetBtn.setOnClickListener {
            (activity as ActivityHome).resetEveryThing(1)
            dialog.dismiss()
        }
        dialog.show()
    }

}
