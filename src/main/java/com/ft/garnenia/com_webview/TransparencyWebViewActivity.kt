/*
 * Shows a web page on a see-through background that fades in when opened and fades out on finish,
 * and it closes when the outer layout is tapped. initViews chooses between loading originUrl
 * remotely and resolving it inside the newest local H5 version.
 */
package com.ft.garnenia.com_webview

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import com.ft.garnenia.com_webview.base.BaseWebviewActivity
import com.ft.garnenia.com_webview.databinding.ActivityTransparencyWebviewBinding
import com.ft.garnenia.com_webview.vm.BaseWebViewModel
import com.ft.garnenia.lib_base.ext.onDefaultClick
import kotlin.jvm.JvmField

class TransparencyWebViewActivity :
    BaseWebviewActivity<BaseWebViewModel, ActivityTransparencyWebviewBinding>() {

    @JvmField
    var originUrl: String = ""

    @JvmField
    var isLocalPage: Boolean = false

    /**
     * A positive value pushes the WebView down from the top by that many pixels; 0 or less leaves
     * the layout's own margins.
     */
    @JvmField
    var marginTop:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, 0)
    }

    override fun initViews() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background?.alpha = 0
        binding.clOuterLayout.onDefaultClick {
            finish()
        }
        if (marginTop > 0) {
            val lp = binding.webView.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0,marginTop,0,0)
            binding.webView.layoutParams = lp
        }
        // Any URL starting with http, including https, loads directly unless isLocalPage forces
        // the local package; every other value is treated as a local relative path.
        if (originUrl.startsWith("http") && !isLocalPage) {
            initWebview(originUrl, "")
        } else {
            initWebview(H5SourceManager.getAvailablePageUrl(this, originUrl))
        }

    }

    override fun bindingData() {

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun getWebView(): WebView? {
        return binding.webView
    }

    override fun getProgressView(): ProgressBar? {
        return null
    }

    override fun isUpdateBackgroundColor(): Boolean {
        return false
    }

}
