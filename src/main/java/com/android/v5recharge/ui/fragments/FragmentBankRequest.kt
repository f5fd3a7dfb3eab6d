/*
 * Collects a bank transfer request and submits it. The service that arrives as a JSON navigation
 * argument supplies the account-length and amount limits, and the view model supplies the bank
 * list. Each form field is checked in turn before the pay request goes to the view model. Two
 * LiveEvent observers share one loading dialog, showing it on Loading and dismissing it on Success
 * or Error. The bank list fills the spinner and a parallel list of Bank objects, both with a
 * placeholder first. A successful pay response is serialized to JSON and handed to the confirm
 * screen.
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
import com.android.v5recharge.data.models.bank.Bank
import com.android.v5recharge.data.models.mbank.ServiceX
import com.android.v5recharge.databinding.FragmentBankBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.ServiceListAdapter
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

class FragmentBankRequest : Fragment(R.layout.fragment_bank),
    AdapterView.OnItemSelectedListener {

    private val binding by viewBinding(FragmentBankBinding::bind)

    lateinit var viewModel: MainViewModel
    lateinit var service: ServiceX
    /**
     * Stays empty until the user picks a real spinner entry, and sendingOperations will not submit
     * while it is empty.
     */
    var bankName: String = ""

    private val navArgs: FragmentBankRequestArgs by navArgs()

    /**
     * Kept index-aligned with the spinner's name list so that onItemSelected can map a position
     * back to a Bank.
     */
    private lateinit var listOfBank: MutableList<Bank>
    private lateinit var adapter: ServiceListAdapter

    /**
     * It is not cancelable, so it stays up until a Success or Error response dismisses it.
     */
    private lateinit var loading: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = (activity as ActivityHome).viewModel
        initializeLoadingDialog()
    }

    /**
     * Setup runs here because setupViews and the observers use viewModel, which onViewCreated has
     * already assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setupActionsForViews()
    }

    private fun setupViews() {
        val json = navArgs.params
        val gson = Gson()
        // Supplies the min_length, max_length, min_amount and max_amount limits that
        // sendingOperations checks against.
        service = gson.fromJson(json, ServiceX::class.java)

        initializeLoadingDialog()

        listOfBank = mutableListOf()
        adapter = ServiceListAdapter(requireContext())


        binding.accountType.also {
            val adapter = ArrayAdapter.createFromResource(
                requireActivity().applicationContext, R.array.account_type, R.layout.spinner_dropdown
            )
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_checked)
            it.adapter = adapter
        }

        // The result comes back through bankListResponse, observed in setupActionsForViews.
        viewModel.getBankListResponse()
        binding.sendBtn.setOnClickListener {
            sendingOperations()
        }

        binding.listOfBank.setOnItemSelectedListener(this)

    }

    private fun sendingOperations() {
        var accountName: String = binding.etAccountName.text.toString().trim()
        var accountNo: String = binding.etAccountNo.text.toString().trim()
        var amountText: String = binding.etAmount.text.toString().trim()
        var branch: String = binding.etBranch.text.toString().trim()
        var note: String = binding.etNote.text.toString().trim()
        // Spinner positions are zero-based, so the first account type is sent as "1" and the
        // second as "2".
        var accountType: String = (binding.accountType.selectedItemPosition+1).toString()
        var amount: Double = 0.0

        if (amountText.isNotEmpty()){
            // Non-numeric text such as "12a" becomes 0.0, which then fails the minimum check
            // unless min_amount is 0 or less.
            amount = amountText.toDoubleOrNull() ?: 0.0
        }

        // Only the first failing check is reported. For example, with min_length 10, a 9-character
        // account number stops at the length check before the amount is examined.
        if (bankName.isEmpty()) {
            Utility.showErrorMessage(requireView() , "Select a bank from drop-down menu !")
        } else if (accountName.isEmpty()) {
            Utility.showErrorMessage(requireView() , "Required field is empty !")
            binding.etAccountName.error = ""
        } else if (accountNo.isEmpty()) {
            Utility.showErrorMessage(requireView() , "Required field is empty !")
            binding.etAccountNo.error = ""
        } else if (accountNo.length < service.min_length.toInt()) {
            Utility.showErrorMessage(requireView() , "Account number must be more than ${service.min_length} character")
            binding.etAccountNo.error = ""
        } else if (accountNo.length > service.max_length.toInt()) {
            Utility.showErrorMessage(requireView() , "Account number must be less than ${service.max_length} character")
            binding.etAccountNo.error = ""
        } else if (amountText.isEmpty()) {
            Utility.showErrorMessage(requireView() , "Required field is empty !")
            binding.etAmount.error = ""
        } else if (service.min_amount.toInt() > amount) {
            Utility.showErrorMessage(requireView() , "Minimum amount must be more than ${service.min_amount} ")
        } else if (service.max_amount.toInt() < amount) {
            Utility.showErrorMessage(requireView() , "Maximum amount must be less than ${service.max_amount} ")
        } else {
            // The outcome arrives through bankPayRequestResponse, observed in
            // setupActionsForViews.
            viewModel.getBankPayRequestResponse(bankName, accountNo, accountName, branch, amount, note,
                accountType)
        }
    }

    private fun setupActionsForViews() {
        LiveEvent(viewModel.bankListResponse, viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    response.data?.let {
                        // This local list shadows the field and is the response data with the
                        // placeholder prepended.
                        var listOfBank = it.data as MutableList
                        // placeholder entry at position 0, ignored by onItemSelected
                        var bank = Bank("Select a Bank")
                        listOfBank.add(0, bank)
                        try {
                            var listOfBankName = listOfBank.map {
                                it.bname
                            }
                            // Appended in the same order as the names, so index 0 is the
                            // placeholder in both lists.
                            this.listOfBank.addAll(listOfBank)
                            binding.listOfBank.adapter = adapter
                            adapter.updateList(listOfBankName as MutableList<String>?)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    dismissLoadingDialog()
                }
                is Resource.Error -> {
                    Utility.showErrorMessage(requireView() , response.message.toString())
                    dismissLoadingDialog()
                }
                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        }

        LiveEvent(viewModel.bankPayRequestResponse, viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    response.data?.let {
                        // The whole response object is passed as a JSON string. If
                        // findNavControllerSafely yields null, no navigation happens.
                        var getServiceListResponse = FragmentBankRequestDirections.actionFragmentBankToFragmentBankConfirm(Gson().toJson(it))
                        Utility.findNavControllerSafely(this@FragmentBankRequest)?.navigate(getServiceListResponse)
                    }
                    dismissLoadingDialog()
                }
                is Resource.Error -> {
                    Utility.showErrorMessage(requireView() , response.message.toString())
                    dismissLoadingDialog()
                }

                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        }
    }

    private fun initializeLoadingDialog() {
        // The title-less window with a transparent background shows only loading_layout. This must
        // run before showLoadingDialog or dismissLoadingDialog is called.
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

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Position 0 is the placeholder, so selecting it leaves bankName at its previous value.
        if (pos != 0) bankName = listOfBank[pos].bname
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
