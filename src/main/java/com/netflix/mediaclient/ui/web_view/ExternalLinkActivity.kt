/*
 * Loads the page from the url extra into a WebView with JavaScript and DOM storage turned on. The
 * page sits behind a ViewFlipper that shows the loading child until the client reports the page
 * finished. Back walks the page history before leaving, and onDestroy destroys the WebView.
 * Subclasses reach the views through the protected binding.
 */
package com.netflix.mediaclient.ui.web_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.databinding.ExternalWebBinding

/**
 * Shows the web page named by the "url" extra. The logo shows until the page has loaded, then
 * the page; the toolbar's navigation button closes the screen.
 */
open class ExternalLinkActivity : SdkBaseActivity() {

    protected lateinit var binding: ExternalWebBinding

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName? =
        NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExternalWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webToolbar.setNavigationOnClickListener { finish() }

        val webView = binding.externalWebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every finished load, so later navigations keep the content shown; the
                // flipper never returns to the loading child.
                binding.flipper.displayedChild = CONTENT_CHILD
            }
        }
        binding.flipper.displayedChild = LOADING_CHILD

        val url = intent.getStringExtra(EXTRA_URL)
        // A missing or empty extra ends the screen without loading anything.
        if (url.isNullOrEmpty()) {
            Log.ParseError(TAG, "no url to show")
            finish()
            return
        }
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back leaves the screen only when the WebView has no earlier page.
        if (binding.externalWebView.canGoBack()) {
            binding.externalWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Guards the case where onCreate never got as far as inflating the binding.
        if (this::binding.isInitialized) {
            binding.externalWebView.destroy()
        }
        super.onDestroy()
    }

    private companion object {
        const val TAG = "ExternalLinkActivity"
        const val EXTRA_URL = "url"
        const val LOADING_CHILD = 0
        const val CONTENT_CHILD = 1
    }
}
