/*
 * Shows the user's profile as label and value rows and lets the user change profile details,
 * password and PIN. Every request goes through the host activity's MainViewModel. Four observers
 * on its response streams drive one shared non-cancelable loading dialog and the visibility of the
 * profile sections. The view model and dialog are set up in onViewCreated, before
 * onActivityCreated attaches the observers and then asks for the profile. A successful password or
 * PIN change reloads the profile, clears the fields, sets a reset status on ActivityHome and
 * requests logout.
 */
package com.android.v5recharge.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.v5recharge.R
import com.android.v5recharge.data.models.invoice.Invoice
import com.android.v5recharge.data.models.profile.ProfileData
import com.android.v5recharge.databinding.FragmentProfileBinding
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.activites.ActivityHome
import com.android.v5recharge.ui.adapter.AdapterInvoice
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.Utility
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import com.zhuinden.liveevent.LiveEvent
import java.util.Timer

/**
 * The tag text names the history screen although this file holds the profile fragment.
 */
private const val TAG = "FragmentHistory"

class FragmentProfile : Fragment(R.layout.fragment_profile) {
    /**
     * Taken from the host activity rather than created here; assigned in onViewCreated, so it is
     * only usable once the view exists.
     */
    lateinit var viewModel: MainViewModel
    private lateinit var loading: Dialog
    private var timer: Timer? = null

    private val binding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Assigned only when a profile response succeeds with data; the three update actions read its
     * id, and the profile update also reads its mobile and email.
     */
    lateinit var profileData: ProfileData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Requires the host to be ActivityHome; any other activity makes this cast throw.
        viewModel = (activity as ActivityHome).viewModel

