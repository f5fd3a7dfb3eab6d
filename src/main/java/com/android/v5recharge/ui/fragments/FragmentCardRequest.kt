/*
 * Lets the user pick a card operator and then a card price for one service, then submits a card
 * request and opens the review screen with the result. setupViews decodes the service from the
 * navigation argument and asks the view model for operators. The operator observer fills the
 * operator spinner, and picking an operator requests prices. The price observer fills the price
 * spinner and shows the send button. The send button validates the choices and calls
 * getCardRequestResponse, whose observer serializes the reply and navigates. The operator,
 * operatorId and cardPrice fields carry the choices between these steps, and one loading dialog is
 * shown on every Loading and dismissed on Success or Error.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.card.CardOperator
import com.android.v5recharge.data.models.card.CardPrice
import com.android.v5recharge.data.models.mbank.ServiceX
import com.android.v5recharge.databinding.FragmentCardRequestBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

private const val TAG = "FragmentCardRequest"

class FragmentCardRequest : Fragment(R.layout.fragment_card_request) {

    /**
     * Decoded in setupViews; the card-check observer and the operator listener both read it, so
     * they rely on setupViews having run first.
     */
    lateinit var service: ServiceX

    private val binding by viewBinding(FragmentCardRequestBinding::bind)
    private val navArgs: FragmentRechargeRequestArgs by navArgs()

    /**
     * Stays empty until a real operator is picked, and rechargeRequestOperations rejects an empty
     * value.
     */
    private var operator: String = ""
    /**
     * "0" means no operator is chosen; otherwise it holds the co_id of the picked operator.
     */
    private var operatorId: String = "0"
    private var cardPrice: String? = "0"

    private lateinit var loading: Dialog

    lateinit var viewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be ActivityHome, which supplies the shared view model.
        viewModel = (activity as ActivityHome).viewModel

        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers read viewModel, which onViewCreated has already set, and they are attached
        // before setupViews sends the first request.
        setupActionForViews()
        setupViews()
    }

    private fun setupActionForViews() {

        // The operator spinner stays hidden while the list is loading or after an error, so an
        // operator can only be picked from a loaded list.
        LiveEvent(viewModel.cardOperatorListResponse, viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let { operatorListResponse ->
                        setupOperatorDropdown(operatorListResponse.data)
                    }
                    binding.spinnerOperator.visibility = View.VISIBLE
                    dismissLoadingDialog()
                }

                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(), response.message.toString())
                    binding.spinnerOperator.visibility = View.GONE
                    dismissLoadingDialog()
                }

                is Resource.Loading -> {
                    binding.spinnerOperator.visibility = View.GONE
                    showLoadingDialog()
                }
            }
        }

        // Prices arrive only after an operator is picked, and the send button is visible only
        // while a price list has loaded.
        LiveEvent(viewModel.cardPriceListResponse, viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let { cardPriceList ->
                        setupCardPriceDropdown(cardPriceList.data)
                    }
                    binding.spinnerPrice.visibility = View.VISIBLE
                    binding.sendBtn.visibility = View.VISIBLE
                    dismissLoadingDialog()
                }

                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(), response.message.toString())
                    binding.spinnerPrice.visibility = View.GONE
                    binding.sendBtn.visibility = View.GONE
                    dismissLoadingDialog()
                }

                is Resource.Loading -> {
                    binding.spinnerPrice.visibility = View.GONE
                    binding.sendBtn.visibility = View.GONE
                    showLoadingDialog()
                }
            }
        }

        LiveEvent(viewModel.cardCheckResponse, viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // The server reply is completed with the service id and name and the chosen
                    // operatorId, serialized to JSON and passed as the string argument of the
                    // review screen.
                    response.data?.let { requestData ->
                        requestData.type = service.serviceid
                        requestData.type_name = service.service_name
                        requestData.operator_id = operatorId

                        val gson = Gson()
                        val data = gson.toJson(requestData)
                        val action =
                            FragmentCardRequestDirections.actionFragmentCardRequestToFragmentCardReview(
                                data
                            )
                        // If no nav controller is found, navigation is skipped, but the dialog
                        // below is still dismissed.
                        Utility.findNavControllerSafely(this@FragmentCardRequest)?.navigate(action)
                    }
                    dismissLoadingDialog()
                }

                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(), response.message.toString())
                    dismissLoadingDialog()
                }

                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        }
    }

    private fun setupCardPriceDropdown(data: List<CardPrice>) {

        // Position 0 holds a placeholder. For example, prices "10" and "20" become "Select Price",
        // "10", "20", and position 2 selects "20".
        val names = data.map { it.card_price }.toMutableList()

        if (names.size > 0) {
            names.add(0, "Select Price")
        } else {
            names.add(0, "None")
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown_checked, names)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spinnerPrice.adapter = adapter

        binding.spinnerPrice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {

                // Picking the placeholder leaves cardPrice unchanged, either the last price picked
                // or "0" after an operator change.
                if (position > 0) {
                    cardPrice = names[position]
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }


    }

    private fun setupOperatorDropdown(data: List<CardOperator>) {
        // The same placeholder scheme applies, so spinner position p maps to data[p - 1]. An empty
        // list shows only "None", which can never set an operator.
        val names = data.map { it.co_name }.toMutableList()
        if (names.size > 0) {
            names.add(0, "Card Operator")
        } else {
            names.add(0, "None")
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown_checked, names)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spinnerOperator.adapter = adapter

        binding.spinnerOperator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {

                // The first entry is the placeholder, so list indices are shifted by one
                if (position > 0) {
                    operatorId = data[position - 1].co_id
                    operator = data[position - 1].co_name
                    // Changing operator triggers a fresh price list fetch; the price spinner and
                    // send button stay hidden until it succeeds, and the old price is dropped.
                    cardPrice = "0"
                    viewModel.getCardPriceList(service.serviceid, data[position - 1].co_id)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }


    }

    private fun setupViews() {

        // params carries the service as a JSON string.
        service = Gson().fromJson(navArgs.params, ServiceX::class.java)

        initializeLoadingDialog()

        binding.tvTopHeader.text = "Card : " + service.service_name

        // The reply is handled by the operator observer in setupActionForViews.
        viewModel.getCardOperatorList(service.serviceid)

        binding.sendBtn.setOnClickListener {
            rechargeRequestOperations()
        }
    }

    private fun rechargeRequestOperations() {

        // A null price becomes 0.0, and so does "0", so both fail the amount check below.
        val amountValue = cardPrice?.toDouble() ?: 0.0

        // The checks run in order (operator, then service id, then amount), and the first failing
        // one shows its message and stops.
        if (operator.isEmpty() || operatorId == "0") {
            Utility.showErrorMessage(requireView(), "Select an operator !")
            return
        }

        if (service.serviceid.isNullOrEmpty()) {
            Utility.showErrorMessage(requireView(), "Unknown service ! Please exit and reopen the app")
            return
        }

        if (amountValue == 0.0) {
            Utility.showErrorMessage(requireView(), "Please enter a valid amount")
            return
        }

        if (cardPrice.isNullOrEmpty()) {
            Utility.showErrorMessage(requireView(), "Please enter a valid amount")
            return
        }

        // The reply is delivered to the cardCheckResponse observer, which navigates on success.
        viewModel.getCardRequestResponse(service.serviceid, service.service_name, operatorId, operator, amountValue)
    }

    private fun initializeLoadingDialog() {
        // The dialog cannot be cancelled by the user, so only dismissLoadingDialog closes it once
        // a response reaches Success or Error.
        loading = Dialog(requireActivity())
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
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
