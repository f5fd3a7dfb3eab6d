/*
 * Shows the page named by the "url" extra inside an in-app WebView, with an optional "title"
 * header and back and reload buttons. A custom WebViewClient shows the blocking loading dialog
 * whenever a page starts and dismisses it when the page finishes. It also records each finished
 * URL in link, so reload opens the last finished page rather than the starting one.
 */
package com.android.v5recharge.ui.activites

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.android.v5recharge.R
import com.android.v5recharge.databinding.ActivityWebviewBinding

class ActivityWebView : AppCompatActivity() {

    lateinit var loading: Dialog
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityWebviewBinding by viewBinding { inflater ->
        ActivityWebviewBinding.inflate(inflater)
    }
    /**
     * Starts as the extra and is replaced by each URL reported in onPageFinished.
     */
    private var link: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeLoadingDialog()
        if (intent != null) {
            val title = intent.getStringExtra("title")
            // A missing extra yields the text "null" through toString, and that text is then
            // loaded.
            link = intent.getStringExtra("url").toString()
            if (title != null) {
                binding.tvTitle.text = title
            }
            setupWebView(link ?: return)
        } else
            finish()

        binding.btnBack.setOnClickListener { finish() }
        // Reload builds a new client and loads the most recently finished URL.
        binding.btnReload.setOnClickListener { setupWebView(link ?: return@setOnClickListener) }
    }

    private fun setupWebView(websiteUrl: String) {
        val webClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Links open in this same WebView rather than in an outside browser.
                view?.loadUrl(request?.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoadingDialog()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoadingDialog()
                // Keeps the URL after redirects, which is what reload will use.
                link = url.toString()
                super.onPageFinished(view, url)
            }
        }

        binding.webview.apply {
            webViewClient = webClient
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.defaultTextEncodingName = "utf-8"
            loadUrl(websiteUrl)
        }
    }

    private fun initializeLoadingDialog() {
        loading = Dialog(this)
        loading.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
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

    fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }
}
