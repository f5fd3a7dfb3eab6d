/*
 * Shows a splash screen with branding loaded through MainViewModel, then sends the user on to a
 * login, PIN, home or domain-check screen. onCreate builds the repository, factory and view model,
 * registers the branding observer, starts the branding request and schedules a delayed routing
 * call. The observer also routes on a successful reply, so routing can be reached from two paths.
 * Whichever path runs first starts the next activity and finishes this one.
 */
package com.android.v5recharge.ui.activites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.android.v5recharge.R
import com.android.v5recharge.databinding.ActivitySplashBinding
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.provider.MainViewModelProviderFactory
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.liveevent.LiveEvent
import kotlinx.coroutines.delay

private const val PERMISSION_CODE = 4312

private const val TAG = "SplashActivityTTT"

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appRepository = AppRepository(applicationContext)
        val viewModelProviderFactory = MainViewModelProviderFactory(appRepository, applicationContext)
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(MainViewModel::class.java)

        // The observer is registered before the request is made, so the Loading, Success and Error
        // emissions from getBrandingResponse all reach it.
        setupViewsForAction()
        viewModel.getBrandingResponse()

        // This runs only once the activity is at least started. After 200 ms it routes whether or
        // not branding has arrived.
        lifecycleScope.launchWhenStarted {
            delay(200)
            activityOperations()
        }

    }


    private fun setupViewsForAction() {

        // Loading shows the progress view. Error shows the message on the root view and hides the
        // progress view. Success fills in the branding, then hides the progress view.
        LiveEvent(viewModel.brandingResponse, this, EventSource.EventObserver {
            when (it) {
                is Resource.Error -> {
                    Utility.showErrorMessage(binding.root, it.message.toString())
                    binding.loading.visibility = View.GONE
                }
                is Resource.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    val branding = it.data
                    if(branding != null){
                        binding.brandingName.text = branding.company_name

                        val logo = branding.logo
                        if(logo != null ){
                            // Coil shows the bundled logo while the image loads and if the URL
                            // fails, and rounds the corners by 10 pixels.
                            binding.splashscreen.load(logo){
                                crossfade(true)
                                placeholder(R.drawable.logo)
                                error(R.drawable.logo)
                                transformations(RoundedCornersTransformation(10f))
                            }
                        }

                        // Routing is triggered here as well, so a fast branding reply can get
                        // ahead of the delayed call in onCreate.
                        activityOperations()

                    }

                    binding.loading.visibility = View.GONE
                }
            }
        })

    }


    private fun activityOperations() {
        // finish() is called after each navigation, so this check makes the second of the two
        // routing calls return without starting another activity.
        if (isFinishing) return

        // A state that is missing or not recognised falls through to the else branch, which opens
        // ActivityDomainCheck.
        val appState = SharedPref.getString(applicationContext, "appx_appstate")
        when (appState) {
            "state_password" -> {
                startActivity(Intent(this, ActivityLogin::class.java))
                finish()
            }
            "state_pin" -> {
                startActivity(Intent(this, ActivityPinLogin::class.java))
                finish()
            }

            "state_dashboard" -> {
                startActivity(Intent(this, ActivityHome::class.java))
                finish()
            }

            else -> {
                startActivity(Intent(this, ActivityDomainCheck::class.java))
                finish()
            }
        }

    }
}
