/*
 * Shows a card order for confirmation and submits it through the activity's MainViewModel. The
 * params argument arrives as a JSON string, which is parsed into a CardCheckResponse and shown in
 * the text views. The confirm button sends fields of that parsed object to getCardReviewResponse.
 * Results come back through cardReviewResponse: Loading shows a blocking dialog, Error shows a
 * message, and Success re-encodes the response as JSON and navigates to the preview screen. The
 * dialog is built in onViewCreated, before the observer registered in onActivityCreated can show
 * it.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.card.CardCheckResponse
import com.android.v5recharge.databinding.FragmentCardConfirmBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

class FragmentCardReview : Fragment(R.layout.fragment_card_confirm) {
    private val binding by viewBinding(FragmentCardConfirmBinding::bind)
    private val navArgs by navArgs<FragmentCardReviewArgs>()
    lateinit var viewModel: MainViewModel

    private lateinit var loading: Dialog
    private var params: CardCheckResponse? = null
    private var isPinRequired = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException under any host other than ActivityHome; the view
        // model is taken from that activity rather than created here.
        viewModel = (activity as ActivityHome).viewModel
        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupActionForViews()
        setupViews()
    }

    private fun setupViews() {
        try {
            val getParams = navArgs.params
            // If parsing throws, the catch below leaves params null, so the fields stay unfilled
            // and the confirm button, attached outside the try, does nothing.
            params = Gson().fromJson(getParams, CardCheckResponse::class.java)
            params?.let {
                binding.tvAmount.text = it.price.toString()
                binding.tvOperator.text = it.operator
                binding.tvCost.text = it.total_cost.toString()
                binding.tvCommission.text = it.commission.toString()
                binding.tvMessage.text = it.message.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.confirmBtn.setOnClickListener {
            cardReviewOperation()
        }
    }

    private fun cardReviewOperation() {
        // With params null, no request is sent and no loading dialog appears.
        params?.let {
            viewModel.getCardReviewResponse(
                it.type,
                it.type_name,
                it.operator_id,
                it.operator,
                it.price
            )
        }
    }

    private fun setupActionForViews() {
        // Uses viewLifecycleOwner, which exists only once the view has been created, so the
        // observer is registered after onViewCreated.
        LiveEvent(viewModel.cardReviewResponse, viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { response ->
                        Utility.showErrorMessage(requireView(), response.message)
                        // The whole response is turned back into JSON because the preview screen's
                        // only argument is a single string.
                        val getParams = Gson().toJson(response)
                        Utility.findNavControllerSafely(this)?.navigate(
                            FragmentCardReviewDirections.actionFragmentCardReviewToFragmentCardPreview(getParams)
                        )

                    }
                    // Runs even when data is null, so the dialog does not stay up after a success
                    // with no body.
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

    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the user cannot close it; only a Success or Error result dismisses
        // it.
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
