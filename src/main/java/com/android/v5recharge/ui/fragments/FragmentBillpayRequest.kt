/*
 * Loads the bill-pay services into a spinner, checks the account details the user enters, sends
 * the bill-pay request, and opens the review screen with the result. The view model comes from the
 * host activity, and both response streams on it drive one shared loading dialog. The spinner
 * selection feeds serviceName. That field is checked before sending and is passed on to the review
 * screen with the result serialized as JSON.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.android.v5recharge.R
import com.android.v5recharge.data.models.billpay.Services
import com.android.v5recharge.databinding.FragmentBillpayRequestBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.ServiceListAdapter
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

class FragmentBillpayRequest : Fragment(R.layout.fragment_billpay_request),
    AdapterView.OnItemSelectedListener {

    /**
     * Stays empty until a row other than the placeholder is picked; sendingOperations refuses to
     * submit while it is empty.
     */
    var serviceName: String = ""
    private lateinit var loading: Dialog
    /**
     * Holds the names in spinner order with the placeholder at index 0, so onItemSelected can turn
     * a position straight into a name.
     */
    private lateinit var listOfServices: MutableList<String>
    private lateinit var adapter: ServiceListAdapter

    lateinit var viewModel: MainViewModel
    private val binding by viewBinding(FragmentBillpayRequestBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the fragment is hosted by any activity other than ActivityHome.
        viewModel = (activity as ActivityHome).viewModel
        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so viewModel is already set when the services are requested
        // and the observers are attached.
        setupViews()
        setupActionForViews()
    }

    private fun setupActionForViews() {

        // Tied to viewLifecycleOwner, so the callbacks are bound to the fragment's view rather
        // than the fragment itself.
        LiveEvent(viewModel.billPayServiceResponse, viewLifecycleOwner) {
            when(it) {
                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(), it.message.toString())
                    dismissLoadingDialog()
                }
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Success -> {

                    // The placeholder goes into a copy of the received list.
                    val serviceResponse = it.data?.data?.toMutableList()

                    if (serviceResponse != null) {
                        // first entry acts as the spinner's placeholder
                        val list = Services("Select a Service")
                        // Inserting at 0 shifts every real service down by one; for example, [A,
                        // B] becomes [Select a Service, A, B], so position 2 maps to B.
                        serviceResponse.add(0, list)
                        try {
                            val map = serviceResponse.map { it.name }
                            // These names are appended, and they must line up with the adapter's
                            // rows for the position lookup in onItemSelected to pick the right
                            // name.
                            listOfServices.addAll(map)
                            binding.listOfService.adapter = adapter
                            adapter.updateList(map)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Also runs when the response carries no data, so the dialog never stays open
                    // after a success.
                    dismissLoadingDialog()
                }
            }
        }

        LiveEvent(viewModel.billPayRequestResponse, viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(), it.message.toString())
                    dismissLoadingDialog()
                }
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Success -> {
                    // The whole result is turned into one JSON string because the review action
                    // takes it as a single string argument.
                    it.data?.let { result ->

                        val directions = FragmentBillpayRequestDirections
                            .actionFragmentBillPayRequestToFragmentBillPayReview(
                                Gson().toJson(result), serviceName
                            )

                        // If the helper returns no controller, nothing navigates, but the dialog
                        // below is still dismissed.
                        Utility.findNavControllerSafely(this)?.navigate(directions)
                    }
                    dismissLoadingDialog()
                }
            }
        }
    }

    private fun setupViews() {

        initializeLoadingDialog()

        listOfServices = arrayListOf()
        adapter = ServiceListAdapter(requireContext())

        // The result of this fetch arrives through billPayServiceResponse, which
        // setupActionForViews observes.
        viewModel.getBillPayServicesResponse()

        binding.apply {
            sendBtn.setOnClickListener {
                sendingOperations()
            }

            listOfService.onItemSelectedListener = this@FragmentBillpayRequest
        }
    }

    private fun sendingOperations() {

        // Trimming makes input that is only whitespace count as empty in the checks below.
        val accountHolder = binding.etAccountHolder.text.toString().trim()
        val accountNo = binding.etAccountNo.text.toString().trim()
        val amount = binding.etAmount.text.toString().trim()
        val area = binding.etArea.text.toString().trim()
        val note = binding.etNote.text.toString().trim()

        // The checks run in order and stop at the first failure, so each tap reports at most one
        // problem.
        if (serviceName.isEmpty()) {
            Utility.showErrorMessage(requireView(), "Select a service from drop-down menu !")
            return
        }

        if (accountHolder.isEmpty()) {
            Utility.showErrorMessage(requireView(), "Required field is empty !")
            // An empty error string only flags the field; the text of the message comes from
            // showErrorMessage.
            binding.etAccountHolder.error = ""
            return
        }

        if (accountNo.isEmpty()) {
            Utility.showErrorMessage(requireView(), "Required field is empty !")
            binding.etAccountNo.error = ""
            return
        }

        // The amount must parse as a number, not just be non-empty: "12.5" passes, while "abc" and
        // "" both fail. Area and note are optional.
        if (amount.toDoubleOrNull() == null) {
            Utility.showErrorMessage(requireView(), "Required field is empty !")
            binding.etAmount.error = ""
            return
        }

        viewModel.getBillPayRequestResponse(
            serviceName, accountNo, accountHolder, area, amount.toDouble(), note
        )
    }

    private fun initializeLoadingDialog() {

        // The dialog cannot be cancelled, so it stays up until an Error or Success branch calls
        // dismissLoadingDialog.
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

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Position 0 is the placeholder and is ignored, so serviceName keeps its previous value,
        // which is empty if nothing was chosen yet.
        if (position != 0) {
            serviceName = listOfServices[position]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
