/*
 * Lets a reseller's password or PIN be changed. Each pair of input fields is checked locally, and
 * a matching value is sent through the activity's MainViewModel with the reseller id from the
 * navigation arguments. Results arrive as Resource events on changeResellerPassPinResponse. These
 * events show or dismiss a non-cancelable loading dialog and display a success or error message.
 * The view model and dialog are set in onViewCreated, before onActivityCreated subscribes and
 * wires the buttons.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.android.v5recharge.R
import com.android.v5recharge.databinding.FragmentPassPinBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility.findNavControllerSafely
import com.android.v5recharge.util.Utility.showErrorMessage
import com.android.v5recharge.util.Utility.showSuccessMessage
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent

/**
 * The tag text names the history screen although this file holds the pass-pin fragment.
 */
private const val TAG = "FragmentHistory"

class FragmentPassPin : Fragment(R.layout.fragment_pass_pin) {

    private val binding by viewBinding(FragmentPassPinBinding::bind)
    private val navArgs by navArgs<FragmentPassPinArgs>()
    /**
     * Created in onViewCreated and only shown or dismissed by Resource events, so it must exist
     * before setupAction subscribes.
     */
    private lateinit var loading: Dialog
    lateinit var viewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model comes from the hosting ActivityHome, so this cast throws if the fragment
        // is hosted by any other activity.
        viewModel = (activity as ActivityHome).viewModel

        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so viewModel and the loading dialog are
        // already set when the observer and click listeners are attached.
        setupAction()
        setupViews()
    }

    private fun setupAction() {
        val changeResellerPassPinResponse = viewModel.changeResellerPassPinResponse
        LiveEvent(changeResellerPassPinResponse, viewLifecycleOwner, EventSource.EventObserver {
            when (it) {
                is Resource.Success -> {
                    // A Success with null data shows no message and leaves the fields filled, but
                    // the dialog is still dismissed below.
                    it.data?.let { response ->
                        showSuccessMessage(requireView(), response.message)

                        // All four fields are cleared after either a password or a PIN change,
                        // because one response stream serves both actions.
                        binding.etConPassword.clear()
                        binding.etPassword.clear()
                        binding.etPin.clear()
                        binding.etConfirmPin.clear()
                    }
                    dismissLoadingDialog()
                }
                is Resource.Error -> {
                    showErrorMessage(requireView(), it.message.toString())
                    dismissLoadingDialog()
                }

                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        })
    }

    fun EditText.clear() {
        text.clear()
    }

    /**
     * Stops at the first failing check: empty password, then empty confirmation, then a mismatch.
     * For example, "abc" and " abc " both trim to "abc" and pass. Only a passing pair reaches the
     * view model, tagged with the type "Password".
     */
    private fun updatePasswordAction() {
        val password = binding.etPassword.text.toString().trim()
        val confirmPassword = binding.etConPassword.text.toString().trim()

        if (password.isEmpty()) {
            binding.etPassword.error = ""
            return
        }

        if (confirmPassword.isEmpty()) {
            binding.etConPassword.error = ""
            return
        }

        if (password != confirmPassword) {
            binding.etPassword.error = ""
            binding.etConPassword.error = ""
            showErrorMessage(requireView(), "Password & Confirm Password should be matched !")
            return
        }

        viewModel.getResellerPassPinChangeResponse(navArgs.resellerId, "Password", password)
    }

    private fun setupViews() {
        val name = navArgs.resellerUsername
        binding.tvUserName.text = "Reseller : ${name}"
        binding.apply {
            updatePassword.setOnClickListener {
                updatePasswordAction()
            }

            updatePin.setOnClickListener {
                updatePinAction()
            }

            bashboardBtn.setOnClickListener {
                findNavControllerSafely()?.navigate(R.id.action_fragmentPassPin_to_fragmentDashboard)
            }
        }
    }

    /**
     * Mirrors updatePasswordAction for the PIN fields but sends the type "PIN". No length or digit
     * check is made here.
     */
    private fun updatePinAction() {
        val pin = binding.etPin.text.toString().trim()
        val confirmPin = binding.etConfirmPin.text.toString().trim()

        if (pin.isEmpty()) {
            binding.etPin.error = ""
            return
        }

        if (confirmPin.isEmpty()) {
            binding.etConfirmPin.error = ""
            return
        }

        if (pin != confirmPin) {
            binding.etPin.error = ""
            binding.etConfirmPin.error = ""
            showErrorMessage(requireView(), "Pin & Confrim Password should be matched !")
            return
        }

        viewModel.getResellerPassPinChangeResponse(navArgs.resellerId, "PIN", pin)
    }

    private fun initializeLoadingDialog() {
        loading = Dialog(requireActivity())
        // requestWindowFeature must come before setContentView, as Android requires window
        // features to be requested before content is added. The transparent background leaves only
        // the loading layout visible.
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
