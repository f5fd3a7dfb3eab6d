/*
 * Shows the card history for one service id taken from the navigation arguments, loads it through
 * the host activity's MainViewModel and renders it in a list. setupAction sends the first request
 * and wires the list, the refresh and dashboard buttons, and a debounced search box. setupViews
 * observes cardHistoryResponse and switches between a shimmer placeholder and the list according
 * to the Resource state. viewModel is assigned in onViewCreated before onActivityCreated runs both
 * setup methods, which read it. Tapping a row opens a dialog of the entry's fields, and its print
 * button builds a text receipt and hands it to the activity's actionPrintOrder.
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
import com.android.v5recharge.data.models.card.CardHistoryData
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.databinding.FragmentHistoryBinding
import com.android.v5recharge.databinding.LayoutInvoiceDetailsBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterCardHistory
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The fragment itself is the adapter's item click listener, so row taps arrive in onItemClicked.
 */
class FragmentCardHistory : Fragment(R.layout.fragment_history),
    AdapterCardHistory.OnItemClickListener {

    /**
     * The binding is created from the fragment's view, so it can only be used while that view
     * exists.
     */
    private val binding by viewBinding(FragmentHistoryBinding::bind)

    // view model
    lateinit var viewModel: MainViewModel

    // adapters
    lateinit var adapterHistory: AdapterCardHistory

    // timer event for search
    private var timer: Timer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }

    // navigation args
    private val navArgs by navArgs<FragmentCardHistoryArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity's own view model instead of creating one. Hosting this fragment in any
        // other activity makes the cast throw.
        viewModel = (activity as ActivityHome).viewModel

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setupAction creates adapterHistory, which the Success branch in setupViews uses, so
        // setupAction has to run first.
        setupAction()
        setupViews()
    }

    // observe card history results
    private fun setupViews() {

        // The observer is tied to the view lifecycle, so callbacks stop once the view is
        // destroyed.
        LiveEvent(viewModel.cardHistoryResponse, viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Success -> {
                    val model = data.data
                    // A null body skips the update. The list keeps its previous rows but is still
                    // made visible.
                    model?.apply {
                        adapterHistory.updateList(model.data)
                    }

                    binding.apply {
                        historyList.visibility = View.VISIBLE
                        shimmerView.visibility = View.GONE
                        shimmerView.stopShimmer()
                    }
                }

                is Resource.Error -> {
                    binding.apply {
                        historyList.visibility = View.GONE
                        shimmerView.visibility = View.GONE
                        shimmerView.startShimmer()
                    }

                    Utility.showErrorToast(
                        requireContext(),
                        data.message.toString()
                    )
                }

                is Resource.Loading -> {
                    binding.apply {
                        historyList.visibility = View.GONE
                        shimmerView.visibility = View.VISIBLE
                        shimmerView.startShimmer()
                    }
                }

                else -> {}
            }
        }
    }

    // list, buttons and search field
    private fun setupAction() {

        // Initial load for this service, with no query argument.
        viewModel.getCardHistoryResponse(navArgs.serviceId)

        adapterHistory = AdapterCardHistory()
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterHistory
        }

        adapterHistory.setOnItemClickListener(this@FragmentCardHistory)

        binding.refreshBtn.setOnClickListener {
            // Clearing the field also triggers the TextWatcher, which schedules a search with an
            // empty query 600 ms later, on top of the explicit reload on the next line.
            binding.etQuery.setText("")
            viewModel.getCardHistoryResponse(navArgs.serviceId)
        }

        binding.bashboardBtn.setOnClickListener {
            // Returns null when no controller can be found, and in that case the tap does nothing.
            Utility.findNavControllerSafely(
                this@FragmentCardHistory
            )?.navigate(R.id.action_FragmentCardHistory_to_fragmentDashboard)
        }

        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Each change cancels the pending search, so only the last edit's timer fires. For
                // example, typing "017" quickly cancels the timers for "0" and "01", and only
                // "017" is sent.
                timer?.cancel()

            }

            override fun afterTextChanged(s: Editable) {
                // Each edit schedules a fresh one-shot timer; a query is sent 600 ms after typing
                // stops. The task runs on the timer's own thread, not the main thread, so the
                // query is read here.
                val query = binding.etQuery.text.toString().trim()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.getCardHistoryResponse(navArgs.serviceId, query)
                    }

                }, 600)
            }
        })

        // Setting the hint in code replaces any hint given in the layout.
        binding.etQuery.hint = "Enter number to search"
    }

    override fun onItemClicked(history: CardHistoryData, pos: Int) {
        showInvoiceDialog(history)
    }

    // display invoice details
    private fun showInvoiceDialog(invoice: CardHistoryData) {

        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        // A cancelable dialog can also be closed with the back key, not only with the exit button.
        dialog.setCancelable(true)

        val dialogBinding = LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // The rows are shown in list order. The Date row is added only when the entry has a date,
        // and it is uppercased with the default locale.
        val invoices = mutableListOf<Invoice>()
        invoices.add(Invoice("Type", invoice.type))
        invoices.add(Invoice("Operator", invoice.operator))
        invoices.add(Invoice("SL", invoice.serial))
        invoices.add(Invoice("PIN", invoice.pin))
        // Divider rows pass replaceDot so the invoice adapter can draw them as separators rather
        // than as text.
        invoices.add(Invoice("-------", "-------", replaceDot = true))
        invoices.add(Invoice("Amount", invoice.amount))
        invoice.date?.let {
            invoices.add(Invoice("Date", it.uppercase(Locale.getDefault())))
        }
        invoices.add(Invoice("-------", "-------", replaceDot = true))
        // A null value together with isLargeLabel makes the row a single line of large text
        // instead of a label-value pair.
        invoices.add(Invoice(("Rule : " + invoice.rule), null, isLargeLabel = true))
        invoices.add(Invoice("-------", "-------", replaceDot = true))
        // Concatenating with an empty string turns the nullable description into a String. A null
        // description shows as the text null.
        invoices.add(Invoice((invoice.desc + ""), null, isLargeLabel = true))

        val adapterInvoice = AdapterInvoice(invoices)

        dialogBinding.apply {

            invoiceView.adapter = adapterInvoice
            invoiceView.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }

            printBtn.setOnClickListener {
                // The printed text differs from the dialog rows: it adds Status, has only one
                // divider, and puts Rule and Description in label-value form.
                val str = StringBuilder()
                str.append(Utility.strFormat("Type", invoice.type))
                str.append(Utility.strFormat("Operator", invoice.operator))
                str.append(Utility.strFormat("SL", invoice.serial))
                str.append(Utility.strFormat("PIN", invoice.pin))
                str.append(Utility.strFormat("-------", "-------"))
                str.append(Utility.strFormat("Amount", invoice.amount))
                str.append(Utility.strFormat("Status", invoice.status))
                invoice.date?.let {
                    str.append(Utility.strFormat("Date", it.uppercase(Locale.getDefault())))
                }
                // If the rule is null, the concatenation prints the text null.
                str.append(Utility.strFormat("Rule ", (invoice.rule + "")))
                str.append(Utility.strFormat("Description", (invoice.desc + "")))

                (activity as ActivityHome).actionPrintOrder(str)
                // The dialog closes once the receipt has been handed to the activity.
                dialog.dismiss()
            }

            btnExit.setOnClickListener { dialog.dismiss() }
        }

        // The window exists once the dialog is built. This makes it as wide as the screen and as
        // tall as its content.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.show()
    }

}
