/*
 * Transfers balance to a reseller named by the navigation arguments and shows that reseller's
 * transaction history. onActivityCreated calls setupAction and then setupViews. setupAction builds
 * the loading dialog and the history adapter, wires the buttons and asks the view model for
 * history. setupViews subscribes to the view model's transfer and history responses. A send tap
 * validates the fields and asks for a transfer. A successful transfer clears the form and asks for
 * history again, so both flows end in the history observer.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.balance.TransactionData
import com.android.v5recharge.data.models.card.CardHistoryData
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.databinding.FragmentAddBalanceBinding
import com.android.v5recharge.databinding.LayoutInvoiceDetailsBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterBalanceAddReceive
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility.findNavControllerSafely
import com.android.v5recharge.util.Utility.showErrorMessage
import com.android.v5recharge.util.Utility.showErrorToast
import com.android.v5recharge.util.Utility.showSuccessMessage
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

private const val TAG = "FragmentAddBalance"

class FragmentAddBalance: Fragment(R.layout.fragment_add_balance),
    AdapterBalanceAddReceive.OnItemClickListener{
    lateinit var viewModel: MainViewModel
    private val binding by viewBinding(FragmentAddBalanceBinding::bind)
    private val navArgs by navArgs<FragmentAddBalanceArgs>()
    lateinit var adapterHistory: AdapterBalanceAddReceive

    private lateinit var loading: Dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model belongs to the host ActivityHome, not to this fragment. It is set here
        // because onViewCreated runs before onActivityCreated, which is the first place that uses
        // it.
        viewModel = (activity as ActivityHome).viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupAction must run first: it creates the loading dialog and adapterHistory, which the
        // observers in setupViews call into. Without them, showLoadingDialog or updateList would
        // hit an uninitialized lateinit.
        setupAction()
        setupViews()
    }

    private fun setupViews() {
        // Each observer is tied to viewLifecycleOwner, so it stops receiving once this fragment's
        // view is destroyed.
        LiveEvent(viewModel.balanceTransferResponse,
            viewLifecycleOwner, EventSource.EventObserver {
                when (it) {
                    is Resource.Success -> {
                        // The form is cleared and the loading dialog dismissed only in this block,
                        // which runs only when the success carries non-null data.
                        it.data?.let { resp ->
                            requireView().showSuccessMessage(resp.message.trim())
                            binding.etAmount.setText("")
                            binding.etPin.setText("")
                            binding.etNote.setText("")
                            dismissLoadingDialog()

                            // History is fetched again so the new transfer appears in the list
                            // without a manual refresh.
                            viewModel.getBalanceTransactionResponse(navArgs.resellerId)
                        }
                    }
                    is Resource.Error -> {
                        dismissLoadingDialog()
                        showErrorMessage(requireView(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        // The dialog cannot be cancelled, so it stays up until a Success with data
                        // or an Error arrives.
                        showLoadingDialog()
                    }
                }
            }
        )

        // Handles history requests from three places: the first load, the refresh button and each
        // successful transfer.
        LiveEvent(viewModel.balanceTransactionResponse,
            viewLifecycleOwner, EventSource.EventObserver {
                when (it) {
                    is Resource.Success -> {
                        it.data?.let { resp ->
                            adapterHistory.updateList(resp.data)

                        }
                        binding.apply {
                            historyList.visibility= View.VISIBLE
                            shimmerView.visibility= View.GONE
                            shimmerView.stopShimmer()
                        }
                    }
                    is Resource.Error -> {
                        binding.apply {
                            historyList.visibility= View.GONE
                            shimmerView.visibility= View.GONE
                            shimmerView.startShimmer()
                        }
                    }
                    is Resource.Loading -> {
                        // While loading, the shimmer placeholder replaces the list until a result
                        // arrives.
                        binding.apply {
                            historyList.visibility= View.GONE
                            shimmerView.visibility= View.VISIBLE
                            shimmerView.startShimmer()
                        }
                    }
                }
            }
        )
    }

    private fun setupAction() {
        initializeLoadingDialog()
        SharedPref.getString(requireContext(), "appx_username")?.let {
            binding.tvUserName.text="Username : "+navArgs.resellerUser
        }

        // This request fires before the adapter exists. Its result is handled later by the history
        // observer that setupViews registers.
        viewModel.getBalanceTransactionResponse(navArgs.resellerId)
        //Setup Adapter For History
        adapterHistory = AdapterBalanceAddReceive()
        binding.historyList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterHistory
        }

        // Row clicks are sent to onItemClicked on this fragment.
        adapterHistory.setOnItemClickListener(this)
        binding.refreshBtn.setOnClickListener {
            viewModel.getBalanceTransactionResponse(navArgs.resellerId)
        }

        binding.bashboardBtn.setOnClickListener {
            findNavControllerSafely()?.navigate(R.id.action_fragmentAddBalance_to_fragmentDashboard)
        }

        binding.sendBtn.setOnClickListener {
            sendBalanceOperations()
        }
    }

    /**
     * Reads the three fields, trimmed. Amount is checked before pin, so only the first empty one
     * gets an error mark. The note may be empty. For example, an amount of "  " trims to "" and
     * marks the amount field, and no request is sent.
     */
    private fun sendBalanceOperations() {
        val amount = binding.etAmount.text.toString().trim()
        val pin = binding.etPin.text.toString().trim()
        val note = binding.etNote.text.toString().trim()
        if (amount.isEmpty()) {
            binding.etAmount.error = ""
            return
        }else if (pin.isEmpty()) {
            binding.etPin.error = ""
            return
        }
        // The view model takes the arguments in this order: reseller id, amount, note, pin.
        viewModel.getBalanceTransferResponse(navArgs.resellerId, amount, note, pin)
    }

    override fun onItemClicked(transaction: TransactionData, view: View) {

    }

    /**
     * Builds a label/value invoice list from a card history entry and shows it in a cancelable
     * full-width dialog.
     */
    private fun showInvoiceDialog(history: CardHistoryData) {
        val dialog = Dialog(requireActivity(),R.style.MyAlertDialogTheme)
        dialog.setCancelable(true)
        val binding : LayoutInvoiceDetailsBinding =
            LayoutInvoiceDetailsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        val list = ArrayList<Invoice>()

        list.add(Invoice("Type",history.type))
        list.add(Invoice("Operator",history.operator))
        list.add(Invoice("SL",history.serial))
        list.add(Invoice("PIN",history.pin))
        // This is the separator row between the card fields and the amount, built with replaceDot
        // set.
        list.add(Invoice("-------","-------",replaceDot = true))
        list.add(Invoice("Amount",history.amount))
        // The Date row is added only when a date exists, and it is shown in upper case.
        history.date?.let {
            list.add(Invoice("Date",it.toUpperCase()))
        }



        val invoiceAdapter = AdapterInvoice(list)
        binding.invoiceView.apply {
            adapter = invoiceAdapter
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        binding.printBtn.setOnClickListener {
            requireContext().showErrorToast("This app is under development !")
            dialog.dismiss()
        }
        binding.btnExit.setOnClickListener {
            dialog.dismiss()
        }

        // The window is full width and only as tall as its content.
        dialog.window!!.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    /**
     * Must run before any Loading state can arrive, since showLoadingDialog uses this lateinit
     * field. The dialog cannot be cancelled, so it closes only through dismissLoadingDialog.
     */
    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // requestWindowFeature has to come before setContentView, or Android throws at this point.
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
