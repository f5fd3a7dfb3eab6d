/*
 * Handles sign-in: it shows the company branding, checks the typed credentials, and hands them to
 * the login view model. Both view-model results are LiveData of Resource, observed in
 * actionOperation. One non-cancelable loading dialog serves both flows: any Loading state shows
 * it, and any Success or Error hides it. A successful login stores the session and credentials,
 * then replaces this screen with the PIN screen.
 */
package com.android.v5recharge.ui.activites

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.RoundedCornersTransformation
import com.android.v5recharge.R
import com.android.v5recharge.databinding.ActivityLoginBinding
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.provider.LoginViewModelProviderFactory
import com.android.v5recharge.repository.viewmodels.LoginViewModel
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility

private const val TAG = "ActivityLogin"
 class ActivityLogin : AppCompatActivity() {

    lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding
    lateinit var password:String
    lateinit var username:String
    lateinit var loading: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeLoadingDialog()
        // A "domain" extra is saved as base_url before the repository and view model are built.
        if (intent?.getStringExtra("domain") != null)
        {
            val domain = intent.getStringExtra("domain")
            SharedPref.putString(applicationContext,"base_url",domain)
        }
        val repository = AppRepository(applicationContext)
        val viewModelProviderFactory: ViewModelProvider.Factory = LoginViewModelProviderFactory(repository)
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[LoginViewModel::class.java]
        // The observers are attached before the first branding request, so that request's Loading
        // and result states reach them.
        actionOperation()
        viewModel.getBrandingResponse()
        binding.SignInButton.setOnClickListener {

            signInOperations()

        }
    }

    private fun actionOperation() {
        // This observer only runs after signInOperations has assigned username and password, so
        // the lateinit fields are set when it reads them.
        viewModel.loginResponse.observe(this)
        {response ->
            when(response){
                is Resource.Success->
                {
                    // With a null body there is no navigation, but the dialog is still dismissed
                    // below.
                    response.data?.let {
                        // After a successful login the next step is the PIN screen
                        SharedPref.putString(this,"appx_appstate","state_pin")
                        SharedPref.putString(applicationContext,"appx_session", it.session)
                        SharedPref.putString(applicationContext,"appx_username", username)
                        SharedPref.putString(applicationContext,"appx_password", password)
                        startActivity(Intent(applicationContext,ActivityPinLogin::class.java))
                        // finish removes the login screen from the back stack, so Back from the
                        // PIN screen does not return here.
                        finish()
                    }
                    // The branding flow shares this dialog, so whichever request finishes first
                    // hides it while the other may still be running.
                    dismissLoadingDialog()

                }
                is Resource.Error ->
                {
                    Utility.showErrorMessage(binding.root, response.message!!)
                    dismissLoadingDialog()
                }

                is Resource.Loading ->
                {

                    showLoadingDialog()
                }
            }
        }
        viewModel.brandingResponse.observe(this){
            when(it)
            {

                is Resource.Success ->
                {

                    // With a null body, the logo and name keep their layout defaults.
                    it.data?.let {

                        val logo = it.logo
                        val companyname = it.company_name
                        binding.Logoplace.load(logo) {
                            crossfade(true)
                            placeholder(R.drawable.loading_placeholder)
                            transformations(
                                RoundedCornersTransformation(
                                    topLeft = 10f,
                                    topRight = 10f,
                                    bottomLeft = 10f,
                                    bottomRight = 10f
                                )
                            )
                        }
                        binding.companyName.text = companyname
                    }


                    dismissLoadingDialog()
                }

                is Resource.Error ->
                {
                    dismissLoadingDialog()
                }

                is Resource.Loading ->
                {
                    showLoadingDialog()
                }
            }
        }

    }
    /**
     * Only the first failing check sets an error, and no request is made unless all pass. For
     * example, " abc12 " trims to length 5 and fails, while "abc123" has length 6 and is sent.
     */
    private fun signInOperations(){
        username = binding.editTxtUsername.text.toString().trim()
        password = binding.editTxtPassword.text.toString().trim()
        if (username.isEmpty()) {
            binding.editTxtUsername.error = getString(R.string.empty_textfield_error)
        } else if (password.isEmpty()) {
            binding.editTxtPassword.error = getString(R.string.empty_textfield_error)
        } else if(password.length < 6) {
            binding.editTxtPassword.error = "Password should be greater then 6 characters !"
        }
        else {
            viewModel.getLoginResponse(applicationContext,username,password)
        }
    }

    /**
     * The dialog is built once in onCreate, so both observers always have a dialog to show or
     * dismiss.
     */
    private fun initializeLoadingDialog(){
        loading = Dialog(this)
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back cannot close the dialog, so it stays up until an observer gets Success or Error.
        loading.setCancelable(false)
        loading.setContentView(R.layout.loading_layout)
    }
    private fun showLoadingDialog(){
        loading.show()
    }
    private fun dismissLoadingDialog(){
        loading.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // On first launch onResume follows onCreate, so branding is requested twice. Later resumes
        // fetch it again.
        viewModel.getBrandingResponse()
    }
}
