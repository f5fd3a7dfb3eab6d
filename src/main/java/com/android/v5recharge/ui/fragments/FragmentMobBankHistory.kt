/*
 * Shows the mobile banking history for one service id, requested through the host activity's
 * shared MainViewModel and listed in a RecyclerView. Setup runs in onActivityCreated, after
 * onViewCreated has taken the view model. The first request, the adapter and the listeners are
 * therefore in place before the observer starts switching the screen between loading, success and
 * error states. Each edit of the query box restarts a 600 ms timer that asks again with the
 * trimmed text. Tapping a row opens a dialog of that record's fields, whose print button hands a
 * formatted text block to the activity.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.data.models.dashboard.HistoryData
import com.android.v5recharge.databinding.FragmentHistoryBinding
import com.android.v5recharge.databinding.LayoutInvoiceDetailsBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterHistory
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Timer
import java.util.TimerTask

private const val TAG = "FragmentHistory"

class FragmentMobBankHistory : Fragment(R.layout.fragment_history),
    AdapterHistory.OnItemClickListener {
    private val binding by viewBinding(FragmentHistoryBinding::bind)


    /**
     * Parsed lazily from the fragment's arguments through FragmentMobBankHistoryArgs.fromBundle on
     * first access, so a missing or null serviceId throws at that point.
     */
    private val navArgs by navArgs<FragmentMobBankHistoryArgs>()
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel
    lateinit var adapterHistory: AdapterHistory
    /**
     * Holds the pending search debounce; it stays null until the first edit of the query box.
     */
    private var timer: Timer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (activity as ActivityHome).viewModel
    }

    /**
     * setupAction must run before setupViews because it creates adapterHistory, which the
     * observer's success branch reads.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupAction()
        setupViews()
    }

    private fun setupViews() {
        // Observation is tied to viewLifecycleOwner, so responses stop arriving once the view, and
        // with it binding, is gone.
        LiveEvent(viewModel.mbankHistoryResponse, viewLifecycleOwner, EventSource.EventObserver { response ->
            when (response) {
                is Resource.Success -> {
                    // A success with null data leaves the list as it was but still shows it and
                    // hides the placeholder.
                    response.data?.let {
                        adapterHistory.updateList(it.data)
                    }
                    binding.historyList.visibility = View.VISIBLE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.stopShimmer()
                }

                is Resource.Error -> {
                    // On error both the list and the placeholder are hidden, so only the toast
                    // remains; a null message is shown as the text "null" by Kotlin's nullable
                    // toString.
                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.startShimmer()
                    Utility.showErrorToast(
                        requireContext(),
                        response.message.toString()
                    )
                }

                is Resource.Loading -> {
                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.shimmerView.startShimmer()
                }
            }

        })
    }

    private fun setupAction() {
        // The first load and the refresh button both call without the query argument, so a refresh
        // does not pass the text typed in the search box.
        viewModel.getMbankHistoryByNumber(navArgs.serviceId)
        adapterHistory = AdapterHistory()
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapterHistory
        // Row taps come back to onItemClicked on this fragment.
        adapterHistory.setOnItemClickListener(this)

        binding.refreshBtn.setOnClickListener {
            viewModel.getMbankHistoryByNumber(navArgs.serviceId)
        }
        binding.bashboardBtn.setOnClickListener {
            binding.root.findNavController().navigate(R.id.action_fragmentHistory_to_fragmentDashboard)
        }
        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancelling on every change means only the last edit inside 600 ms sends a
                // request. For example, typing "a", "b", "c" 100 ms apart sends one request for
                // "abc", about 600 ms after the "c".
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable) {
                // Each edit starts a new Timer because a cancelled Timer cannot schedule again.
                // The query is read here, on the main thread.
                val query = binding.etQuery.text.toString().trim()
                timer = Timer()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // This runs on the timer's background thread, not the main thread.
                        viewModel.getMbankHistoryByNumber(navArgs.serviceId, query)
                    }

                }, 600)
            }

        })
    }

    override fun onItemClicked(history: HistoryData, pos: Int) {
        showInvoiceDialog(history)
    }

    /**
     * Shows one record in two forms: an on-screen list of label and value rows, and on print a
     * text block with the fields in a different order.
     */
    private fun showInvoiceDialog(history: HistoryData) {
        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        dialog.setCancelable(true)
        val layoutInvoiceDetailsBinding = LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        dialog.setContentView(layoutInvoiceDetailsBinding.root)


        //list of invoice items
        val invoiceItems = arrayListOf<Invoice>()
        invoiceItems.add(Invoice("Number", history.number))
        invoiceItems.add(Invoice("Amount", history.amount))
        invoiceItems.add(Invoice("Status", history.status))
        invoiceItems.add(Invoice("Operator", history.operator))
        invoiceItems.add(Invoice("Type", history.type))
        invoiceItems.add(Invoice("Sim No", history.sim_no))
        invoiceItems.add(Invoice("Trans Id", history.trx_id))
        // The date text is split on runs of whitespace; the first part becomes the Date row and
        // the second the Time row, both upper-cased. With no date, the separator and both rows are
        // left out.
        history.date?.let {
            invoiceItems.add(Invoice("-------", "-------", replaceDot = true))
            val dateTime = it.split("\\s+".toRegex())
            invoiceItems.add(Invoice("Date", dateTime[0].uppercase()))
            invoiceItems.add(Invoice("Time", dateTime[1].uppercase()))
        }
        if (!history.ussd_message.isNullOrEmpty()) {
            // Message rows carry the whole text in the label with a null value and isLargeLabel set.
            invoiceItems.add(Invoice("USSD Message : ${history.ussd_message}", null, isLargeLabel = true))
        }
        val adapterInvoice = AdapterInvoice(invoiceItems)
        layoutInvoiceDetailsBinding.invoiceView.adapter = adapterInvoice
        layoutInvoiceDetailsBinding.invoiceView.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        // The printed block lists Operator, Sim No and Type before Amount. Its separator sits
        // before Amount rather than before the date, and a second separator appears only when
        // there is a USSD message.
        layoutInvoiceDetailsBinding.printBtn.setOnClickListener {
            val format = StringBuilder()
            format.append(Utility.strFormat("Number", history.number))
            format.append(Utility.strFormat("Operator", history.operator))
            format.append(Utility.strFormat("Sim No", history.sim_no))
            format.append(Utility.strFormat("Type", history.type))
            format.append(Utility.strFormat("-------", "-------"))
            format.append(Utility.strFormat("Amount", history.amount))
            format.append(Utility.strFormat("Status", history.status))
            format.append(Utility.strFormat("Trans Id", history.trx_id))
            history.date?.let {
                val dateTime = it.split("\\s+".toRegex())
                format.append(Utility.strFormat("Date", dateTime[0].uppercase()))
                format.append(Utility.strFormat("Time", dateTime[1].uppercase()))
            }

            if (!history.ussd_message.isNullOrEmpty()) {
                format.append(Utility.strFormat("-------", "-------"))
                // The message line is appended as is, not through Utility.strFormat like the other
                // lines.
                format.append("USSD Message  : ${history.ussd_message}")
            }

            (activity as ActivityHome).actionPrintOrder(format)
            dialog.dismiss()
        }

        layoutInvoiceDetailsBinding.btnExit.setOnClickListener {
            dialog.dismiss()
        }
        // The width is set to MATCH_PARENT so the dialog spans the screen, while its height wraps
        // the rows.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
