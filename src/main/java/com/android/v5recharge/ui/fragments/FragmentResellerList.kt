/*
 * Shows a searchable list of resellers and lets the user jump to balance, PIN/password or device
 * screens for one of them. onViewCreated takes the shared view model from the host activity.
 * onActivityCreated then starts the first load, wires the controls and observes
 * resellerListResponse. Each response switches between a shimmer placeholder and the list. Typing
 * in the query box restarts a 600 ms timer, so a new search only runs after a pause.
 */
package com.android.v5recharge.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.reseller.ResellerData
import com.android.v5recharge.databinding.FragmentHistoryBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterResellerList
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Timer
import java.util.TimerTask

class FragmentResellerList : Fragment(R.layout.fragment_history),AdapterResellerList.OnItemClickListener {
    private val binding by viewBinding(FragmentHistoryBinding::bind)

    /**
     * Set in onViewCreated, which runs before onActivityCreated reads it.
     */
    lateinit var viewModel:MainViewModel

    /**
     * Holds the pending debounced search; each text change cancels it and replaces it.
     */
    private var timer: Timer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still pending when the view goes is dropped with it.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws ClassCastException if the fragment is hosted by any activity other than
        // ActivityHome.
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setupAction must come first because it creates adapterReseller, which the Success branch
        // in setupViews uses.
        setupAction()
        setupViews()
    }

    lateinit var adapterReseller: AdapterResellerList

    private fun  setupViews() {
        // Observation is tied to viewLifecycleOwner, so it ends with the view, not the fragment.
        LiveEvent(viewModel.resellerListResponse, viewLifecycleOwner){ event ->
            when(val response = event){
                is Resource.Error -> {
                    binding.apply {
                        historyList.visibility = View.GONE
                        shimmerView.visibility = View.GONE
                        shimmerView.startShimmer()
                        Utility.showErrorToast(requireContext(),"${response.message}")
                    }
                }
                is Resource.Loading -> {
                    binding.apply {
                        historyList.visibility = View.GONE
                        shimmerView.visibility = View.VISIBLE
                        shimmerView.startShimmer()
                    }
                }
                is Resource.Success -> {
                    // When data is null, the adapter keeps its previous list, but the list is
                    // still made visible below.
                    response.data?.let {
                        adapterReseller.updateList(it.data)
                    }
                    binding.apply {
                        historyList.visibility = View.VISIBLE
                        shimmerView.visibility = View.GONE
                        shimmerView.stopShimmer()
                    }
                }
            }
        }
    }

    private fun setupAction() {
        // This first load runs with no search text.
        viewModel.getResellerResponse()
        adapterReseller = AdapterResellerList()
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterReseller
        }
        adapterReseller.setOnItemClickListener(this@FragmentResellerList)
        binding.refreshBtn.setOnClickListener {
            // Clearing the text fires the TextWatcher. That schedules a second, empty-query search
            // 600 ms after this immediate reload.
            binding.etQuery.setText("")
            viewModel.getResellerResponse()
        }

        binding.bashboardBtn.setOnClickListener {
            binding.root.findNavController().navigate(R.id.action_fragmentResellerList_to_fragmentDashboard)
        }

        binding.etQuery.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This runs on every keystroke. For example, when typing "ab" quickly, "a"
                // schedules a search, then "b" cancels it and schedules its own. Only "ab" is
                // searched, 600 ms after the last key.
                timer?.cancel()
            }

            override fun afterTextChanged(s: Editable) {

                // Debounce: search only once typing has paused for 600 ms
                val keyUser = binding.etQuery.text.toString().trim()
                // A cancelled Timer cannot be reused, so each change creates a fresh one.
                timer = Timer()
                // The timer thread runs this task, so the view model call happens there.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.getResellerResponse(keyUser)

                    }
                }, 600)

            }
        })

       // This hint is set in code, overriding whatever the shared history layout defines.
       binding.etQuery.hint = "Enter username/number"
    }

    /**
     * The clicked button's view id picks the destination. Each route passes the reseller's id and
     * username, and the device list also gets false.
     */
    override fun onItemClicked(data: ResellerData, view: View) {
        if (view.id==R.id.btnAddBalance){
            val directions = FragmentResellerListDirections.actionFragmentResellerListToFragmentAddBalance(
                data.id,data.username
            )
            // If no NavController is found, this returns null and the click does nothing.
            Utility.findNavControllerSafely(this)?.navigate(directions)
        }

        if (view.id==R.id.btnPinPass){
            val directions = FragmentResellerListDirections.actionFragmentResellerListToFragmentPassPin(
                data.id,data.username
            )
            Utility.findNavControllerSafely(this)?.navigate(directions)
        }
        if (view.id==R.id.btnDevice){
            val directions = FragmentResellerListDirections.actionFragmentResellerListToFragmentDeviceList(data.id, data.username, false)
            Utility.findNavControllerSafely(this)?.navigate(directions)
        }
    }
}
