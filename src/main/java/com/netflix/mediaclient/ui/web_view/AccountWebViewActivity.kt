package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.util.StringUtils

/**
 * Activity showing member account web pages in a WebView.
 */
class AccountWebViewActivity : ExternalLinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.addJavascriptInterface(ResponseToastJSBridge(), "nfandroid")
    }

    // This is used by the www code to exit the flow. The name of this method cannot
    // change and should always be "exit"
    inner class ResponseToastJSBridge {
        @JavascriptInterface
        fun exit() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    companion object : LogTag("AccountWebViewActivity") {

        fun startActivity(activity: Activity, url: String) {
            activity.startActivity(createStartIntent(activity, url))
        }

        private fun createStartIntent(context: Context, externalUrl: String): Intent {
            require(!StringUtils.isEmpty(externalUrl)) { "URL is empty!" }
            require(URLUtil.isNetworkUrl(externalUrl)) { "Url $externalUrl is not a network URL!" }
            val intent = Intent(context, AccountWebViewActivity::class.java)
            intent.putExtra("url", externalUrl)
            return intent
        }

    }

}
