package com.netflix.mediaclient.ui.web_view

import android.webkit.WebView
import com.netflix.nfgsdk.databinding.ExternalWebBinding

/** The page's web view under the name the account page reads it by. */
internal val ExternalWebBinding.webView: WebView get() = externalWebView
