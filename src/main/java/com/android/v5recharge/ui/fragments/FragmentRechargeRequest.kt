/*
 * Collects a phone number, amount, operator and connection type for one recharge service, checks
 * them against that service's limits, and sends the request through the activity's shared
 * MainViewModel. The service arrives as a JSON navigation argument. Operator lists, recharge
 * results and offers come back as Resource values: Loading shows a blocking dialog, and Success or
 * Error dismisses it. On success the response goes to the review screen as JSON, and the number is
 * stored in a Room history table whose LiveData feeds the number field's suggestions.
 * onViewCreated must run before onActivityCreated, because the later setup uses viewModel,
 * historyDao and the dialog.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.data.models.auth.Contact
import com.android.v5recharge.data.models.mbank.ServiceX
import com.android.v5recharge.data.models.recharge.Operator
import com.android.v5recharge.data.models.recharge.RechargeOffer
import com.android.v5recharge.data.models.recharge.RechargeOperator
import com.android.v5recharge.data.models.recharge.RechargeRequestResponse
import com.android.v5recharge.database.HistoryDatabase
import com.android.v5recharge.databinding.FragmentRechargeRequestBinding
import com.android.v5recharge.databinding.OffterItemPopupBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.HistoryAdapter
import com.android.v5recharge.ui.adapter.OfferListAdapter
import com.android.v5recharge.ui.adapter.OperatorListAdapter
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.faysal.smsautomation.database.History
import com.faysal.smsautomation.database.HistoryDao
import com.google.gson.Gson
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import kotlinx.coroutines.runBlocking

private const val TAG = "FragmentRechargeRequest"

/**
 * The fragment is its own history click listener and its own TextWatcher on the number field:
 * onClick fills the field, and onTextChanged picks the operator.
 */
class FragmentRechargeRequest : Fragment(R.layout.fragment_recharge_request), HistoryAdapter.OnItemClickListener, TextWatcher {

    private val binding by viewBinding(FragmentRechargeRequestBinding::bind)
    private val navArgs by navArgs<FragmentRechargeRequestArgs>()
    lateinit var viewModel: MainViewModel
    private lateinit var loading: Dialog

    /**
     * Once filled, index 0 holds a placeholder whose id is "0", and each spinner position maps
     * straight onto this list. It must stay in the same order as the adapter's list.
     */
    private var listOfOperator = mutableListOf<Operator>()


    /**
     * While operator is empty and operatorId is "0", rechargeRequestOperations treats the operator
     * as not chosen.
     */
    private var operator = ""
    private var operatorId = "0"
    private var typeId = "0"
    /**
     * Parsed in setupViews. Its lengths and amounts are strings converted with toInt wherever they
     * are compared, so a non-numeric value throws there.
     */
    lateinit var service: ServiceX


    lateinit var adapter: OperatorListAdapter
    lateinit var historyDao: HistoryDao

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast means this fragment only works when hosted by ActivityHome, and it shares that
        // activity's view model.
        viewModel = (activity as ActivityHome).viewModel
        historyDao = HistoryDatabase.getInstance(requireContext()).historyDao()

