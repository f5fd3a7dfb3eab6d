/*
 * Shows the logged-in username and a list of rates loaded through the activity's shared
 * MainViewModel. A loading shimmer shows while the rates are fetched. onViewCreated takes the view
 * model from ActivityHome. onActivityCreated, which runs after onViewCreated, first calls
 * setupAction and then setupViews. setupAction fires the request, builds the adapter and wires the
 * buttons. setupViews observes myRatesResponse and switches between the shimmer and the list for
 * Loading, Success and Error. Refresh starts the same cycle again, and the dashboard button leaves
 * the screen.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.card.CardHistoryData
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.data.models.rates.RateData
import com.android.v5recharge.databinding.FragmentMyRatesBinding
import com.android.v5recharge.databinding.LayoutInvoiceDetailsBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.ui.adapter.AdapterMyRates
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Locale

class FragmentMyRate : Fragment(R.layout.fragment_my_rates), AdapterMyRates.OnItemClickListener {

    /**
     * Taken from the hosting activity rather than created here, so this screen shares its data
     * with the activity. Hosting the fragment in any other activity fails on the cast.
     */
    lateinit var viewModel: MainViewModel
    /**
     * Usable only while the fragment's view exists.
     */
    private val binding: FragmentMyRatesBinding by viewBinding(FragmentMyRatesBinding::bind)
    /**
     * Assigned in setupAction. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: AdapterMyRates

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setupAction must run first so that listAdapter exists before the observer in setupViews
        // can call updateList.
        setupAction()
        setupViews()
    }

    private fun setupViews() {
        // Tied to viewLifecycleOwner, so emissions stop reaching this observer once the view is
        // destroyed.
        LiveEvent(viewModel.myRatesResponse, viewLifecycleOwner, EventSource.EventObserver { response ->
            when (response) {
                is Resource.Success -> {
                    // If the payload is null, the list keeps its old rows but is still made
                    // visible.
                    response.data?.let { myRates ->
                        listAdapter.updateList(myRates.data)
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
                    // A null message becomes the text "null" through toString.
                    Utility.showErrorToast(requireContext(), response.message.toString())
                }

                is Resource.Loading -> {
                    // Hides the old list while a request is in flight, including one started by
                    // the refresh button.
                    binding.apply {
                        historyList.visibility = View.GONE
                        shimmerView.visibility = View.VISIBLE
                        shimmerView.startShimmer()
                    }
                }
            }
        })
    }

    private fun setupAction() {
        //Show username
        val username = SharedPref.getString(requireContext(), "appx_username")
        // The label is set only when a username was stored under "appx_username". Otherwise it
        // keeps its layout default.
        username?.let {
            binding.tvUserName.text = "Username : $username"
        }

        // The result arrives later through myRatesResponse, which setupViews observes.
        viewModel.getMyRateResponse()

        listAdapter = AdapterMyRates()
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listAdapter
        }

        binding.refreshBtn.setOnClickListener {
            viewModel.getMyRateResponse()
        }

        binding.bashboardBtn.setOnClickListener {
            // When findNavControllerSafely returns null, the click does nothing.
            Utility.findNavControllerSafely(this)?.navigate(R.id.action_fragmentMyRate_to_fragmentDashboard)
        }

        listAdapter.setOnItemClickListener(this)
    }

    /**
     * Shows card history details as label and value rows in a cancelable dialog. The rows are
     * Type, Operator, SL, PIN, a dashed divider flagged with replaceDot, Amount, and then Date.
     * The Date row is added only when the date is non-null, and it is upper-cased with the default
     * locale.
     */
    private fun showInvoiceDialog(history: CardHistoryData) {
        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        dialog.setCancelable(true)
        val invoiceBinding = LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        dialog.setContentView(invoiceBinding.root)

        val invoiceList = ArrayList<Invoice>().apply {
            add(Invoice("Type", history.type))
            add(Invoice("Operator", history.operator))
            add(Invoice("SL", history.serial))
            add(Invoice("PIN", history.pin))
            add(Invoice("-------", "-------", replaceDot = true))
            add(Invoice("Amount", history.amount))
            history.date?.let { add(Invoice("Date", it.uppercase(Locale.getDefault()))) }
        }

        val adapter = AdapterInvoice(invoiceList)
        invoiceBinding.invoiceView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        invoiceBinding.printBtn.setOnClickListener {
            Utility.showErrorToast(requireContext(), "This app is under development !")
            dialog.dismiss()
        }

        invoiceBinding.btnExit.setOnClickListener {
            dialog.dismiss()
        }

        // Called after setContentView so that the dialog spans the full width with height wrapped
        // to its content.
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    override fun onItemClicked(rate: RateData, pos: Int) {

    }

}
