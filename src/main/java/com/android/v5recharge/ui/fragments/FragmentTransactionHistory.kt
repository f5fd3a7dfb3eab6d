/*
 * Shows a list of balance add and receive transactions and lets the user search it. When the view
 * is created, the fragment takes the host activity's MainViewModel. setupAction then fills the
 * header, requests an unfiltered list, and wires the list, the refresh and dashboard buttons and a
 * debounced search box. setupViews maps each Resource from balanceAddReceiveResponse to the
 * shimmer placeholder, the list or an error toast. Each request in this code passes navArgs.type
 * to getBalanceAddReceiveResponse, and results return to the screen through that response.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.balance.BalanceAddReceiveData
import com.android.v5recharge.databinding.FragmentTransactionBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterTransactions
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Timer
import java.util.TimerTask

class FragmentTransactionHistory : Fragment(R.layout.fragment_transaction),
     AdapterTransactions.OnItemClickListener {
    private val binding by viewBinding(FragmentTransactionBinding::bind)
    lateinit var listAdapter: AdapterTransactions
    lateinit var viewModel: MainViewModel
    private val navArgs by navArgs<FragmentTransactionHistoryArgs>()
    /**
     * Holds the timer for the latest pending search. Each edit replaces it, and the next keystroke
     * or the destruction of the view cancels it.
     */
    private var timer: Timer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if any activity other than ActivityHome hosts this fragment. The view
        // model belongs to that activity and is shared with it.
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupAction must run before setupViews, because the Success branch uses listAdapter,
        // which setupAction initialises. A response delivered as soon as observing starts would
        // otherwise hit an uninitialised property.
        setupAction()
        setupViews()
    }

    private fun setupViews() {
        // Observed with viewLifecycleOwner, so updates are tied to the view's lifecycle rather
        // than the fragment's.
        LiveEvent(
            viewModel.balanceAddReceiveResponse,
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is Resource.Error -> {
                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.startShimmer()
                    Utility.showErrorToast(requireContext(), result.message.toString())
                }
                is Resource.Loading -> {
                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.shimmerView.startShimmer()
                }
                is Resource.Success -> {
                    // A null payload leaves the previous rows in the adapter, but the list is
                    // still made visible.
                    result.data?.let { listAdapter.updateList(it.data) }
                    binding.historyList.visibility = View.VISIBLE
                    binding.shimmerView.visibility = View.GONE
                    binding.shimmerView.stopShimmer()
                }
            }
        }
    }

    private fun setupAction() {
        binding.tvLevel.setText("" + navArgs.level)
        // The first argument is an empty string at every call here. The third is the search text,
        // and an empty one gives an unfiltered load.
        viewModel.getBalanceAddReceiveResponse("", navArgs.type, "")
        listAdapter = AdapterTransactions(navArgs.isTransfer)
        with(binding.historyList) {
            layoutManager = LinearLayoutManager(
                requireContext()
            )
            adapter = listAdapter
        }
        listAdapter.setOnItemClickListener(this)
        binding.refreshBtn.setOnClickListener {
            // Refresh sends an empty query whatever is typed in the search box, so a filtered list
            // goes back to the full set.
            viewModel.getBalanceAddReceiveResponse("", navArgs.type, "")
        }
        binding.bashboardBtn.setOnClickListener {
            Utility.findNavControllerSafely(this)?.navigate(R.id.action_fragmentTransactionHistory_to_fragmentDashboard)
        }
        // Debounced search: the query is sent 600 ms after the last edit
        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancelling on every change means only the last edit within 600 ms survives. For
                // example, three letters typed 200 ms apart send one request, 600 ms after the
                // third.
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable) {
                // A new Timer per edit, as a cancelled Timer cannot schedule again. The text is
                // read here, on the main thread.
                val q: String = binding.etQuery.text.toString().trim()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the timer's background thread.
                        viewModel.getBalanceAddReceiveResponse("", navArgs.type, q)
                    }
                }, 600)
            }
        })
    }

    override fun onItemClicked(transaction: BalanceAddReceiveData, view: View) {
    }
}
