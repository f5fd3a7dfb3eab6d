/*
 * Shows a bank payment for confirmation and submits it through the shared MainViewModel.
 * onCreateView inflates the binding and takes the view model from ActivityHome. onActivityCreated
 * then runs setupViews, which creates the loading dialog, decodes the navigation argument into a
 * BankRequestResponse and fills the labels. It then runs setupActionsForViews, which observes
 * bankPayReviewResponse. A confirm click sends the request. A Loading result shows the dialog,
 * Success navigates to the result screen, and Error shows the message.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.bank.BankRequestResponse
import com.android.v5recharge.databinding.FragmentBankConfirmBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.liveevent.LiveEvent

class FragmentBankReview : Fragment(R.layout.fragment_bank_confirm) {
    private var _binding: FragmentBankConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding: FragmentBankConfirmBinding
        get() = _binding!!

    /**
     * Assigned in setupViews before the confirm listener is attached, so confirmOperations always
     * sees it set.
     */
    lateinit var params: BankRequestResponse

    lateinit var viewModel: MainViewModel
    private lateinit var loading: Dialog

    private val navArgs by navArgs<FragmentBankReviewArgs>()


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBankConfirmBinding.inflate(inflater, container, false)
        // Requires the host activity to be ActivityHome, otherwise the cast throws
        // ClassCastException.
        viewModel = (activity as ActivityHome).viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViews()

        // Must follow setupViews, because a Loading event calls showLoadingDialog, which needs the
        // dialog that setupViews creates.
        setupActionsForViews()
    }

    private fun setupViews() {
        initializeLoadingDialog()

        // Gson throws if the argument string is not valid JSON for BankRequestResponse.
        params = Gson().fromJson(navArgs.params, BankRequestResponse::class.java)

        binding.apply {


            params.run {
                // A null field leaves the label with whatever text the layout gives it.
                bank_name?.let {
                    tvBank.text = it
                }
                account_holder?.let {
                    tvAccountName.text = it
                }
                account_no?.let {
                    tvAccountNo.text = it
                }
                tvAmount.text = amount.toString()


                branch?.let {
                    tvBranch.text = it
                }
                tvCost.text = cost.toString()
                tvComission.text = commission.toString()

                // The PIN field is only ever made visible here, never hidden, so when no PIN is
                // required its visibility comes from the layout.
                if (pin_required) {
                    etPin.isVisible = true
                }

            }

            confirmBtn.setOnClickListener {
                confirmOperations()
            }

        }

    }

    private fun confirmOperations() {
        var pin = binding.etPin.text.toString().trim()


        // When no PIN is required, any typed value is replaced by the one stored under "appx_pin".
        // When a PIN is required, an empty entry stops here and no request is sent.
        if (!params.pin_required) {
            pin = SharedPref.getString(requireContext(), "appx_pin")

        } else {
            if (pin.isEmpty()) {
                binding.etPin.error = ""
                Utility.showErrorMessage(requireView(), "Enter pin to confirm payment !")
                return
            }
        }

        // Only starts the request; its outcome arrives later through bankPayReviewResponse.
        viewModel.getBankPayReviewResponse(params.bank_name, params.account_no, params.account_holder, params.branch, params.amount, params.remark, pin, params.type)

    }

    private fun setupActionsForViews() {


        // Bound to viewLifecycleOwner, so the observer follows the view's lifecycle rather than
        // the fragment's.
        LiveEvent(viewModel.bankPayReviewResponse, viewLifecycleOwner) {

            when (it) {
                is Resource.Success -> {
                    // Success with null data skips navigation and only hides the dialog.
                    it.data?.let {
                        val msg = it.message
                        // Passes status 1 and the fixed strings "bank" and "999" as the result
                        // screen's status, service_type and service arguments.
                        val action = FragmentBankReviewDirections.actionFragmentBankConfirmToFragmentResult(1, msg, "bank", "999")
                        // If no controller is returned, the ?. skips navigation.
                        Utility.findNavControllerSafely(this)?.navigate(action)

                    }
                    dismissLoadingDialog()
                }
                is Resource.Error -> {

                    Utility.showErrorMessage(requireView(), it.message.toString())
                    dismissLoadingDialog()

                }
                is Resource.Loading -> {

                    showLoadingDialog()
                }

            }


        }
    }


    private fun showLoadingDialog() {
        loading.show()
    }

    private fun dismissLoadingDialog() {
        loading.dismiss()
    }


    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        val window: Window = loading.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Android requires window features to be requested before setContentView.
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close the dialog, so only Success or Error dismiss
        // it.
        loading.setCancelable(false)
        loading.setContentView(R.layout.loading_layout)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }


}
