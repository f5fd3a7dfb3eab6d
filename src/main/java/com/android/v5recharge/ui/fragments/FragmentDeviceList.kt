/*
 * Shows the device list for the account given in the navigation arguments and lets the user delete
 * a device, change its status or delete all devices. The list is loaded through the activity's
 * MainViewModel and arrives as Resource events that setupAction observes; a Success fills the
 * adapter and stores the delete-all URL. Device actions skip the view model: deviceActionOperation
 * sends an OkHttp request to a URL taken from the server data, then on the main thread shows a
 * toast, asks for the list again and closes the loading dialog. The view model and client are set
 * in onViewCreated, and setupViews must create the loading dialog before any action can show it.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.v5recharge.R
import com.android.v5recharge.data.models.reseller.DeviceListData
import com.android.v5recharge.databinding.FragmentDeviceListBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterDeviceList
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FragmentDeviceList : Fragment(R.layout.fragment_device_list), AdapterDeviceList.OnItemClickListener {

    /**
     * Read from ActivityHome, so this fragment uses the activity's view model rather than one of
     * its own.
     */
    lateinit var viewModel: MainViewModel
    private val binding by viewBinding(FragmentDeviceListBinding::bind)
    private val navArgs by navArgs<FragmentDeviceListArgs>()
    lateinit var listAdapter: AdapterDeviceList
    private lateinit var loading: Dialog
    private lateinit var client: OkHttpClient
    /**
     * URL for deleting all devices. It stays empty until a Success response supplies it, and while
     * it is empty the delete-all button sends no request.
     */
    private var delete_all_device = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        client = OkHttpClient()
        viewModel = (activity as ActivityHome).viewModel
    }

    /**
     * setupAction runs first, so the observers are in place before setupViews asks for the list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupAction()
        setupViews()
    }

    private fun setupViews() {
        navArgs?.username?.let { binding.tvUserName.text = "Username : $it" }
        initializeLoadingDialog()
        viewModel.getDeviceListResponse(navArgs.id)
        listAdapter = AdapterDeviceList(navArgs.isOwn)

        binding.historyList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listAdapter
        }

        listAdapter.setOnItemClickListener(this)

        binding.refreshBtn.setOnClickListener {
            viewModel.getDeviceListResponse(navArgs.id)

        }

        binding.bashboardBtn.setOnClickListener {
            Utility.findNavControllerSafely(this@FragmentDeviceList)?.navigate(R.id.action_fragmentDeviceList_to_fragmentDashboard)
        }

        binding.btnDeleteAllDevice.setOnClickListener {}

        // An empty id hides delete-all here, and the Success handler shows it again only for a
        // non-empty id, so it stays hidden for an empty id.
        if (navArgs.id?.isEmpty()!!) {
            binding.btnDeleteAllDevice.visibility = View.GONE
        }
        
        binding.btnDeleteAllDevice.setOnClickListener {
            deviceActionOperation(url = delete_all_device, status = "Delete All Device ")
        }

    }

    private fun setupAction() {
        // Loading shows the shimmer and hides the list and delete-all button. Success fills the
        // list and swaps the shimmer for it. Error hides everything and shows the message as a
        // toast.
        LiveEvent(viewModel.deviceListResponse, viewLifecycleOwner, EventSource.EventObserver {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { response ->
                        val data = response.data
                        // Each Success replaces the stored URL with the latest value from the
                        // server.
                        delete_all_device = response.delete_all_device
                        listAdapter.updateList(data)
                    }
                    binding.apply {
                        historyList.visibility = View.VISIBLE
                        shimmerView.visibility = View.GONE
                        shimmerView.stopShimmer()
                        if (!navArgs.id?.isEmpty()!!){
                            binding.btnDeleteAllDevice.visibility = View.VISIBLE
                        }
                    }


                }

                is Resource.Error -> {
                    binding.apply {
                        historyList.visibility = View.GONE
                        shimmerView.visibility = View.GONE
                        binding.btnDeleteAllDevice.visibility = View.GONE
                    }
                    binding.shimmerView.startShimmer()
                    Utility.showErrorToast(requireContext(),it.message.toString())
                }

                is Resource.Loading -> {
                    binding.historyList.visibility = View.GONE
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.btnDeleteAllDevice.visibility = View.GONE
                    binding.shimmerView.startShimmer()

                }

            }
        })

        // Results that come through the view model's device-action stream: a Success carrying data
        // reloads the list, and every outcome except Loading closes the dialog.
        LiveEvent(viewModel.deviceActionResponse, viewLifecycleOwner, EventSource.EventObserver { event ->
            when (event) {
                is Resource.Success -> {

                    event.data?.let {
                        viewModel.getDeviceListResponse(navArgs.id)
                    }
                    dismissLoadingDialog()
                }

                is Resource.Error -> {
                    dismissLoadingDialog()
                    Utility.showErrorToast(requireContext(),event.message.toString())
                }

                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        })
    }

    private fun deviceActionOperation(
        url: String?, status: String?
    ) {

        // A null or empty URL returns before the dialog opens, so nothing is left to dismiss.
        if (url.isNullOrEmpty()) return

        showLoadingDialog()

        val request = Request.Builder()
            .addHeader("X-API-KEY","YOUR_API_KEY")
            .url(url)
            .build()

        // OkHttp calls these callbacks on a background thread, so each one launches on
        // lifecycleScope before it touches toasts or the dialog.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Like onResponse, the toast and dialog work move to the main thread.
                lifecycleScope.launch {
                    Utility.showErrorToast(requireContext(), "Failed ! Please try again.")
                    viewModel.getDeviceListResponse(navArgs.id)
                    dismissLoadingDialog()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only the status code is read. isSuccessful is true for 2xx codes, and use closes
                // the response once the block returns.
                response.use { 
                    lifecycleScope.launch {
                        if (response.isSuccessful) {
                            // The status is joined with a fixed word; for example, "Delete All
                            // Device " gives "Delete All Device Success".
                            Utility.showSuccessToast(requireContext(), "$status Success")
                        } else {
                            Utility.showErrorToast(requireContext(), "$status Failed")
                        }

                        // The list is reloaded after both outcomes, so the screen shows whatever
                        // the server now holds.
                        viewModel.getDeviceListResponse(navArgs.id)
                        dismissLoadingDialog()
                    }
                }
            }

        })

    }


    /**
     * The dialog has no title, a transparent background and cannot be cancelled by the user, so
     * only dismissLoadingDialog closes it.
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

    internal fun dismissLoadingDialog() {
        loading.dismiss()
    }

    /**
     * The id of the clicked view picks the action, and each action runs only if its own button
     * carries a non-empty URL; the two checks are independent of each other.
     */
    override fun onItemClicked(device: DeviceListData, view: View) {
        if (view.id == R.id.btnDelete && !device.delete_btn.url.isNullOrEmpty()) {
            deviceActionOperation(
                url = device.delete_btn.url, status = device.delete_btn.name
            )
        }

        if (view.id == R.id.btnActive && !device.status_change_btn.url.isNullOrEmpty()) {
            deviceActionOperation(
                url = device.status_change_btn.url, status = device.status_change_btn.name
            )
        }
    }
}
