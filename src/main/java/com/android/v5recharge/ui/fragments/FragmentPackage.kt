/*
 * Shows the recharge packages for one service and turns a chosen package into a recharge request.
 * The service comes as JSON in the navigation arguments, and the operator list and package list
 * are loaded through the activity's shared view model. Operator taps, the all/data/sms/voice
 * toggle and the retry button all re-request packages using the current optId and shows values, so
 * those two fields hold the filter state. Tapping a package opens a popup that checks the phone
 * number and sends a recharge request; on success the result is serialized and passed to the
 * review screen. The view model is assigned in onViewCreated, which must run before
 * onActivityCreated starts the observers and requests.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.mbank.ServiceX
import com.android.v5recharge.data.models.packages.Operator
import com.android.v5recharge.data.models.packages.Packages
import com.android.v5recharge.databinding.ErrorLayoutBinding
import com.android.v5recharge.databinding.FragmentPackageBinding
import com.android.v5recharge.databinding.PackageItemPopupBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.PackageListAdapter
import com.android.v5recharge.ui.adapter.PackageOperatorAdapter
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

private const val TAG = "FragmentPackage"

/**
 * The two onItemClicked overloads are told apart only by their argument type: Operator for the
 * horizontal operator list, Packages for the package list.
 */
class FragmentPackage : Fragment(R.layout.fragment_package), PackageOperatorAdapter.OnItemClickListener,
    PackageListAdapter.OnItemClickListener {

    private val binding by viewBinding(FragmentPackageBinding::bind)
    private val errorBinding by viewBinding(ErrorLayoutBinding::bind)
    /**
     * Assigned in onViewCreated and again in setupViews, so show and dismiss act on whichever
     * dialog was assigned last.
     */
    lateinit var loading: Dialog
    lateinit var operatorAdapter: PackageOperatorAdapter
    lateinit var packageAdapter: PackageListAdapter


    private val navArgs by navArgs<FragmentPackageArgs>()
    lateinit var service: ServiceX
    /**
     * Empty until an operator is tapped, so the first package request goes out with an empty
     * operator id; shows starts as "all" to match the toggle button selected at the end of
     * setupViews.
     */
    private var optId = ""
    private var shows = "all"

    lateinit var viewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casting to ActivityHome shares its view model with other screens, and throws
        // ClassCastException if the fragment is hosted by another activity.
        viewModel = (activity as ActivityHome).viewModel
        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setupActionForViews()
    }

    private fun setupActionForViews() {
        // Operator results fill the horizontal list; the blocking loading dialog is closed on both
        // success and error.
        LiveEvent(viewModel.packageOperatorResponse, viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let {
                        operatorAdapter.updateList(it.data)
                    }
                    dismissLoadingDialog()
                }
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(), response.message.toString())
                    dismissLoadingDialog()
                }
            }
        }

        // Package loading uses the shimmer placeholder instead of the dialog; on success
        // showErrorView with its defaults hides the error layout and shows the list.
        LiveEvent(viewModel.packageListResponse, viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let {
                        packageAdapter.updateList(it.data)
                    }
                    showErrorView()
                }
                is Resource.Loading -> {
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.shimmerView.startShimmer()
                }
                is Resource.Error -> {
                    showErrorView(message = response.message.toString(), status = true)
                }
            }
        }


        // Fires after the popup's send button calls getRechargeRequestResponse, so the popup is
        // already gone when this result arrives.
        LiveEvent(viewModel.rechargeRequestResponse, viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let {
                        // The response is passed to the review screen as a JSON string argument,
                        // so that screen must parse it back into the same model.
                        val res = Gson().toJson(it)
                        val action =
                            FragmentPackageDirections.actionFragmentPackageToFragmentRechargeReview(
                                res
                            )
                        // If no nav controller is returned, navigation is skipped but the loading
                        // dialog is still dismissed below.
                        Utility.findNavControllerSafely(this)?.navigate(action)
                    }
                    dismissLoadingDialog()
                }
                is Resource.Loading -> {
                    showLoadingDialog()
                }
                is Resource.Error -> {
                    Utility.showErrorMessage(requireView(), response.message.toString())
                    dismissLoadingDialog()
                }
            }
        }
    }

    /**
     * With status true the error layout and message replace the list; with the defaults the list
     * is shown again. Both cases stop the shimmer first.
     */
    private fun showErrorView(message: String = "", status: Boolean = false) {
        binding.shimmerView.visibility = View.GONE
        binding.shimmerView.stopShimmer()

        if (status) {
            binding.errorLayout.visibility = View.VISIBLE
            binding.packageListView.visibility = View.GONE
            errorBinding.errorMessage.text = message
        } else {
            binding.errorLayout.visibility = View.GONE
            binding.packageListView.visibility = View.VISIBLE
        }
    }

    private fun setupViews() {
        // navArgs.params must be a ServiceX JSON string; its serviceid is used for the first
        // requests and for toggle and retry requests.
        service = Gson().fromJson(navArgs.params, ServiceX::class.java)
        operatorAdapter = PackageOperatorAdapter()
        binding.operatorListView.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = operatorAdapter
        }
        operatorAdapter.setOnItemClickListener(this)

        packageAdapter = PackageListAdapter()
        binding.packageListView.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = packageAdapter
        }
        packageAdapter.setOnItemClickListener(this)

        initializeLoadingDialog()

        viewModel.getPackageOperatorList(service.serviceid)
        viewModel.getPackageList(service.serviceid, optId, shows)

        // Each toggle selection sets shows and re-requests packages, keeping whatever operator was
        // picked last.
        binding.toggleButton.setOnSelectListener { button ->
            when (button.id) {
                R.id.btnAll -> {
                    shows = "all"
                }
                R.id.btnData -> {
                    shows = "data"
                }
                R.id.btnSMS -> {
                    shows = "sms"
                }
                R.id.btnVoice -> {
                    shows = "voice"
                }
            }
            viewModel.getPackageList(service.serviceid, optId, shows)
        }

        binding.error.retryBtn.setOnClickListener {
            viewModel.getPackageList(service.serviceid, optId, shows)
        }

        binding.toggleButton.apply {
            selectButton(R.id.btnAll)
        }
    }

    override fun onItemClicked(operator: Operator, pos: Int) {
        // Storing optId keeps the chosen operator for later toggle and retry requests; this
        // request itself uses operator.service rather than service.serviceid.
        optId = operator.opt_id
        viewModel.getPackageList(operator.service, operator.opt_id, shows)
    }

    override fun onItemClicked(packages: Packages, pos: Int) {
        showPackageItemDialog(packages)
    }

    private fun showPackageItemDialog(packages: Packages) {
        // Full-screen with a transparent window background, so only the popup layout's own content
        // is visible.
        val dialog = Dialog(requireActivity(), R.style.MyAlertDialogTheme)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val binding = PackageItemPopupBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        packages.amount?.let { binding.tvAmount.text = "Amount $it" }
        packages.operator_name?.let { binding.tvOperator.text = it }
        packages.service_name?.let { binding.tvService.text = it }
        binding.sendBtn.setOnClickListener {
            val number = binding.etNumber.text.toString().trim()
            if (number.isEmpty()) {
                binding.etNumber.error = "Required Field is empty"
                return@setOnClickListener
            }
            // Numbers shorter than max_length are rejected, but longer ones pass: with max_length
            // "11", a 10-digit number shows the error and an 11-digit number goes through;
            // max_length must parse as an integer.
            if (number.length < service!!.max_length.toInt()) {
                binding.etNumber.error = "Number should be ${service.max_length} digit !"
                return@setOnClickListener
            }
            // The package's amount is parsed to Double here, so a non-numeric amount throws at
            // send time.
            val amount = packages.amount.toDouble()
            val operator = packages.operator
            val optional = packages.service

            // The popup is dismissed right after the request is issued; the loading dialog,
            // navigation or error message then come from the rechargeRequestResponse observer.
            viewModel.getRechargeRequestResponse(number, amount, optional, operator, "1")
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the user cannot close it while a request runs; only
        // dismissLoadingDialog closes it, on success or error.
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
