/*
 * Shows a recharge request that arrives as a JSON string and, on confirmation, submits it through
 * the activity's MainViewModel. onViewCreated fetches the view model and builds the loading
 * dialog. onActivityCreated then attaches the result observer before setupViews parses the
 * argument, fills the labels and wires the confirm button to rechargeOperation. The observer shows
 * the dialog while loading, dismisses it on a result, and on success navigates to the result
 * screen.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.recharge.RechargeRequestResponse
import com.android.v5recharge.databinding.FragmentRechargeReviewBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

class FragmentRechargeReview : Fragment(R.layout.fragment_recharge_review) {

    private val binding: FragmentRechargeReviewBinding by viewBinding(FragmentRechargeReviewBinding::bind)
    private val navArgs: FragmentRechargeReviewArgs by navArgs()
    /**
     * Built in onViewCreated; showLoadingDialog and dismissLoadingDialog assume that has already
     * run.
     */
    private lateinit var loading: Dialog
    lateinit var viewModel: MainViewModel
    /**
     * Stays null if parsing in setupViews fails; the success handler then passes an empty service
     * string.
     */
    private var params: RechargeRequestResponse? = null
    private var isPinRequired = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the host is ActivityHome, so the fragment
        // reads the activity's view model and its rechargeReviewResponse.
        viewModel = (activity as ActivityHome).viewModel
        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewLifecycleOwner is available here because onViewCreated has already run, so the
        // observer can be tied to the view lifecycle.
        setupActionForViews()
        setupViews()
    }

    private fun setupViews() {
        try {
            // Malformed JSON throws and is caught below, leaving the labels blank and the confirm
            // button without a listener.
            params = Gson().fromJson(navArgs.attributes,RechargeRequestResponse::class.java)
            if (params != null) {
                binding.tvNumber.text = params!!.number
                binding.tvAmount.text = params!!.amount.toString()
                binding.tvOperator.text = params!!.operator_name
                binding.tvType.text = params!!.type_name
                binding.tvCost.text = params!!.cost.toString()
                binding.tvCommission.text = params!!.commission.toString()
                // The pin field is shown only when the response asks for it; rechargeOperation
                // checks pin_required again rather than the field's visibility.
                if (params!!.pin_required) {
                    isPinRequired = true
                    binding.etPin.visibility = View.VISIBLE
                } else {
                    isPinRequired = false
                    binding.etPin.visibility = View.GONE
                }
                binding.confirmBtn.setOnClickListener {
                    if (params != null)
                        rechargeOperation(params!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun rechargeOperation(params: RechargeRequestResponse) {
        // Trimming means input such as "  12 " is sent as "12" and whitespace-only input counts as
        // empty.
        var pin = binding.etPin.text.toString().trim()
        if (params.pin_required) {
            if (pin.isEmpty()) {
                binding.etPin.error = ""
                Utility.showErrorMessage(requireView(),"Please enter pin to confirm transaction !")
                // Returns before any request, so no loading state is emitted.
                return
            }
        } else {
            // No pin asked from the user, fall back to the stored one
            pin = SharedPref.getString(requireContext(),"appx_pin")
        }
        if (params != null) {
            with(params!!) {
                // This only starts the request; the outcome arrives through rechargeReviewResponse
                // and is handled in setupActionForViews.
                viewModel.getRechargeReviewResponse(
                    number,
                    amount,
                    service,
                    operator,
                    type,
                    pin
                )
            }
        }
    }

    private fun setupActionForViews() {
        val rechargeReviewResponse = viewModel.rechargeReviewResponse

        // Observes rechargeReviewResponse tied to viewLifecycleOwner and maps each Resource state
        // onto the dialog and navigation.
        LiveEvent(rechargeReviewResponse, viewLifecycleOwner) {
            when(it){
                is Resource.Success -> {
                    val data = it.data
                    if (data != null) {
                        with(data){
                            // If params is null or its service is null, an empty string is passed
                            // on.
                            val orderDetails = if (params != null) params?.service ?: ""  else ""
                            val action = FragmentRechargeReviewDirections.actionFragmentRechargeReviewToFragmentResult(1, message, "flexi", orderDetails)
                            // The safe call skips navigation when no controller is returned; the
                            // dialog is still dismissed below.
                            Utility.findNavControllerSafely(this@FragmentRechargeReview)?.navigate(action)
                        }
                    }
                    // Runs even when data is null, so the dialog never stays open after a success.
                    dismissLoadingDialog()
                }
                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(),it.message.toString())
                    dismissLoadingDialog()
                }
                is Resource.Loading -> {
                    // The dialog cannot be cancelled, so it stays until a Success or Error state
                    // dismisses it.
                    showLoadingDialog()
                }
            }
        }


    }


    private fun initializeLoadingDialog(){
        loading = Dialog(requireActivity())
        // The transparent background leaves only loading_layout's content visible.
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The window feature must be requested before setContentView adds content.
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loading.setCancelable(false)
        loading.setContentView(R.layout.loading_layout)
    }

    private fun showLoadingDialog(){
        loading.show()
    }

    private fun dismissLoadingDialog() {
        loading.dismiss()
    }
}