        // Built once per view; all four observers show and dismiss this same instance.
        initializeLoadingDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are attached before setupViews asks for the profile, so the request's loading
        // and result states reach this fragment.
        setupAction()
        setupViews()
    }

    private fun setupAction() {
        viewModel.apply {

            binding.apply {
                // Bound to the view lifecycle, so the observer is dropped with the view and
                // registered again for the next view.
                LiveEvent(profileResponse, viewLifecycleOwner) { profileResource ->
                    when (profileResource) {
                        is Resource.Success -> {

                            // Only a success with data reveals the sections.
                            profileResource.data?.let { response ->
                                profileData = response.data
                                showProfileData(profileData)

                                profileInfoList.visibility = View.VISIBLE
                                updateProfileLayout.visibility = View.VISIBLE
                                updatePasswordLayout.visibility = View.VISIBLE
                                updatePinLayout.visibility = View.VISIBLE
                            }

                            // Runs even when data is null, so the dialog closes while the sections
                            // stay hidden.
                            dismissLoadingDialog()
                        }
                        is Resource.Error -> {
                            Utility.showErrorMessage(
                                view = requireView(),
                                message = profileResource.message.toString()
                            )

                            // Hides every section on failure, including sections an earlier
                            // success had shown.
                            profileInfoList.visibility = View.GONE
                            updateProfileLayout.visibility = View.GONE
                            updatePasswordLayout.visibility = View.GONE
                            updatePinLayout.visibility = View.GONE

                            dismissLoadingDialog()
                        }
                        is Resource.Loading -> {
                            showLoadingDialog()
                        }
                    }
                }
            }
            LiveEvent(updateProfileResponse, viewLifecycleOwner) { updateProfileResource ->
                when (updateProfileResource) {
                    is Resource.Success -> {

                        updateProfileResource.data?.let {
                            // Reloads the profile so the list shows the saved values; the profile
                            // observer then redraws it.
                            getProfileResponse()

                            binding.apply {
                                // Fields are cleared only after a success with data, so after an
                                // error the user's input stays for a retry.
                                etEmail.setText("")
                                etName.setText("")
                                etPhone.setText("")
                            }

                        }

                        dismissLoadingDialog()
                    }
                    is Resource.Error -> {
                        Utility.showErrorMessage(
                            view = requireView(),
                            message = updateProfileResource.message.toString()
                        )

                        dismissLoadingDialog()
                    }
                    is Resource.Loading -> {
                        showLoadingDialog()
                    }
                }
            }
            LiveEvent(updatePasswordResponse, viewLifecycleOwner) { updatePasswordResource ->
                when (updatePasswordResource) {
                    is Resource.Success -> {

                        updatePasswordResource.data?.let {
                            getProfileResponse()

                            binding.apply {
                                etOldPass.setText("")
                                etNewPassword.setText("")
                            }

                            (activity as ActivityHome).setResetStatus(2)
                            // After reset status 2 is recorded on the activity, the view model is
                            // asked to log out; the PIN observer does the same with status 3.
                            getLogoutResponse()
                        }

                        dismissLoadingDialog()
                    }
                    is Resource.Error -> {
                        Utility.showErrorMessage(
                            view = requireView(),
                            message = updatePasswordResource.message.toString()
                        )

                        dismissLoadingDialog()
                    }
                    is Resource.Loading -> {
                        showLoadingDialog()
                    }
                }
            }
            // Same handling as the password observer, differing only in the fields it clears and
            // the reset status it records.
            LiveEvent(updatePinResponse, viewLifecycleOwner) { updatePinResource ->
                when (updatePinResource) {
                    is Resource.Success -> {

                        updatePinResource.data?.let {
                            getProfileResponse()

                            binding.apply {
                                etNewPin.setText("")
                                etOldPin.setText("")
                            }

                            (activity as ActivityHome).setResetStatus(3)
                            getLogoutResponse()
                        }

                        dismissLoadingDialog()
                    }
                    is Resource.Error -> {
                        Utility.showErrorMessage(
                            view = requireView(),
                            message = updatePinResource.message.toString()
                        )

                        dismissLoadingDialog()
                    }
                    is Resource.Loading -> {
                        showLoadingDialog()
                    }
                }
            }
        }
    }

    private fun showProfileData(data: ProfileData?) {

        // Eight fixed rows; with null data every value is null, for example a Username row with no
        // value.
        val profileList = arrayListOf(
            Invoice("Username", data?.username),
            Invoice("Name", data?.name),
            Invoice("Mobile No", data?.mobile),
            Invoice("Email", data?.email),
            Invoice("Main Balance", data?.balance),
            Invoice("Stock Balance", data?.stock_balance),
            Invoice("Reseller Limit", data?.reseller_limit),
            Invoice("Total Reseller", data?.total_reseller)
        )

        // A new adapter and layout manager are set on every call, replacing whatever the list
        // showed before.
        val profileAdapter = AdapterInvoice(profileList)
        binding.profileInfoList.apply {
            adapter = profileAdapter
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
    }

    private fun updatePasswordAction() {

        val oldPassword = binding.etOldPass.text.toString().trim()
        val newPassword = binding.etNewPassword.text.toString().trim()

        // The old password is checked first, so if both fields are empty only that one is flagged;
        // either empty field ends the method without a request.
        if (oldPassword.isEmpty()) {
            binding.etOldPass.error = ""
            return
        } else if (newPassword.isEmpty()) {
            binding.etNewPassword.error = ""
            return
        } else {
            // Reads profileData, so it depends on an earlier successful profile load.
            viewModel.getUpdatePasswordResponse(
                id = profileData.id,
                old_pass = oldPassword,
                new_password = newPassword
            )
        }
    }

    private fun updateProfileAction() {

        val name = binding.etName.text.toString().trim()
        val phone = binding.etPhone.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()

        // Name, phone and email are sent as typed, even when empty, together with the stored
        // mobile and email; a null stored email is sent as an empty string.
        viewModel.getProfileUpdateResponse(
            id = profileData.id,
            full_name = name,
            mobile = phone,
            old_mobile = profileData.mobile,
            email = email,
            old_email = profileData.email ?: ""
        )
    }

    private fun setupViews() {

        binding.apply {

            // Sections start hidden and appear only when the profile observer receives data.
            profileInfoList.visibility = View.GONE
            updateProfileLayout.visibility = View.GONE
            updatePasswordLayout.visibility = View.GONE
            updatePinLayout.visibility = View.GONE

            // Called here, after setupAction, so its result is observed.
            viewModel.getProfileResponse()

            updateProfile.setOnClickListener {
                updateProfileAction()
            }
            updatePassword.setOnClickListener {
                updatePasswordAction()
            }
            updatePin.setOnClickListener {
                updatePinAction()
            }

        }

    }

    private fun updatePinAction() {
        val oldPin = binding.etOldPin.text.toString().trim()
        val newPin = binding.etNewPin.text.toString().trim()

        // Same order as the password check: the old PIN is checked first, then the new PIN.
        if (oldPin.isEmpty()) {
            binding.etOldPin.error = ""
            return
        } else if (newPin.isEmpty()) {
            binding.etNewPin.error = ""
            return
        } else {
            viewModel.getUpdatePinResponse(
                id = profileData.id,
                oldPin = oldPin,
                newPin = newPin
            )
        }
    }

    /**
     * Loading Dialog
     */
    private fun initializeLoadingDialog() {

        // Uses the activity as context, so the dialog appears over the activity window.
        loading = Dialog(requireActivity()).apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Must come before setContentView, because Android rejects window features requested
            // after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so the back button or a touch outside cannot close it; only
            // dismissLoadingDialog closes it.
            setCancelable(false)
            setContentView(R.layout.loading_layout)
        }
    }

    /**
     * Called for each Loading state from any of the four observers.
     */
    private fun showLoadingDialog() {
        loading.show()
    }

    /**
     * Called on each Success and Error, whichever request finished.
     */
    private fun dismissLoadingDialog() {
        loading.dismiss()
    }

}
