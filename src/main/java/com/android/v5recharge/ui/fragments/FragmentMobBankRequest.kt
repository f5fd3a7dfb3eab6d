/*
 * Collects a number, an amount and an account-type choice for one mobile-banking service, checks
 * them against that service's limits, and asks the shared MainViewModel to submit the request. The
 * service arrives as a JSON navigation argument. A LiveEvent on the view model's response drives a
 * non-cancelable loading dialog: Loading shows it, and Success or Error dismisses it. On Success
 * the response is turned back into JSON, the app navigates to the review screen, and a new number
 * is saved to a history DAO. That DAO's live list feeds autocomplete on the number field.
 * onViewCreated creates the view model reference, the DAO and the dialog before onActivityCreated
 * wires views and observers, since those steps use all three.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.mbank.ServiceX
import com.android.v5recharge.database.HistoryDatabase
import com.android.v5recharge.databinding.FragmentMbankRequestBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.HistoryAdapter
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.faysal.smsautomation.database.History
import com.faysal.smsautomation.database.HistoryDao
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import kotlinx.coroutines.runBlocking

private const val TAG = "FragmentMobBankRequest"

class FragmentMobBankRequest : Fragment(R.layout.fragment_mbank_request),
    HistoryAdapter.OnItemClickListener {

    private val navArgs by navArgs<FragmentMobBankRequestArgs>()
    private val binding by viewBinding(FragmentMbankRequestBinding::bind)
    /**
     * Taken from the hosting ActivityHome, so the cast throws if another activity hosts this
     * fragment.
     */
    lateinit var viewModel: MainViewModel
    lateinit var historyDao: HistoryDao
    /**
     * Parsed in setupViews; sendButtonAction reads its limits, so the send button only works after
     * setupViews has run.
     */
    lateinit var service: ServiceX


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = (activity as ActivityHome).viewModel
        historyDao = HistoryDatabase.getInstance(requireContext()).historyDao()
        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViews()
        setupViewsForAction()
    }


    private fun setupViewsForAction() {
        LiveEvent(viewModel.mBankRequestResponse, viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let {

                        val json = Gson().toJson(it)
                        val directions =
                            FragmentMobBankRequestDirections.actionFragmentMobBankRequestToFragmentMobBankReview(
                                json
                            )
                        // The controller lookup may return null, which skips navigation, but the
                        // history step below still runs.
                        Utility.findNavControllerSafely(this@FragmentMobBankRequest)?.navigate(directions)
                        // The existence check keeps a number from being stored twice.
                        if (!isExistsHistory(it.number)) {
                            savePhoneNumberAsHistory(it.number)
                        }
                    }
                    // The dialog is dismissed even when Success carries null data.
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

        historyDao.getAllHistoryLiveData().observe(viewLifecycleOwner, Observer {
            it?.let {
                // Each non-empty emission builds a fresh adapter that replaces the previous one.
                // An empty list leaves the old adapter in place.
                if (it.isNotEmpty()) {
                    HistoryAdapter(
                        requireContext(),
                        R.layout.item_contact,
                        historyList = ArrayList(it)
                    ).apply {
                        binding.etNumber.setAdapter(this)
                        setOnItemClickListener(this@FragmentMobBankRequest)
                    }
                }
            }
        })
    }

    private fun setupViews() {
        service = Gson().fromJson(navArgs.params, ServiceX::class.java)

        // The header changes when either field has text.
        if (!service.service_name.isNullOrEmpty() || !service.type.isNullOrEmpty()) {
            binding.tvTopHeader.text = service.type + " : " + service.service_name
        }

        val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
            requireActivity().applicationContext,
            R.array.mbank_options,
            R.layout.spinner_mbank_dropdown_checked
        )
        // The closed spinner uses the checked layout, while the open list uses this one.
        adapter.setDropDownViewResource(R.layout.spinner_mbank_dropdown)
        binding.mbankType.adapter = adapter

        binding.sendBtn.setOnClickListener {
            sendButtonAction()
        }
    }

    private fun sendButtonAction() {
        val number: String = binding.etNumber.text.toString().trim()
        val amountText: String = binding.etAmount.text.toString().trim()
        // The position is zero-based and is sent as position + 1, so the first option goes out as
        // "1".
        val bnkType: Int = binding.mbankType.selectedItemPosition
        // An empty or non-numeric amount stays 0.0 and is then rejected by the zero check.
        var amount = 0.0
        if (amountText.isNotEmpty()) {
            amount = amountText.toDoubleOrNull() ?: 0.0
        }

        // Checks run in order and only the first failure is shown. For example, with min_length
        // 11, a 10-digit number stops here before the amount is looked at.
        if (number.length < service.min_length.toInt()) {
            Utility.showErrorMessage(
                requireView(),
                "Number should be more then " + service.min_length + " digit !"
            )
        } else if (number.length > service.max_length.toInt()) {
            Utility.showErrorMessage(
                requireView(),
                "Number should be less then " + service.max_length + " digit !"
            )
        } else if (amount.toInt() == 0) {
            Utility.showErrorMessage(requireView(), "Please enter a valid amount")
        } else if (service.min_amount.toInt() > amount) {
            Utility.showErrorMessage(
                requireView(),
                "Minimum amount must be more than " + service.min_amount + " "
            )
        } else if (service.max_amount.toInt() < amount) {
            Utility.showErrorMessage(
                requireView(),
                "Maximum amount must be less than " + service.max_amount + " "
            )
        } else {
            viewModel.getMbankRequestResponse(
                number,
                amount,
                service.serviceid.toString(),
                (bnkType + 1).toString()
            )
        }
    }

    /**
     * Declared inside the fragment so it is only available here; onClick uses it on the number
     * field.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private lateinit var loading: Dialog
    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        // The transparent background lets the loading layout be the only thing drawn.
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps can't close it, so only the response handler dismisses it.
        loading.setCancelable(false)
        loading.setContentView(R.layout.loading_layout)
    }

    private fun showLoadingDialog() {
        loading.show()
    }

    private fun dismissLoadingDialog() {
        loading.dismiss()
    }

    /**
     * Called by HistoryAdapter when a history row is picked. It fills the field, closes the
     * suggestions and hides the keyboard.
     */
    override fun onClick(history: History) {
        val phone_number = history.phone_number
        binding.etNumber.setText(phone_number)
        binding.etNumber.dismissDropDown()
        binding.etNumber.hideKeyboard()
    }

    /**
     * runBlocking holds the calling thread, here the LiveEvent callback, until the DAO answers, so
     * the save decision is made in line.
     */
    private fun isExistsHistory(number: String): Boolean = runBlocking { historyDao.isNumberExist(number) }

    private fun savePhoneNumberAsHistory(number: String) {
        // The insert waits until the fragment is at least STARTED and is cancelled if its
        // lifecycle is destroyed first.
        lifecycleScope.launchWhenStarted {
            var history = History(phone_number = number)
            historyDao.insert(history)
        }
    }
}
