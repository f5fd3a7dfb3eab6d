/*
 * Shows the bill-payment history list and lets the user filter it, refresh it, or open one entry
 * as an invoice. The list, a shimmer placeholder and error messages switch according to the
 * Loading, Success or Error state that the shared view model emits. Typing in the query field
 * starts a delayed, filtered fetch. Tapping a row opens a dialog that lists the entry's fields and
 * can send a text copy to the activity for printing. The view model must be set in onViewCreated
 * before onActivityCreated runs, because both setup methods use it.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.R
import com.android.v5recharge.data.models.billpay.BillPayHistoryData
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.databinding.FragmentHistoryBinding
import com.android.v5recharge.databinding.LayoutInvoiceDetailsBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterBillHistory
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

private const val TAG = "FragmentHistory"

class FragmentBillHistory: Fragment(R.layout.fragment_bank_history), AdapterBillHistory.OnItemClickListener {

    lateinit var viewModel: MainViewModel
    lateinit var adapterHistory: AdapterBillHistory
    private val binding by viewBinding(FragmentHistoryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model belongs to the host activity, so the cast requires this fragment to be
        // hosted by ActivityHome, and the fragment shares its data with that activity.
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupAction runs first so that adapterHistory is assigned before the observer registered
        // in setupViews can call updateList on it.
        setupAction()
        setupViews()
    }

    private fun setupViews() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving states once this
        // fragment's view is destroyed.
        LiveEvent(viewModel.billPayHistories, viewLifecycleOwner, EventSource.EventObserver { response->
            when(response){
                is Resource.Success -> {
                    // If a Success carries null data, the adapter keeps its current rows, but the
                    // list is still shown.
                    response.data?.let {
                        adapterHistory.updateList(it.data)
                    }
                    binding.historyList.visibility = View.VISIBLE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.stopShimmer()
                }
                is Resource.Error -> {
                    // On error, both the list and the placeholder are hidden, and the message is
                    // the only feedback.
                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.startShimmer()
                    Utility.showErrorMessage(requireView(), response.message.toString())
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
        viewModel.getBillPayHistories()
        adapterHistory = AdapterBillHistory()
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapterHistory
        adapterHistory.setOnItemClickListener(this)
        // Refresh uses the same call as the initial load, not the filtered form, so the text in
        // the query field is not sent.
        binding.refreshBtn.setOnClickListener { viewModel.getBillPayHistories() }
        binding.bashboardBtn.setOnClickListener {
            binding.root.findNavController()
                .navigate(R.id.action_fragmentBillPayHistories_to_fragmentDashboard)
        }
        // search is sent 600 ms after the last keystroke; each new keystroke cancels the pending one
        binding.etQuery.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (timer != null) { timer!!.cancel() }
            }
            override fun afterTextChanged(s: Editable) {
                // A new Timer is made each time because a cancelled Timer cannot schedule further
                // tasks. The query is read here, on the main thread, trimmed.
                val query: String = binding.etQuery.text.toString().trim()
                timer = Timer()
                // The task runs on the Timer's own thread, so getBillPayHistories(query) is called
                // off the main thread. For example, typing "a" then "b" quickly schedules a search
                // for "a", cancels it on "b", and fetches only "ab" 600 ms later.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.getBillPayHistories(query)
                    }
                }, 600)
            }
        })
    }

    /**
     * Holds the most recently scheduled search. The text watcher replaces it and onDestroyView
     * cancels it.
     */
    private var timer: Timer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }
    override fun onItemClicked(history: BillPayHistoryData, pos: Int) {
        // Each tap builds a new dialog from the clicked entry.
        showInvoiceDialog(history)

    }

    /**
     * The same fields appear twice: as Invoice rows for the on-screen list, and as formatted text
     * for printing.
     */
    private fun showInvoiceDialog(history: BillPayHistoryData){
        val context: Context = requireActivity()
        val dialog = Dialog(context, R.style.MyAlertDialogTheme)
        dialog.setCancelable(true)
        val binding = LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // Rows flagged replaceDot act as separators, and the isLargeLabel row holds the note across the
        // whole width.
        val invoiceList: MutableList<Invoice> = mutableListOf()
            invoiceList.add(Invoice(name = "Bill", value = history?.pay_category))
            invoiceList.add(Invoice(name = "Ac No", value = history?.acc_number))
            invoiceList.add(Invoice(name = "Name", value = history?.acc_holder))
            invoiceList.add(Invoice(name = "-------", value = "-------", replaceDot = true))
            invoiceList.add(Invoice(name = "Amount", value = history?.amount))
            invoiceList.add(Invoice(name = "Status", value = history?.status))

        // The date is split on runs of whitespace. The first part goes to the Date row and the
        // second to the Time row, both uppercased in the default locale, so "pm" becomes "PM". A
        // null date omits both rows.
        val dateTime = history.date?.split("\\s+".toRegex())
        if (dateTime != null) {
            invoiceList.add(Invoice(name = "Date", value = dateTime[0].uppercase(Locale.getDefault())))
            invoiceList.add(Invoice(name = "Time", value = dateTime[1].uppercase(Locale.getDefault())))
        }
        // The separator and note rows are added only when the remark is neither null nor empty.
        if (!history.remark.isNullOrEmpty()){
            invoiceList.add(Invoice(name = "-------", value = "-------", replaceDot = true))
            invoiceList.add(Invoice(name = "Note : ${history.remark}", value = null, isLargeLabel = true))
        }

        val invoiceAdapter = AdapterInvoice(invoiceList)
        binding.invoiceView.adapter = invoiceAdapter
        binding.invoiceView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.printBtn.setOnClickListener {
            // The printed text repeats the dialog's rows through Utility.strFormat. The note line
            // is appended as it is, without that formatting.
            val invoice = StringBuilder()
            invoice.apply {
                append(Utility.strFormat(name = "Bill", value = history.pay_category))
                append(Utility.strFormat(name = "Ac No", value = history.acc_number))
                append(Utility.strFormat(name = "Name", value = history.acc_holder))
                append(Utility.strFormat(name = "-------", value = "-------"))
                append(Utility.strFormat(name = "Amount", value = history.amount))
                append(Utility.strFormat(name = "Status", value = history.status))
            }
            val splitted = history.date?.split("\\s+".toRegex())
            if (splitted != null) {
                invoice.apply {
                    append(Utility.strFormat(name = "Date", value = splitted[0].uppercase(Locale.getDefault())))
                    append(Utility.strFormat(name = "Time", value = splitted[1].uppercase(Locale.getDefault())))
                }
            }
            if (!history.remark.isNullOrEmpty()){
                invoice.apply {
                    append(Utility.strFormat(name = "-------", value = "-------"))
                    append("Note : ${history.remark}")
                }
            }
            (activity as ActivityHome).actionPrintOrder(invoice)
            dialog.dismiss()
        }

        binding.btnExit.setOnClickListener { dialog.dismiss() }

        // The window is sized after setContentView and before show, so the dialog spans the full
        // width and is only as tall as its content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

}