        initializeLoadingDialog()

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are registered before setupViews calls getRechargeOperatorList. The
        // operator observer's Success branch uses adapter, which only setupViews creates.
        setupActionForViews()
        setupViews()
    }

    private fun setupActionForViews() {

        // Loading hides the dropdown layout and shows the dialog, and Success fills the list and
        // shows the layout again. Error only reports the message, so after a Loading the layout
        // stays hidden.
        LiveEvent(viewModel.rechargeOperatorResponse,viewLifecycleOwner, object : EventSource.EventObserver<Resource<RechargeOperator>>{
            override fun onEventReceived(data: Resource<RechargeOperator>) {

                when (data) {
                    is Resource.Success -> {
                        val operators = data.data
                        operators?.let {
                           // it.data is the operator list inside the RechargeOperator body.
                           setupOperatorDropdown(it.data)
                        }
                        binding.dropDownLayout.visibility= View.VISIBLE
                        dismissLoadingDialog()
                    }

                    is Resource.Error -> {
                        Utility.showErrorMessage(requireView(),data.message.toString())
                        dismissLoadingDialog()
                    }

                    is Resource.Loading -> {
                        binding.dropDownLayout.visibility= View.GONE
                        showLoadingDialog()
                    }
                }
            }
        })

        /**
         * Get Recharge Response
         */

        LiveEvent(viewModel.rechargeRequestResponse,viewLifecycleOwner, object : EventSource.EventObserver<Resource<RechargeRequestResponse>>{
            override fun onEventReceived(data: Resource<RechargeRequestResponse>) {

                    when (data) {
                    is Resource.Success -> {
                        val response = data.data
                        response?.let {

                            // Serialised because the navigation argument is a string; the review
                            // screen has to parse the same shape.
                            val recharge = Gson().toJson(response)

                            val action =
                                FragmentRechargeRequestDirections.actionFragmentRechargeRequestToFragmentRechargeReview(recharge)
                            Utility.findNavControllerSafely(this@FragmentRechargeRequest)
                                ?.navigate(action)

                            // A number already saved is not saved again.
                            if (!isExistsHistory(it.number)){
                                savePhoneNumberAsHistory(it.number)
                            }
                        }


                        // A Success whose data is null skips navigation and history and only
                        // closes the dialog.
                        dismissLoadingDialog()
                    }
                    is Resource.Error -> {
                        Utility.showErrorMessage(requireView(),data.message.toString())
                        dismissLoadingDialog()
                    }
                    is Resource.Loading -> {
                        showLoadingDialog()
                    }
                }
            }

        })


        //Here we set history for auto_complete_list
        historyDao.getAllHistoryLiveData().observe(viewLifecycleOwner){ list ->
            list?.let {
                // An empty list changes nothing, so the field keeps whatever adapter it had
                // before.
                if (it.isNotEmpty()){
                    val data = it
                    val adapter = HistoryAdapter(
                        requireContext(),
                        R.layout.item_contact,
                        ArrayList(data)
                    )
                    binding.etNumber.setAdapter(adapter)
                    // A tapped suggestion goes to onClick below.
                    adapter.setOnItemClickListener(this)
                }
            }
        }

    }

    /**
     * The list is rebuilt from scratch on every response. For example, two operators returned give
     * three entries, and only positions 1 and 2 are real.
     */
    private fun setupOperatorDropdown(operators: List<Operator>) {

        listOfOperator.clear()
        listOfOperator.add(0, Operator("Operators List", "0", ""))
        listOfOperator.addAll(operators)
        adapter.updateList(listOfOperator)

    }

    private fun setupViews() {
        service = Gson().fromJson(navArgs.params, ServiceX::class.java)

        initializeLoadingDialog()

        // The number filter caps typing at max_length. The amount filter caps the number of
        // characters at the length of max_amount as text, so "5000" allows 4 characters.
        binding.etNumber.filters = arrayOf(InputFilter.LengthFilter(service.max_length.toInt()))
        binding.etAmount.filters = arrayOf(InputFilter.LengthFilter(service.max_amount.length))

        adapter = OperatorListAdapter(requireContext())
        binding.spinnerOperator.adapter = adapter
        binding.spinnerOperator.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Choosing position 0 takes the placeholder's id "0" and the name "Operators List",
            // which the send check rejects as no operator.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if (pos >= 0) {
                    operatorId = listOfOperator[pos].opt_id
                    operator = listOfOperator[pos].name
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The order matters because typeId is position + 1: Prepaid gives "1", Postpaid "2" and
        // Skitto "3".
        val types = mutableListOf<String>()
        types.add("Prepaid")
        types.add("Postpaid")
        types.add("Skitto")

        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_dropdown_checked, types)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        binding.spinnerType.adapter = arrayAdapter

        binding.sendBtn.setOnClickListener {
            rechargeRequestOperations()
        }

        binding.etNumber.addTextChangedListener(this)

        binding.tvTopHeader.text = "Recharge : ${service.service_name}"

        // The result arrives through the rechargeOperatorResponse observer set up earlier.
        viewModel.getRechargeOperatorList(service.serviceid)


        binding.tvOffer.setOnClickListener {
            val amount = binding.etAmount.text.toString().trim()
            // Uses the current operatorId, which is still "0" before any operator is chosen.
            showOfferDialogue(amount, operatorId)
        }


    }


    //----------------------
    //---- OnResume ----
    //----------------------

    override fun onResume() {
        super.onResume()

    }




    /**
     * The checks run in order, and the first failure shows its message and returns. The request is
     * sent only when every check passes.
     */
    private fun rechargeRequestOperations() {

        val number = binding.etNumber.text.toString().trim()
        val amount = binding.etAmount.text.toString().trim()
        val type = binding.spinnerType.selectedItemPosition
        typeId = (type + 1).toString()


        var amountValue = 0.0;
        // An empty amount stays 0.0 and is rejected by the zero check below.
        if (amount.isNotEmpty()) {
            amountValue = amount.toDouble()
        }


        if (number.isEmpty()) {
            binding.etNumber.error=""
            Utility.showErrorMessage(requireView(),"Required field is empty")
            return
        } else {
            // With min_length "11", the input "0171234" (7 characters) stops here.
            if (number.length < service.min_length.toInt()) {
                Utility.showErrorMessage(requireView(),"Number should be more then ${service.min_length} digit !")
                return
            }

            if (number.length > service.max_length.toInt()) {
                Utility.showErrorMessage(requireView(),"Number should be less then ${service.max_length} digit !")
                return
            }
        }


        if (operator.isEmpty() || operatorId == "0") {
            Utility.showErrorMessage(requireView(),"Select an operator !")
            return
        }

        if (service.serviceid.isNullOrEmpty()) {
            Utility.showErrorMessage(requireView(),"Unknown service ! Please exit and reopen the app")
            return
        }

            // toInt truncates, so an amount of 0.5 counts as zero and is rejected.
            if (amountValue.toInt() == 0) {
                Utility.showErrorMessage(requireView(),"Please enter a valid amount")
                return
            } else {

                // Both bounds are inclusive. With min 10 and max 1000, both 10 and 1000 pass,
                // while 9.5 and 1000.5 fail.
                if (service.min_amount.toInt() > amountValue) {
                    Utility.showErrorMessage(requireView(),"Minimum amount must be more than ${service.min_amount} ")
                    return
                }
                if (service.max_amount.toInt() < amountValue) {
                    Utility.showErrorMessage(requireView(),"Maximum amount must be less than ${service.max_amount} ")
                    return
                }
            }


        if (operatorId.isEmpty()) {
            Utility.showErrorMessage(requireView(),"Please select an operator !")
            return
        }

            // typeId was set from the spinner at the top of this method, so it always reflects the
            // current choice.
            viewModel.getRechargeRequestResponse(
                number,
                amountValue,
                service.serviceid,
                operatorId,
                typeId
            )



    }


    /**
     * Reads every phone row from the contacts provider and makes one Contact per row, so a person
     * with two numbers gives two entries. The caller needs the contacts read permission, and a
     * null cursor yields an empty list.
     */
    fun GetContactsIntoArrayList(): List<Contact> {
        val listContact: MutableList<Contact> = ArrayList()
        //PHONE_CONTENT_URI
        val cursor = requireActivity().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, null
        )
        cursor?.let {
            while (cursor.moveToNext()) {
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val number =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                val contact = Contact(name, number)
                listContact.add(contact)
            }
            cursor.close()
        }
        cursor?.close()
        return listContact
    }

    /**
     * Declared inside the fragment, so it is only usable from here; onClick uses it after picking
     * a suggestion.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }


    /**
     * The dialog is not cancelable, so only dismissLoadingDialog closes it. Each call makes a new
     * Dialog, and showLoadingDialog and dismissLoadingDialog act on whichever one was made last.
     */
    private fun initializeLoadingDialog() {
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


    // Selects the operator whose prefix matches the start of the typed number
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            val phoneNo = binding.etNumber.text.toString().trim()
            val operator= listOfOperator.find { operator ->
                val prefixes = operator.prefix.split(",")
                // Prefixes are split on commas, and the first three characters of the number must
                // equal one of them. With prefix "017,013", typing "0171" matches on "017". With
                // fewer than three characters the substring throws on the placeholder, and the
                // catch leaves the selection as it was.
                phoneNo.length >= prefixes[0].length && prefixes.contains(phoneNo.substring(0,3))
            }
            // Setting the selection fires onItemSelected, which then updates operatorId and
            // operator.
            listOfOperator.forEachIndexed { index, item ->
                if (item.name == operator?.name){
                    binding.spinnerOperator.setSelection(index)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun savePhoneNumberAsHistory(phoneNumber: String){
        // The insert runs in lifecycleScope and is suspended while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            val history = History(
                phone_number = phoneNumber
            )
            historyDao.insert(history)
        }
    }


    /**
     * runBlocking holds the calling thread until the DAO query returns; here that call comes from
     * the recharge observer.
     */
    private fun isExistsHistory(phoneNumber: String): Boolean = runBlocking { historyDao.isNumberExist(phoneNumber) }

    /**
     * setText also triggers onTextChanged, so the operator is picked from the chosen number's
     * prefix.
     */
    override fun onClick(history: History) {
        binding.etNumber.setText(history.phone_number)
        binding.etNumber.dismissDropDown()
        binding.etNumber.hideKeyboard()
    }

    private fun showOfferDialogue(amount: String, operator: String) {
        // Loading is set at once, so the observer below never sees an earlier answer.
        viewModel.getRechargeOfferList(service.serviceid, operator, amount)
        val offers = viewModel.rechargeOfferListResponse
        // The observer runs once per tap. Loading returns early and keeps it attached, and the
        // first Success or Error removes it. Each Success builds a new dialog, and null data shows
        // an empty list.
        offers.observe(viewLifecycleOwner, object : Observer<Resource<RechargeOffer>> {
            override fun onChanged(result: Resource<RechargeOffer>) {
                when (result) {
                    is Resource.Loading -> {
                        showLoadingDialog()
                        return
                    }
                    is Resource.Success -> {
                        val dialog = Dialog(requireActivity())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val popup = OffterItemPopupBinding.inflate(dialog.layoutInflater)
                        dialog.setContentView(popup.root)
                        popup.offerList.adapter = OfferListAdapter().apply { updateList(result.data.orEmpty()) }
                        dialog.show()
                    }
                    is Resource.Error -> Utility.showErrorMessage(requireView(), result.message.toString())
                }
                dismissLoadingDialog()
                offers.removeObserver(this)
            }
        })
    }


}
