/*
 * Home screen that shows the reseller's branding, a navigation drawer of web links and a logout
 * action, and can print text to a Bluetooth printer. The view model is built first, then the
 * views, and then observers are attached to its branding, logout and menu event streams. Each
 * observer turns a Resource state into UI updates, stored preferences or navigation. The logout
 * observer chooses its target screen from resetStatus, so that field must be set before
 * getLogoutResponse is called. Printing either prints at once or first sends the user to pair a
 * printer.
 */
package com.android.v5recharge.ui.activites

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import coil.load
import coil.transform.RoundedCornersTransformation

import com.android.v5recharge.R
import com.android.v5recharge.data.models.menu.NavMenuData
import com.android.v5recharge.databinding.ActivityHomeBinding
import com.android.v5recharge.repository.AppRepository
import com.android.v5recharge.repository.provider.MainViewModelProviderFactory
import com.android.v5recharge.repository.viewmodels.MainViewModel
import com.android.v5recharge.ui.adapter.AdapterNavMenu
import com.android.v5recharge.util.Resource
import com.android.v5recharge.util.SharedPref
import com.android.v5recharge.util.Utility
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.data.printable.Printable
import com.mazenrashed.printooth.data.printable.TextPrintable
import com.mazenrashed.printooth.data.printer.DefaultPrinter
import com.mazenrashed.printooth.ui.ScanningActivity
import com.mazenrashed.printooth.utilities.PrintingCallback
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.liveevent.LiveEvent

private const val TAG = "ActivityHome"

class ActivityHome : AppCompatActivity(), AdapterNavMenu.OnItemClickListener, PrintingCallback {
    lateinit var viewModel: MainViewModel
    lateinit var loading: Dialog
    lateinit var content: LinearLayout
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var listAdapter: AdapterNavMenu
    /**
     * Inflated without synchronisation on first access, which is setContentView in onCreate; later
     * reads reuse the same instance.
     */
    private val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * Picks what a successful logout does: 1 clears all preferences and opens domain check, 2
     * stores the password state and opens login, 3 stores the pin state and opens pin login. Any
     * other value only dismisses the loading dialog.
     */
    private var resetStatus: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before setupViews, which reads the drawerLayout, content and viewModel fields;
        // reading a lateinit field before it is assigned throws.
        initializeDependency()
        setupViews()

