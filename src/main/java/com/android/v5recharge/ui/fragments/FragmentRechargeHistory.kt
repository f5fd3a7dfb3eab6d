/*
 * Shows a service's recharge history as a list, filtered by a delayed account-number search, and
 * opens an invoice dialog for a tapped entry, from which the entry can be printed. The view model
 * comes from the host ActivityHome in onViewCreated, so setupAction and setupViews, run later from
 * onActivityCreated, can use it. One history response stream drives three view states: loading
 * shows the shimmer, success fills the adapter and shows the list, and error hides both and shows
 * a toast. The initial load, refresh and search all request history for the service passed in the
 * navigation arguments.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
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
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class FragmentRechargeHistory : Fragment(R.layout.fragment_history),
    AdapterRechargeHistory.OnItemClickListener {

    lateinit var viewModel: MainViewModel
    lateinit var adapterHistory: AdapterRechargeHistory
    private val binding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)
    private val navArgs: FragmentRechargeHistoryArgs by navArgs()
    /**
     * Null until the first edit. A cancelled Timer cannot be rescheduled, so each edit creates a
     * new one instead of reusing it.
     */
    private var timer: Timer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the host activity rather than created here, so it outlives this view; the
        // cast throws if the host is any other activity.
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so viewModel is already set, and the observer is registered
        // before setupViews makes the first request.
        setupAction()
        setupViews()
    }

    private fun setupAction() {

        // Bound to viewLifecycleOwner, so responses are handled only while this view exists.
        LiveEvent(viewModel.rechargeHistoryResponse, viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                resource.data?.let {
                    // A success with null data leaves the list as it was but
                    // still reveals it.
                    adapterHistory.updateList(it.data)
                }

                binding.apply {
                    historyList.visibility = View.VISIBLE
                    shimmerView.visibility = View.GONE
                    // Stopped as well as hidden, so the animation does not keep running off
                    // screen.
                    shimmerView.stopShimmer()
                }
            } else if (resource is Resource.Error) {
                binding.apply {
                    historyList.visibility = View.GONE
                    shimmerView.visibility = View.GONE
                    shimmerView.startShimmer()
                }
                // A null message becomes the text "null" through toString.
                Utility.showErrorToast(requireContext(),resource.message.toString())
            } else if (resource is Resource.Loading) {
                binding.apply {
                    historyList.visibility = View.GONE
                    shimmerView.visibility = View.VISIBLE
                    shimmerView.startShimmer()
                }
            }
        }

        binding.refreshBtn.setOnClickListener {
            // Reloads using only the service and does not read the search field.
            viewModel.getRechargeHistoryResponse(navArgs.service)
        }
        binding.bashboardBtn.setOnClickListener {
            binding.root.findNavController().navigate(R.id.action_FragmentRechargeHistory_to_fragmentDashboard)
        }
        // Search runs 600 ms after typing stops; each new keystroke cancels the pending query.
        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // Each edit replaces the timer, and onTextChanged has already cancelled the
                // previous one, so only the last edit's query fires. The field is read here, on
                // the main thread.
                val query = binding.etQuery.text.toString().trim()
                timer = Timer()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own background thread, 600 ms after scheduling, with
                        // the query read at the moment the task was scheduled.
                        viewModel.getRechargeHistoryResponse(navArgs.service, query)
                    }

                }, 600)


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Timer.cancel can be called again on a timer that has already fired or been
                // cancelled, with no effect.
                if (timer != null) timer!!.cancel()
            }
        })

    }

    private fun setupViews() {

        // This is the initial load with no query; its results arrive through the observer
        // registered in setupAction.
        viewModel.getRechargeHistoryResponse(navArgs.service)

        adapterHistory = AdapterRechargeHistory()
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterHistory
        }

        // Row taps come back to onItemClicked in this fragment, which opens the invoice dialog.
        adapterHistory.setOnItemClickListener(this)
        binding.etQuery.hint = "Enter account number to search"
    }

    override fun onItemClicked(data: RechargeHistoryData, pos: Int) {
        showInvoiceDialog(data)
    }

    /**
     * The on-screen rows and the printed text are built separately, so a field added to one does
     * not appear in the other.
     */
    private fun showInvoiceDialog(history: RechargeHistoryData) {
        val invoiceDialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        // The back button can also close the dialog, besides the Exit and Print buttons.
        invoiceDialog.setCancelable(true)

        val dialogViewBinding = LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        invoiceDialog.setContentView(dialogViewBinding.root)

        val invoiceList = mutableListOf<Invoice>()
        invoiceList.add(Invoice("Number", history.number))
        invoiceList.add(Invoice("Amount", history.amount))
        invoiceList.add(Invoice("Status", history.status))
        invoiceList.add(Invoice("Operator", history.operator))
        invoiceList.add(Invoice("Type", history.type))
        invoiceList.add(Invoice("Sender", history.sim_no))
        invoiceList.add(Invoice("Trans Id", history.trx_id))
        // Date and time rows appear only when date is non-null. The date must split on whitespace
        // into at least two parts, and only the first two are used.
        history.date?.let {
            invoiceList.add(Invoice("-------", "-------", false,true))

            val (_date, _time) = it.split("\\s+".toRegex())
            invoiceList.add(Invoice("Date", _date.uppercase(Locale.getDefault())))
            invoiceList.add(Invoice("Time", _time.uppercase(Locale.getDefault())))
        }
        // Both null and empty USSD messages are left out.
        if (!history.ussd_message.isNullOrEmpty()){
            invoiceList.add(Invoice("-------", "-------", false,true))
            invoiceList.add(Invoice("USSD Message : ${history.ussd_message}",null, true))
        }

        dialogViewBinding.invoiceView.apply {
            adapter = AdapterInvoice(invoiceList)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
        }

        // Builds a plain-text copy of the record, passes it to the host activity's print action,
        // then closes the dialog.
        dialogViewBinding.printBtn.setOnClickListener {
            val buffer = StringBuilder()

            buffer.append(Utility.strFormat("Number", history.number))
            buffer.append(Utility.strFormat("Operator", history.operator))
            buffer.append(Utility.strFormat("Sender", history.sender))
            buffer.append(Utility.strFormat("Type", history.type))
            buffer.append(Utility.strFormat("-------", "-------"))
            buffer.append(Utility.strFormat("Amount", history.amount))
            buffer.append(Utility.strFormat("Status", history.status))
            buffer.append(Utility.strFormat("Trans Id", history.trx_id))

            history.date?.let {
                val (date, time) = it.split("\\s+".toRegex())
                buffer.append(Utility.strFormat("Date", date.uppercase(Locale.getDefault())))
                buffer.append(Utility.strFormat("Time", time.uppercase(Locale.getDefault())))
            }

            if (!history.ussd_message.isNullOrEmpty()){
                buffer.append(Utility.strFormat("-------", "-------"))
                buffer.append("USSD Message  : ${history.ussd_message}")
            }

            (activity as ActivityHome).actionPrintOrder(buffer)
            invoiceDialog.dismiss()
        }

        dialogViewBinding.btnExit.setOnClickListener {
            invoiceDialog.dismiss()
        }


        // Sets full width and content height on the window, overriding the size set by the dialog
        // theme.
        invoiceDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        invoiceDialog.show()
    }
}
