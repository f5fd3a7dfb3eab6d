/*
 * Shows the bank transaction history kept in the shared MainViewModel, with a debounced search
 * box, refresh and dashboard buttons, and a details dialog for each row. onViewCreated takes the
 * view model from the host ActivityHome, and the later onActivityCreated uses it to wire the
 * controls and observe bankHistoryResponse. That observer swaps between a shimmer placeholder and
 * the list for Loading, Success and Error. Tapping a row opens a dialog that lists its fields
 * through AdapterInvoice. The dialog's print button builds the same fields as text and hands them
 * to the activity for printing.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.v5recharge.R
import com.android.v5recharge.data.models.bank.BankHistoryData
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.databinding.FragmentBankHistoryBinding
import com.android.v5recharge.databinding.LayoutInvoiceDetailsBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterBankHistory
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

private const val TAG = "FragmentHistory"

/**
 * Implements the adapter's click callback so that row taps from AdapterBankHistory reach
 * onItemClicked here.
 */
class FragmentBankHistory :Fragment(R.layout.fragment_bank_history), AdapterBankHistory.OnItemClickListener{

    /**
     * Bound to the fragment's current view, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentBankHistoryBinding::bind)
    /**
     * Comes from the host activity, so the history state it holds is shared with that activity and
     * not owned by this fragment.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Created in setupAction, and read by the observer registered in setupViews, so it must exist
     * before that observer can deliver data.
     */
    lateinit var adapterHistory: AdapterBankHistory
    /**
     * Holds the pending debounced search, or null before the first edit, and is replaced with a
     * new Timer on every edit.
     */
    private var timer: Timer? =null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be ActivityHome, otherwise it throws ClassCastException.
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // setupAction runs first because it creates adapterHistory, which the observer in
        // setupViews may use as soon as it is registered.
        setupAction()
        setupViews()

    }

    private fun setupViews() {

        // Tied to viewLifecycleOwner, so updates stop arriving once the view is destroyed.
        LiveEvent(viewModel.bankHistoryResponse, viewLifecycleOwner) {
            when(it){
                is Resource.Success ->{
                    // A Success with null data leaves the current list contents as they were but
                    // still reveals the list.
                    it.data?.let { response ->
                        adapterHistory.updateList(response.data.toMutableList())
                    }
                    binding.historyList.visibility = View.VISIBLE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.stopShimmer()
                }
                is Resource.Error ->{

                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.startShimmer()

                    Utility.showErrorMessage(requireView(), it.message.toString())
                }
                is Resource.Loading ->{
                    // Loading hides the list and shows the animated placeholder until Success or
                    // Error replaces it.
                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.shimmerView.startShimmer()
                }
            }
        }
    }

    private fun setupAction() {
        // The first fetch sends an empty query, the same value the search box sends once it is
        // cleared, since trim turns blank text into an empty string.
        viewModel.getBankHistoryResponse("")
        adapterHistory = AdapterBankHistory()
        with(binding.historyList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterHistory
        }
        adapterHistory.setOnItemClickListener(this)

        binding.refreshBtn.setOnClickListener {
            // Uses the view model's default query argument, not the text currently in the search
            // box.
            viewModel.getBankHistoryResponse()
        }

        binding.bashboardBtn.setOnClickListener {
            // Same navigation action that FragmentBankHistoryDirections exposes.
            binding.root.findNavController().navigate(R.id.action_fragmentBankHistory_to_fragmentDashboard)
        }


        // Debounce the search: each keystroke cancels the pending query, which fires after 600 ms of no typing
        binding.etQuery.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Each edit starts a fresh Timer thread; the previous one was cancelled in
                // onTextChanged, so only the last keystroke's task survives 600 ms. The trimmed
                // query is read here, on the main thread.
                val query = binding.etQuery.text.toString().trim()
                // Stored so that the next onTextChanged can cancel it. For example, typing "a" and
                // then "b" 200 ms apart cancels the "a" task, and only "ab" is sent, 600 ms after
                // the second key.
                timer= Timer().apply {
                    schedule(object: TimerTask(){
                        override fun run() {
                            // Runs on the timer thread, not the main thread.
                            viewModel.getBankHistoryResponse(query)
                        }
                    }, 600)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // On the first edit timer is still null, so there is nothing to cancel.
                timer?.cancel()
            }
        })
    }

    override fun onItemClicked(history: BankHistoryData, pos: Int) {
        showInvoiceDialog(history)
    }

    private fun showInvoiceDialog(history: BankHistoryData) {
        // Built fresh for each tap. Being cancelable, it closes on back as well as through its own
        // buttons.
        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        dialog.setCancelable(true)
        val layoutView = LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        dialog.setContentView(layoutView.root)

        // Rows shown in the dialog, in display order; the dashed four-argument rows separate the
        // account block from the transaction block.
        val listData: ArrayList<Invoice> = ArrayList()
        listData.add(Invoice("Ac Number", history.acc_number))
        listData.add(Invoice("Ac Holder", history.acc_holder))
        listData.add(Invoice("Bank", history.bank_name))
        listData.add(Invoice("Branch", history.branch))
        listData.add(Invoice("-------", "-------", false, true))

        listData.add(Invoice("Amount", history.amount))
        listData.add(Invoice("Status", history.status))
        listData.add(Invoice("Trans Id", history.trx_id))
        // The date field holds date and time separated by whitespace
        history.date?.let {
            // The date is split on runs of whitespace, so a value like "x   y" gives ["x", "y"].
            // Each part is then uppercased for the Date and Time rows.
            val dateTimeFormat = it.split("\\s+".toRegex())
            listData.add(Invoice("Date", dateTimeFormat[0].uppercase(Locale.getDefault())))
            listData.add(
                Invoice(
                    "Time", dateTimeFormat[1].uppercase(Locale.getDefault()))
            )
        }

        // The note section, with its own divider, is added only when a remark has text.
        if (!history.remark.isNullOrEmpty()){
            listData.add(Invoice("-------", "-------", false, true))
            listData.add(Invoice("Note : ${history.remark}", null, true))
        }

        val adapter = AdapterInvoice(listData)
        layoutView.invoiceView.adapter = adapter
        layoutView.invoiceView.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }

        // The print text repeats the dialog's rows in the same order, with each label and value
        // pair formatted by Utility.strFormat.
        layoutView.printBtn.setOnClickListener {
            val strPrintData: StringBuilder = StringBuilder()
            strPrintData.append(
                Utility.strFormat(
                    "Ac Number",
                    history.acc_number
                )
            )
            strPrintData.append(
                Utility.strFormat(
                    "Ac Holder",
                    history.acc_holder
                )
            )
            strPrintData.append(
                Utility.strFormat("Bank", history.bank_name)
            )
            strPrintData.append(
                Utility.strFormat("Branch", history.branch)
            )
            strPrintData.append(Utility.strFormat("-------", "-------"))
            strPrintData.append(
                Utility.strFormat("Amount", history.amount)
            )
            strPrintData.append(
                Utility.strFormat("Status", history.status)
            )
            strPrintData.append(
                Utility.strFormat("Trans Id", history.trx_id)
            )
            // Same whitespace split as the dialog rows, so the printed date and time match what is
            // shown.
            history.date?.let {
                val dateTimeFormat = it.split("\\s+".toRegex())
                strPrintData.append(
                    Utility.strFormat(
                        "Date",
                        dateTimeFormat[0].uppercase(Locale.getDefault())
                    )
                ).append(
                    Utility.strFormat(
                        "Time",
                        dateTimeFormat[1].uppercase(Locale.getDefault())
                    )
                )
            }

            if (!history.remark.isNullOrEmpty()){
                strPrintData.append(Utility.strFormat("-------", "-------"))
                // The note is appended as plain text rather than through strFormat.
                strPrintData.append("Note : ${history.remark}")
            }

            (activity as ActivityHome).actionPrintOrder(strPrintData)
            // The print text goes to the activity's print action first, then the dialog closes.
            dialog.dismiss()
        }

        layoutView.btnExit.setOnClickListener { dialog.dismiss() }
        // Applied after setContentView so the dialog spans the full width, with its height set by
        // the invoice rows.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }



}