        actionOperations()
    }

    /**
     * With no paired printer, the given text is not printed: the pairing screen opens under
     * request 115, and the caller has to call again once pairing is done.
     */
    fun actionPrintOrder(builder: StringBuilder) {
        if (!Printooth.hasPairedPrinter()) startActivityForResult(
            Intent(this, ScanningActivity::class.java),
            115
        )
        else printInvoice(builder)
    }

    private fun printInvoice(sb: StringBuilder) {
        // This key is written by the branding observer, so the header is null until a branding
        // response has arrived.
        val companyName = SharedPref.getString(this, "appx_comapnyname")

        Log.d(TAG, "printInvoice: processing")
        val printables: ArrayList<Printable> = ArrayList()
        //add printable to printables.

        //header title
        val headTitle = TextPrintable.Builder().setText(companyName)
            .setAlignment(DefaultPrinter.ALIGNMENT_CENTER).setNewLinesAfter(1)

            .build()
        printables.add(headTitle)

        //add body text or invoice items
        val builder = TextPrintable.Builder()
        builder.setText(sb.toString())
        builder.setAlignment(DefaultPrinter.ALIGNMENT_LEFT)
        builder.setEmphasizedMode(DefaultPrinter.EMPHASIZED_MODE_NORMAL)
        builder.setCharacterCode(DefaultPrinter.CHARCODE_PC1252)
        builder.setNewLinesAfter(1)
        printables.add(builder.build())

        // Prints the header and then the body, in the order they were added.
        Printooth.printer().print(printables)

    }

    private fun actionOperations() {
        LiveEvent(viewModel.brandingResponse, this, EventSource.EventObserver { event ->
            if (event is Resource.Success) {
                event.data?.let {
                    // A null company name shows as empty text rather than the word null.
                    binding.tvCompanyName.text = it.company_name ?: ""
                    logoReseller(it.logo)
                    // Saves the name so printInvoice can use it as the receipt header.
                    SharedPref.putString(this@ActivityHome, "appx_comapnyname", it.company_name)
                }
            }
        })

        LiveEvent(viewModel.logoutResponse, this, EventSource.EventObserver { event ->
            if (event is Resource.Success) {

                // Each branch calls finish, so the home screen leaves the back stack after any
                // handled status.
                if (resetStatus == 1) {
                    SharedPref.clearSharedPreferences(this@ActivityHome)
                    startActivity(
                        Intent(
                            this@ActivityHome,
                            ActivityDomainCheck::class.java
                        )
                    )
                    finish()
                } else if (resetStatus == 2) {
                    SharedPref.putString(this@ActivityHome, "appx_appstate", "state_password")
                    startActivity(
                        Intent(
                            this@ActivityHome,
                            ActivityLogin::class.java
                        )
                    )
                    finish()
                } else if (resetStatus == 3) {
                    SharedPref.putString(this@ActivityHome, "appx_appstate", "state_pin")
                    startActivity(
                        Intent(
                            this@ActivityHome,
                            ActivityPinLogin::class.java
                        )
                    )
                    finish()
                }
                // Reached for every status value, including ones with no branch.
                dismissLoadingDialog()
            } else if (event is Resource.Error) {
                Toast.makeText(this@ActivityHome, event.message, Toast.LENGTH_SHORT).show()
                dismissLoadingDialog()
            } else if (event is Resource.Loading) {
                // The dialog cannot be cancelled by the user, so only the Success or Error branch
                // closes it.
                showLoadingDialog()
            }
        })

        LiveEvent(viewModel.navMenuResponse, this, EventSource.EventObserver { event ->
            if (event is Resource.Success) {
                event.data?.let {
                    // Replaces the drawer list with the items in the response's data field.
                    listAdapter.updateList(it.data)
                }
                // Only the Success state is handled here, so loading or error states for the menu
                // change nothing.
                dismissLoadingDialog()
            }
        })
    }

    private fun setupViews() {
        setUpDrawerLayout()
        initializeLoadingDialog()
        listAdapter = AdapterNavMenu()

        binding.navMenuList.layoutManager = LinearLayoutManager(this)
        binding.navMenuList.adapter = listAdapter

        listAdapter.setOnItemClickListener(this)


        //*-------------------* OnClick *--------------------*
        binding.btnLogout.setOnClickListener {
            // The logout button always goes to pin login, not full sign-out.
            resetStatus = 3

            viewModel.getLogoutResponse()
        }


        //*-------------------* API Call *--------------------*
        viewModel.getBrandingResponse()
        // Both requests are sent on every onCreate, including after a configuration change.
        viewModel.getAppMenuListResponse()

        binding.navigationToggle.setOnClickListener {
            // Opens the left drawer when it is closed and closes it otherwise.
            if (!binding.drawerLayout.isDrawerOpen(Gravity.LEFT))
                binding.drawerLayout.openDrawer(Gravity.LEFT)
            else binding.drawerLayout.closeDrawer(Gravity.LEFT)
        }


        binding.drawerLayout?.apply {
            // A transparent scrim and zero elevation let the drawer look like part of the page
            // while the content slides beside it.
            setScrimColor(resources.getColor(android.R.color.transparent))
            setDrawerElevation(0f)
        }

        // Set user name
        SharedPref.getString(this, "appx_username")?.let {
            binding.tvUserName.text = it
        }

    }


    private fun logoReseller(url: String?) {
        // A null URL leaves the logo view unchanged.
        url?.let {
            binding.resellerLogo.load(it) {
                crossfade(true)
                placeholder(R.drawable.loading_placeholder)
                transformations(RoundedCornersTransformation(10f))
            }
        }
    }

    private fun setUpDrawerLayout() {
        // Runs before the toggle is built and needs the drawerLayout field assigned in
        // initializeDependency.
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        // The toggle is used only as a drawer listener; the two system string resources are its
        // open and close descriptions.
        val actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            android.R.string.autofill,
            android.R.string.autofill
        ) {
            // Shift the main content along with the opening drawer
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Moves the content by the visible part of the drawer: for a 300 px drawer at
                // offset 0.5 the content shifts 150 px.
                val slideX: Float = drawerView.width * slideOffset
                content.translationX = slideX
            }
        }

        drawerLayout.addDrawerListener(actionBarDrawerToggle)
    }


    private fun initializeDependency() {
        drawerLayout = findViewById(R.id.drawerLayout)
        content = findViewById(R.id.content)

        // viewModel
        val mainRepository = AppRepository(applicationContext)
        val viewModelProviderFactory =
            MainViewModelProviderFactory(mainRepository, applicationContext)
        // ViewModelProvider gives back the same MainViewModel for this activity across
        // configuration changes, so the factory's repository is used only when the model is first
        // created.
        viewModel =
            ViewModelProvider(this, viewModelProviderFactory)[MainViewModel::class.java]
    }

    private fun initializeLoadingDialog() {
        loading = Dialog(this)
        // Setting the window background to transparent shows only the layout's own drawing, not
        // the dialog frame.
        loading.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loading.setCancelable(false)
        loading.setContentView(R.layout.loading_layout)
    }

    // ------------------ Utils ------------------

    private fun showLoadingDialog() {
        loading.show()
    }

    private fun dismissLoadingDialog() {
        loading.dismiss()
    }

    /**
     * Sets the logout mode without sending a request.
     */
    fun setResetStatus(reset: Int) {
        resetStatus = reset
    }

    /**
     * Sets the mode and sends the logout request at once, so the observer acts on this value.
     */
    fun resetEveryThing(reset: Int) {
        resetStatus = reset
        viewModel.getLogoutResponse()
    }

    // ------------------ ViewBinding ------------------

    fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }

    override fun onItemClicked(menu: NavMenuData, view: View) {
        // Items with a null or empty link do nothing when tapped.
        if (!menu.link.isNullOrEmpty()) {
            val intent = Intent(this, ActivityWebView::class.java)
            intent.putExtra("title", menu.name)
            intent.putExtra("url", menu.link)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code from actionPrintOrder; on success it only registers the
        // printing callbacks and does not print the pending text.
        if (resultCode == RESULT_OK && requestCode == 115) initPrinting()
    }

    private fun initPrinting() {
        Printooth.printer().setPrintingCallback(this)
    }

    //*--------------------- PrintingCallback ---------------------*
    override fun connectingWithPrinter() {
        Utility.showSuccessToast(this, "Connecting Printer...")
    }

    override fun connectionFailed(error: String) {
        // Ignores the library's error text and shows a fixed message.
        Utility.showErrorToast(this, "Failed to connect printer ! Please try again")
    }

    override fun onError(error: String) {
        // Shows the library's error text after a fixed prefix.
        Utility.showErrorToast(this, "Error ! $error")
    }

    override fun onMessage(message: String) {
        Utility.showSuccessToast(this, message)
    }

    override fun printingOrderSentSuccessfully() {
        Utility.showSuccessToast(this, "Printing...")
    }
}
