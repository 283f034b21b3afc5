/*
 * Shows an agreement or notice page in a WebView, taking its address from the "extra_link_url"
 * extra that launch puts on the intent. onCreate picks the page title from that address, turns on
 * JavaScript and wide-viewport layout, ties a progress bar to load progress and then loads the
 * page, while UrlLoadingClient holds every navigation on that same address. onDestroy stops and
 * destroys the WebView, then detaches it from its parent before the base teardown.
 */
package kqiu.android.ui.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_copyright.*
import kqiu.android.ui.base.BaseActivity2

class CopyrightActivity : BaseActivity2() {
    override fun getLayoutId() = R.layout.activity_copyright

    override fun getPageTitle(): String = "Acme软件许可及服务协议"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the activity starts without the extra; a null url fails the equality
        // test, so the default agreement title is used.
        val url = intent.getStringExtra("extra_link_url")
        if (url == "https://www.acme.example/app-guide/protect.html") {
            setPageTitle("Acme版权保护说明")
        } else {
            setPageTitle("Acme软件许可及服务协议")
        }
        val mWebSettings = webView.settings
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.useWideViewPort = true
        mWebSettings.javaScriptEnabled = true
        // Both clients are set before loadUrl, so the first load already reports progress and
        // sends its links through UrlLoadingClient.
        webView.webViewClient = UrlLoadingClient(url)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar.progress = newProgress
                // The bar is hidden once progress passes 98, so a load that reports 99 or 100 ends
                // hidden; nothing here shows it again for later loads.
                if (newProgress > 98) {
                    progressBar.visibility = View.GONE
                }
            }
        }

        webView.loadUrl(url)
    }

    override fun onDestroy() {
        webView.stopLoading()
        webView.destroy()
        if (webView.parent is ViewGroup) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        super.onDestroy()
    }

    // Keeps the page on the given url: any navigation reloads it instead
    private class UrlLoadingClient(private val url: String?) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(url)
            // Returning true marks the navigation as handled, so the requested target is never
            // opened in place of the reload.
            return true
        }
    }

    companion object {
        /**
         * The extra key must match the one onCreate reads, and the notice title is chosen only
         * when url equals the address tested there exactly.
         */
        fun launch(context: Context, url: String) {
            context.startActivity(
                Intent(context, CopyrightActivity::class.java)
                    .putExtra("extra_link_url", url)
            )
        }

    }
}
