/*
 * Loads originUrl as a path inside the newest local H5 version into binding.webView, with no
 * progress bar.
 */
package com.ft.garnenia.com_webview

import android.webkit.WebView
import android.widget.ProgressBar
import com.ft.garnenia.com_webview.base.BaseWebviewActivity
import com.ft.garnenia.com_webview.databinding.ActivityLandWebviewBinding
import com.ft.garnenia.com_webview.vm.BaseWebViewModel
import kotlin.jvm.JvmField

class LocalLandWebViewActivity : BaseWebviewActivity<BaseWebViewModel, ActivityLandWebviewBinding>() {


    /**
     * Appended directly to the version folder path, so it needs a leading slash, e.g. /index.html.
     */
    @JvmField
    var originUrl: String = ""

    override fun initViews() {
        initWebview(H5SourceManager.getAvailablePageUrl(this,originUrl))
    }

    override fun bindingData() {

    }

    override fun getWebView(): WebView? {
        return binding.webView
    }

    override fun getProgressView(): ProgressBar? {
        return null
    }
}
