/*
 * Shows the shared recharge history as a list with a debounced search field, and opens a detail
 * dialog with a print action for a tapped row. onViewCreated takes the MainViewModel from the
 * hosting ActivityHome; onActivityCreated then builds the adapter and listeners before subscribing
 * to commonHistoryResponse, so the view model must already be set. The first load, the refresh
 * button and each search all call getCommonHistoryResponse, and every result arrives through one
 * LiveEvent that switches between the shimmer placeholder and the list. The timer field is shared
 * by the text watcher and onDestroyView, so a new keystroke or the end of the view cancels a
 * search still waiting to run.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.R
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.data.models.recharge.RechargeHistoryData
import com.android.v5recharge.databinding.FragmentHistoryBinding
import com.android.v5recharge.databinding.LayoutInvoiceDetailsBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.ui.adapter.AdapterRechargeHistory
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Timer
import java.util.TimerTask

/**
 * Implements the adapter's click listener so the adapter can hand each tapped row back to this
 * fragment.
 */
class FragmentCommonHistory : Fragment(R.layout.fragment_history),
    AdapterRechargeHistory.OnItemClickListener {

    private val binding by viewBinding(FragmentHistoryBinding::bind)
    /**
     * Assigned in onViewCreated; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel
    lateinit var adapterHistory: AdapterRechargeHistory
    private val navArgs by navArgs<FragmentCommonHistoryArgs>()
    /**
     * Null until the first text change, then always the debounce timer created for the latest
     * change.
     */
    private var timer: Timer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be ActivityHome; any other activity makes this cast throw
        // ClassCastException.
        viewModel = (activity as ActivityHome).viewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupAction runs first because it creates adapterHistory, which the observer registered
        // in setupViews calls on every successful result.
        setupAction()
        setupViews()
    }

    private fun setupViews() {

        // Each Success reveals the list, each Loading shows only the shimmer, and each Error hides
        // both and raises a toast with the message.
        LiveEvent(viewModel.commonHistoryResponse, viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                val result = resource.data
                // With null data the previous rows stay in the adapter, yet the list is still made
                // visible.
                result?.let { adapterHistory.updateList(it.data) }
                binding.apply {
                    historyList.visibility = View.VISIBLE
                    shimmerView.visibility = View.GONE
                    shimmerView.stopShimmer()
                }
            }
            if (resource is Resource.Error) {
                binding.apply {
                    historyList.visibility = View.GONE
                    shimmerView.visibility = View.GONE
                    shimmerView.startShimmer()
                }
                Utility.showErrorToast(requireContext(), resource.message.toString())
            }
            if (resource is Resource.Loading) {
                binding.apply {
                    historyList.visibility = View.GONE
                    shimmerView.visibility = View.VISIBLE
                    shimmerView.startShimmer()
                }
            }


        }
    }

    private fun setupAction() {
        // Starts the first load with no argument; its result reaches the observer registered later
        // in setupViews.
        viewModel.getCommonHistoryResponse()
        adapterHistory = AdapterRechargeHistory()
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterHistory
        }
        adapterHistory.setOnItemClickListener(this)
        // Calls with no argument, so whatever text is in the search field is not sent with the
        // refresh.
        binding.refreshBtn.setOnClickListener {
            viewModel.getCommonHistoryResponse()
        }
        binding.bashboardBtn.setOnClickListener {
            Utility.findNavControllerSafely(this)?.navigate(
                R.id.action_fragmentCommonHistory_to_fragmentDashboard
            )
        }
        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Runs before afterTextChanged, so typing "0", "01", "017" quickly cancels the first
            // two timers and leaves one search for "017" about 600 ms after the last key.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this@FragmentCommonHistory.timer?.cancel()
            }

            override fun afterTextChanged(s: Editable) {
                // A cancelled Timer cannot be rescheduled, so a fresh one is created after every
                // change. The field is read here, on the main thread.
                val searchValue = binding.etQuery.text.toString()
                this@FragmentCommonHistory.timer = Timer()
                val delay = 600L // debounce the search while typing
                // The task runs once; a later change cancels it before it fires.
                this@FragmentCommonHistory.timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread.
                        // Surrounding spaces are trimmed; an emptied field sends an empty query.
                        viewModel.getCommonHistoryResponse(searchValue.trim())
                    }

                }, delay)
            }

        })

        binding.etQuery.hint = "Enter number to search"

    }

    //----------------put adapter click------------------
    override fun onItemClicked(data: RechargeHistoryData, pos: Int) {
        // The position is not used; only the row data reaches the dialog.
        showInvoiceDialog(data)
    }

    /**
     * Builds two views of the same record: Invoice rows for the on-screen AdapterInvoice list and,
     * on print, a formatted text in which Amount and Status follow the separator. Null fields
     * become null values in the first seven rows.
     */
    private fun showInvoiceDialog(history: RechargeHistoryData?) {
        val invoiceDialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        invoiceDialog.setCancelable(true)
        val invoiceBinding = LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        invoiceDialog.setContentView(invoiceBinding.root)

        val invoiceDetailsList = ArrayList<Invoice>()
        invoiceDetailsList.add(Invoice("Number", history?.number))
        invoiceDetailsList.add(Invoice("Amount", history?.amount))
        invoiceDetailsList.add(Invoice("Status", history?.status))
        invoiceDetailsList.add(Invoice("Operator", history?.operator))
        invoiceDetailsList.add(Invoice("Type", history?.type))
        invoiceDetailsList.add(Invoice("Sim No", history?.sim_no))
        invoiceDetailsList.add(Invoice("Trans Id", history?.trx_id))
        // The stored date is split on runs of whitespace, so a value "X Y" gives "X" as the Date
        // row and "Y" as the Time row, each upper-cased.
        if (history!!.date != null) {
            // The separator row, flagged with replaceDot, is added only when a date exists, so it
            // always sits right before the Date and Time rows.
            invoiceDetailsList.add(Invoice("-------", "-------", replaceDot = true))
            val dateTime = history.date!!.split(Regex("\\s+"))
            invoiceDetailsList.add(Invoice("Date", dateTime[0].uppercase()))
            invoiceDetailsList.add(Invoice("Time", dateTime[1].uppercase()))
        }
        if (!history.ussd_message.isNullOrEmpty()) {
            // The whole message goes into the label with a null value and isLargeLabel set, so it
            // forms a single row.
            invoiceDetailsList.add(
                Invoice(
                    "USSD Message : ${history.ussd_message}",
                    null,
                    isLargeLabel = true
                )
            )
        }

        val adapterInvoice = AdapterInvoice(invoiceDetailsList)
        invoiceBinding.invoiceView.adapter = adapterInvoice
        invoiceBinding.invoiceView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The text is handed to the activity's actionPrintOrder, then the dialog closes.
        invoiceBinding.printBtn.setOnClickListener {
            val builder = StringBuilder()
            builder.apply {

                append(Utility.strFormat("Number", history.number))
                append(Utility.strFormat("Operator", history.operator))
                append(Utility.strFormat("Type", history.type))
                append(Utility.strFormat("Sim No", history.sim_no))
                append(Utility.strFormat("Trans Id", history.trx_id))
                append(Utility.strFormat("-------", "-------"))
                append(Utility.strFormat("Amount", history.amount))
                append(Utility.strFormat("Status", history.status))

                if (history.date != null) {
                    val dateTime = history.date!!.split(Regex("\\s+"))
                    append(Utility.strFormat("Date", dateTime[0].uppercase()))
                    append(Utility.strFormat("Time", dateTime[1].uppercase()))
                }
                if (!history.ussd_message.isNullOrEmpty()) {
                    append(Utility.strFormat("-------", "-------"))
                    append("USSD Message : ${history.ussd_message}")
                }
            }
            (activity as ActivityHome).actionPrintOrder(builder)
            invoiceDialog.dismiss()
        }
        invoiceBinding.btnExit.setOnClickListener {
            invoiceDialog.dismiss()
        }
        // The window is stretched to full width and sized to its content before the dialog is
        // shown.
        invoiceDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        invoiceDialog.show()
    }
    //----------------end adapter click------------------

}
