/*
 * Screen where the user enters an id or domain, which is checked through DomainViewModel before
 * moving on to login. onCreate stores a fixed base URL in SharedPref, builds the view model
 * through an AppRepository-backed factory, and wires the sign-in button to request a domain
 * response. An observer on domainResponse shows a loading dialog while loading and an error
 * message on failure. On success it opens ActivityLogin with the https-prefixed domain and
 * finishes.
 */
package com.android.v5recharge.ui.activites

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.v5recharge.R
import com.android.v5recharge.databinding.ActivityIdDomainBinding
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.provider.AppViewModelProviderFactory
import com.android.v5recharge.repository.viewmodels.DomainViewModel
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility

private const val TAG = "ActivityDomainCheck"

class ActivityDomainCheck : AppCompatActivity() {
    private lateinit var loading: Dialog
    private lateinit var binding: ActivityIdDomainBinding
    lateinit var domainViewModel: DomainViewModel
    /**
     * Set on each tap and read later by the success observer, so it holds the value most recently
     * requested.
     */
    lateinit var domain: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdDomainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //initialize loading dialog before use it
        initializeLoadingDialog()
        SharedPref.putString(
            applicationContext,
            "base_url",
            "https://device.example/"
        )
        //view model backed by the app repository
        val appRepository = AppRepository(applicationContext)
        val appViewModelFactory = AppViewModelProviderFactory(appRepository)
        domainViewModel = ViewModelProvider(this, appViewModelFactory).get(
            DomainViewModel::class.java
        )
        binding.signInButton.setOnClickListener {
            domain = binding.etIdDomain.text.toString().trim()
            // The check runs after trim, so whitespace-only input is rejected too and no request
            // is sent.
            if (domain.isEmpty()) {
                binding.etIdDomain.error = getString(R.string.empty_textfield_error)
                return@setOnClickListener
            }
            // a bare id is expanded to the default domain suffix
            if (!domain.contains(".")) {
                // For example, "abc" becomes "abc.domains.example", while "abc.net" is kept as
                // typed because it already contains a dot.
                domain += ".domains.example"
            }
            domainViewModel.getDomainResponse(domain)
        }
        domainViewModel.domainResponse.observe(this) { response ->
            if (response is Resource.Success) {
                val intent = Intent(applicationContext, ActivityLogin::class.java)
                intent.putExtra(
                    "domain",
                    "https://$domain"
                )
                startActivity(intent)
                finish()
                dismissLoadingDialog()
            } else if (response is Resource.Error) {
                // Falls back to a generic text when the error carries no message.
                Utility.showErrorMessage(
                    binding.root,
                    if (response.message != null) response.message!! else "Something Wrong"
                )
                dismissLoadingDialog()
            } else if (response is Resource.Loading) {
                // The dialog cannot be cancelled, so it stays until a Success or Error arrives.
                showLoadingDialog()
            }
        }

    }

    private fun initializeLoadingDialog() {
        loading = Dialog(this)
        // A transparent window background leaves only the loading layout visible.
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

    override fun onResume() {
        super.onResume()
        // Writes the same fixed base URL each time the activity returns to the foreground.
        SharedPref.putString(
            applicationContext,
            "base_url",
            "https://device.example/"
        )
    }
}
