/*
 * Shows a review of a mobile bank request and submits it when the user confirms. The JSON string
 * passed as the navigation argument is parsed with Gson into a RequestMbankResponse. Its fields
 * fill the labels and decide whether a pin field is shown. Confirming calls getMbankReviewResponse
 * on the MainViewModel borrowed from ActivityHome. The observer on mbankReviewResponse shows a
 * loading dialog while the call runs, then shows an error or navigates to the result screen.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.mbank.MbankReviewResponse
import com.android.v5recharge.data.models.mbank.RequestMbankResponse
import com.android.v5recharge.databinding.FragmentMbankReviewBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

private const val TAG = "FragmentMobBankReview"

class FragmentMobBankReview : Fragment(R.layout.fragment_mbank_review) {

    private val binding: FragmentMbankReviewBinding by viewBinding { FragmentMbankReviewBinding.bind(it) }
    private val navArgs by navArgs<FragmentMobBankReviewArgs>()
    lateinit var viewModel: MainViewModel
    private lateinit var loading: Dialog
    /**
     * Assigned in setupViews; the success branch of the observer reads params.service, so
     * setupViews must run first.
     */
    lateinit var params: RequestMbankResponse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the hosting activity is ActivityHome.
        viewModel = (activity as ActivityHome).viewModel
        initializeLoadingDialog()

    }

    /**
     * setupViews runs before setUpViewsForAction, so params is set before any observed event can
     * use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setUpViewsForAction()
    }




    private fun setUpViewsForAction() {
        // Bound to viewLifecycleOwner. Loading shows the blocking dialog, and both Success and
        // Error dismiss it.
        LiveEvent(
            viewModel.mbankReviewResponse,
            viewLifecycleOwner,
            EventSource.EventObserver { data ->
                val response = data as Resource<*>
                if (response is Resource.Success) {
                    // A Success with a null body only dismisses the dialog, and the user stays on
                    // this screen.
                    val responseBody = response.data as MbankReviewResponse?
                    if (responseBody != null) {
                        // The result screen gets 1, the server message, the tag "mbank" and the
                        // service taken from the original request.
                        val action =
                            FragmentMobBankReviewDirections.actionFragmentMobBankReviewToFragmentResult(
                                1,
                                responseBody.message,
                                "mbank",
                                params.service
                            )

                        findNavController().navigate(action)
                    }
                    dismissLoadingDialog()
                } else if (response is Resource.Error) {
                    Utility.showErrorMessage(requireView(), response.message.toString())
                    dismissLoadingDialog()
                } else if (response is Resource.Loading) {
                    showLoadingDialog()
                }
            })
    }


    private fun setupViews() {
        initializeLoadingDialog()
        // The same JSON parsed here is used both to fill the labels and to build the submit call.
        params = Gson().fromJson(navArgs.params, RequestMbankResponse::class.java)
        params?.let {
            // Any exception while filling the labels is printed, and the labels not yet reached
            // keep their layout text.
            try {
                params.number?.let { number ->
                    binding.tvNumber.text = number
                }
                binding.tvAmount.text = params.amount.toString()
                params.service_name?.let { serviceName ->
                    binding.tvMbank.text = serviceName
                }
                params.type_name?.let { serviceName ->
                    binding.tvType.text = serviceName
                }
                binding.tvCost.text = params.cost.toString()
                binding.tvCommission.text = params.commission.toString()
                // pin_required is compared with true, so both null and false hide the pin field.
                if(params.pin_required==true){
                    binding.etPin.visibility = View.VISIBLE
                }else{
                    binding.etPin.visibility = View.GONE
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }


        binding.confirmBtn.setOnClickListener {
            // The entered pin is trimmed, so a field holding only spaces counts as empty.
            var pin = binding.etPin.text.toString().trim()
            // When a pin is required, an empty entry shows an error and stops the submit.
            if(params.pin_required==true){
                if (pin.isEmpty()) {
                    Utility.showErrorMessage(requireView(),"Enter pin to confirm payment !")
                    return@setOnClickListener
                }
            }else{
                // Without a pin prompt the stored pin is sent
                pin = SharedPref.getString(requireContext(), "appx_pin")
            }
            // The reply does not come back here; it arrives through mbankReviewResponse, which
            // setUpViewsForAction observes.
            params?.let { params ->
                viewModel.getMbankReviewResponse(pin,params.number,params.amount, params.service,params.type)
            }

        }
    }






    /**
     * The dialog is non-cancelable, so the user cannot close it; only dismissLoadingDialog closes
     * it.
     */
    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Window features must be requested before setContentView, or Android throws.
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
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
