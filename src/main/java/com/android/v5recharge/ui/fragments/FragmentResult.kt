/*
 * Shows the outcome screen after an operation, using the status, message, service type and service
 * that arrive as navigation arguments to choose the icon, heading and toast. The view model is
 * taken from the host activity in onViewCreated. setupViews runs later, from onActivityCreated,
 * once the view binding can be used. The two buttons either return to the dashboard or open the
 * history screen that matches the service type.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.databinding.FragmentResultBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Utility
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import es.dmoral.toasty.Toasty

private const val TAG = "FragmentResult"

class FragmentResult : Fragment(R.layout.fragment_result) {

    /**
     * This is taken from the host, so the fragment must sit in ActivityHome; any other host makes
     * the cast throw ClassCastException.
     */
    lateinit var viewModel: MainViewModel
    private val binding by viewBinding(FragmentResultBinding::bind)
    private var loading: Dialog? = null
    private val navArgs by navArgs<FragmentResultArgs>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        // Only a status of exactly 1 counts as success; 0, 2 or any other value takes the failure
        // branch.
        if (navArgs.status == 1){
            binding.statusLogo.setImageResource(R.drawable.ic_succes)
            binding.statusAlert.text = "Success !"
            Toasty.success(requireContext(), navArgs.message,Toasty.LENGTH_SHORT).show()
        }
        else{
            binding.statusLogo.setImageResource(R.drawable.ic_failed)
            binding.statusAlert.text = "Failed !"
            Toasty.error(requireContext(), navArgs.message,Toasty.LENGTH_SHORT).show()
        }

        binding.btnDashboard.setOnClickListener {
            Utility.findNavControllerSafely(this)?.navigate(R.id.action_fragmentResult_to_fragmentDashboard)
        }
        // The history target depends on an exact, case-sensitive serviceType match. mbank and
        // flexi pass navArgs.service on to their history screen, and bank and billpay navigate
        // with no arguments. Any other value leaves the click doing nothing.
        binding.btnHistory.setOnClickListener {
            if (navArgs.serviceType == "mbank"){
                val action  = FragmentResultDirections.actionFragmentResultToFragmentMobBankHistory(navArgs.service)
                Utility.findNavControllerSafely(this)?.navigate(action)
            }else if (navArgs.serviceType == "bank") {
                requireView().findNavController().navigate(R.id.action_fragmentResult_to_fragmentBankHistory)
            } else if (navArgs.serviceType == "billpay") {
                requireView().findNavController().navigate(R.id.action_fragmentResult_to_fragmentBillPayHistories)
            } else if (navArgs.serviceType == "flexi") {

                val action  = FragmentResultDirections.actionFragmentResultToFragmentRechargeHistory(navArgs.service)
                Utility.findNavControllerSafely(this)?.navigate(action)
            }
        }

    }

}
