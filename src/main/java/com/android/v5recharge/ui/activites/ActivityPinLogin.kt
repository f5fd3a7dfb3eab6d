/*
 * Shows a PIN entry screen that finishes a login using the username, password and session already
 * saved in shared preferences, and shows the company logo and name fetched through the view model.
 * Two LiveData observers, registered in actionOperation, drive the UI: a Loading state shows a
 * blocking dialog, and a Success or Error state dismisses it. A successful PIN login saves the
 * token, PIN and logged-in state, then opens ActivityHome and closes this screen. The dialog is
 * built before the observers are attached because every emission calls show or dismiss on it.
 */
package com.android.v5recharge.ui.activites

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.android.v5recharge.R
import com.android.v5recharge.databinding.ActivityPinVerifyBinding
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.provider.PinLoginViewModelProviderFactory
import com.android.v5recharge.repository.viewmodels.PinLoginViewModel
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility

private const val TAG = "ActivityPinLogin"
class ActivityPinLogin : AppCompatActivity() {
    lateinit var viewModel: PinLoginViewModel
    private lateinit var binding: ActivityPinVerifyBinding
    /**
     * Set only in signInOperations; the success branch reads it, so a success result must follow a
     * submit.
     */
    private lateinit var userPin: String
    private lateinit var loading: Dialog
    private lateinit var username: String
    private lateinit var password: String
    private lateinit var session: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeLoadingDialog()
        // Read once here and passed unchanged to every login request; the session is written back
        // on success.
        username = SharedPref.getString(this, "appx_username")
        password = SharedPref.getString(this, "appx_password")
        session = SharedPref.getString(this, "appx_session")
        val repository = AppRepository(applicationContext)
        val viewModelProviderFactory = PinLoginViewModelProviderFactory(repository)
        // The view model is scoped to this activity and receives the repository through the
        // factory.
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[PinLoginViewModel::class.java]
        actionOperation()
        viewModel.getBrandingResponse()
        binding.btnSubmit.setOnClickListener {
            signInOperations()
        }
    }

    private fun actionOperation() {
        viewModel.pinLoginResponse.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    Utility.showSuccessMessage(binding.root, "Login Success !")

                    // These keys hold the logged-in state; appx_appstate set to state_dashboard
                    // marks that the dashboard comes next.
                    SharedPref.putString(applicationContext, "appx_session", session)
                    SharedPref.putString(applicationContext, "appx_token", response.data?.tokenid)
                    SharedPref.putString(applicationContext, "appx_username", username)
                    SharedPref.putString(applicationContext, "appx_pin", userPin)
                    SharedPref.putBoolean(applicationContext, "appx_islogedin", true)
                    SharedPref.putString(applicationContext, "appx_appstate", "state_dashboard")
                    // launchWhenResumed waits until the activity is resumed, so a success
                    // delivered while paused only opens the home screen once the user returns.
                    lifecycleScope.launchWhenResumed {
                        startActivity(Intent(applicationContext, ActivityHome::class.java))
                        finish()
                    }
                    dismissLoadingDialog()
                }

                is Resource.Error -> {
                    // Error results are expected to carry a message here.
                    Utility.showErrorMessage(binding.root, response.message!!)
                    dismissLoadingDialog()
                }

                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        }
        viewModel.brandingResponse.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    // With null data only the dialog is dismissed, and the logo and name keep
                    // their layout defaults.
                    if (response.data != null) {
                        val branding = response.data
                        val logo = branding.logo
                        val companyName = branding.company_name
                        // Coil loads the logo asynchronously into Logoplace, showing the
                        // placeholder until it arrives and rounding corners by 10.
                        val imageLoader = binding.Logoplace.context.imageLoader
                        val request = ImageRequest.Builder(binding.Logoplace.context)
                            .data(logo)
                            .target(binding.Logoplace)
                            .crossfade(true)
                            .placeholder(R.drawable.loading_placeholder)
                            .transformations(RoundedCornersTransformation(10f))
                            .build()
                        imageLoader.enqueue(request)
                        binding.companyName.text = companyName
                    }
                    dismissLoadingDialog()
                }

                is Resource.Error -> {
                    // A branding failure is silent; the screen stays usable without a logo.
                    dismissLoadingDialog()
                }

                is Resource.Loading -> {
                    showLoadingDialog()
                }
            }
        }
    }

    private fun initializeLoadingDialog() {
        loading = Dialog(this)
        // The transparent window background leaves only loading_layout visible.
        loading.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back cannot close it, so each Loading state depends on a later Success or Error to
        // dismiss it.
        loading.setCancelable(false)
        loading.setContentView(R.layout.loading_layout)
    }

    private fun showLoadingDialog() {
        loading.show()
    }

    private fun dismissLoadingDialog() {
        loading.dismiss()
    }

    private fun signInOperations() {
        // Only emptiness is checked; a PIN made of spaces is sent as it is.
        userPin = binding.etPin.text.toString()

        when {
            userPin.isEmpty() -> {
                binding.etPin.error = getString(R.string.empty_textfield_error)
            }

            else -> {
                viewModel.getLoginResponse(applicationContext, userPin, username, password, session)
            }
        }
    }
}
