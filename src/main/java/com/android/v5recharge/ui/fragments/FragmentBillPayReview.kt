/*
 * Shows a bill payment's details for review and submits it when the user confirms. The payment
 * arrives as a JSON string in the navigation arguments; setupViews parses it into params and fills
 * the text views, and the confirm button passes those values plus a pin to the shared view model.
 * The outcome comes back through billPayReviewResponse, observed in setupActionsForViews: loading
 * shows a modal dialog, success opens the result screen and an error shows a message.
 * onViewCreated must run before onActivityCreated, because the observer there needs viewModel.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.billpay.BillPayRequestResponse
import com.android.v5recharge.databinding.FragmentBillpayReviewBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility.findNavControllerSafely
import com.android.v5recharge.util.Utility.showErrorMessage
import com.google.gson.Gson
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

class FragmentBillPayReview : Fragment(R.layout.fragment_billpay_review) {
    lateinit var viewModel: MainViewModel
    private val navArgs by navArgs<FragmentBillPayReviewArgs>()
    private val binding: FragmentBillpayReviewBinding by viewBinding(FragmentBillpayReviewBinding::bind)
    lateinit var params: BillPayRequestResponse
    private lateinit var loading: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by ActivityHome or this cast throws; the view model belongs
        // to the activity, not to this fragment.
        viewModel = (activity as ActivityHome).viewModel
        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setupActionsForViews()
    }

    private fun setupViews() {
        initializeLoadingDialog()
        // params is lateinit, and the confirm listener is attached only after this parse, so
        // confirmOperations always finds it set.
        params = Gson().fromJson(navArgs.params, BillPayRequestResponse::class.java)
        navArgs.serviceName.let { binding.tvBank.setText(it) }
        params.account_holder?.let { binding.tvAccountName.setText(it) }
        params.account_no?.let { binding.tvAccountNo.setText(it) }
        // amount, cost and commission are read without null checks, unlike the optional text
        // fields above.
        params.amount.let { binding.tvAmount.setText(it.toString()) }
        params.area?.let { binding.tvArea.setText(it) }
        params.cost.let { binding.tvCost.setText(it.toString()) }
        params.commission.let { binding.tvComission.setText(it.toString()) }
        // The pin field is made visible only when required; otherwise it keeps the visibility set
        // by the layout.
        if (params.pin_required){
            binding.etPin.visibility = View.VISIBLE
        }

        binding.btnConfirm.setOnClickListener {
            confirmOperations()
        }
    }

    private fun confirmOperations() {
        // Declared var because the stored pin replaces it when no pin is required.
        var pin = binding.etPin.text.toString().trim()
        if (params.pin_required){
            if (pin.isEmpty()) {
                // An empty error string still marks the field as being in error.
                binding.etPin.error = ""
                showErrorMessage(requireView(), "Enter pin to confirm payment !")
                return
            }
        }
        else {
            // No pin asked from the user: the stored one is sent instead
            pin = SharedPref.getString(requireContext(), "appx_pin")
        }
        // Nothing is returned here; the result arrives later through billPayReviewResponse.
        viewModel.getBillPayReviewResponse(
            navArgs.serviceName,
            params.account_no,
            params.account_holder,
            params.area,
            params.amount,
            params.remark,
            pin
        )
    }

    private fun setupActionsForViews() {
        // The subscription is tied to viewLifecycleOwner, so it ends when the fragment's view is
        // destroyed.
        LiveEvent(viewModel.billPayReviewResponse, viewLifecycleOwner, EventSource.EventObserver {
            when (it) {
                is Resource.Success -> {
                    // A success carrying null data only closes the dialog and stays on this
                    // screen.
                    it.data?.let { res ->
                        val action =
                            FragmentBillPayReviewDirections.actionFragmentBillPayReviewToFragmentResult(
                                1,
                                res.message,
                                "billpay",
                                "999"
                            )
                        // If no nav controller is found, navigation is skipped without an error.
                        findNavControllerSafely()?.navigate(action)
                    }
                    dismissLoadingDialog()
                }
                is Resource.Error -> {
                    // A null message is shown as the text "null".
                    showErrorMessage(requireView(),it.message.toString())
                    dismissLoadingDialog()
                }
                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        })
    }

    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        // The transparent background leaves only loading_layout visible.
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back cannot close the dialog, so every Success and Error branch must call
        // dismissLoadingDialog.
        loading.setCancelable(false)
        loading.setContentView(R.layout.loading_layout)
    }

    private fun showLoadingDialog() {
        loading.show()
    }

    private fun dismissLoadingDialog() {
        loading.dismiss()
    }
}
