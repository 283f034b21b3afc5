/*
 * Opens a web page in a WebView. A deep-link start with the INNER_LINK category supplies the
 * address as intent data, while launch supplies the address and title as extras. For a non-empty
 * address it enables JavaScript, turns off caching, allows mixed content from Lollipop on, and
 * loads the page with the user's token in an Authorization header. PageClient then routes each
 * navigation: app-scheme links go to DeepLinkIntents, download links are unwrapped to their
 * target, and only pages on the first page's host get the header again. Downloads are handed to
 * another app.
 */
package kqiu.android.ui.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_web.*
import kqiu.android.account.UserManager
import kqiu.android.deeplink.DeepLinkIntents
import kqiu.android.ui.base.BaseActivity2

class WebActivity(
    private val title: String = "活动",
    private val layoutId: Int = R.layout.activity_web,
) : BaseActivity2() {
    override fun getLayoutId() = layoutId

    override fun getPageTitle(): String = title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var url: String
        // Deep-link starts keep the constructor's default title, because setPageTitle is called
        // only in the extras branch.
        if (intent.hasCategory("android.intent.category.INNER_LINK")) {
            url = intent.dataString ?: ""
        } else {
            url = intent.getStringExtra("url") ?: ""
            val title = intent.getStringExtra("title")
            setPageTitle(title)
        }
        // An empty address leaves the WebView unconfigured with nothing loaded, so onPageFinished
        // never runs and the progress bar stays visible.
        if (url.isNotEmpty()) {
            webView.settings.javaScriptEnabled = true
            //设置缩放适应屏幕
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The token is sent on the first load, and PageClient reuses it only for same-host
            // navigations, so pages on other hosts are loaded without it.
            val headers = mapOf(
                "Authorization" to UserManager.getInstance().getToken()
            )
            webView.webViewClient = PageClient(webView, headers, this, url)
            webView.webChromeClient = WebChromeClient()
            // A download is not fetched by the WebView; its address is opened with ACTION_VIEW and
            // the BROWSABLE category, so another app takes it.
            webView.setDownloadListener(object : DownloadListener {
                override fun onDownloadStart(
                    url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long,
                ) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            })

            webView.loadUrl(url, headers)
        }
    }

    override fun onDestroy() {
        webView?.removeAllViews()
        (webView?.parent as ViewGroup).removeView(webView)
        webView?.destroy()
        super.onDestroy()
    }

    private class PageClient(val webView: WebView, val headers: Map<String, String>, private val activity: WebActivity, url: String) : WebViewClient() {

        /**
         * This is the host of the first address, fixed at construction, and every later navigation
         * is compared with it; when it is null, only addresses that also have no host match.
         */
        private val pageHost: String? = Uri.parse(url).host

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var url = url
            if (url.startsWith("acme")) {
                // App links other than downloads are handed to the deep link handler
                if (!url.startsWith("acme://download/")) {
                    // source=H5 is appended, so the handler receives it together with the link's
                    // own query parameters.
                    val linkUri = Uri.parse(url).buildUpon().appendQueryParameter("source", "H5").build()
                    DeepLinkIntents.handleInnerLink(webView.context!!, linkUri)
                    return true
                }
                // Only the part after the download prefix is kept, so a download link wrapping an
                // https address loads that address in this WebView, subject to the host check
                // below.
                url = url.replace("acme://download/", "")
            }
            // loadUrl headers are given per call, so same-host pages must be passed the token map
            // again to keep sending it.
            if (Uri.parse(url).host == pageHost) {
                view.loadUrl(url, headers)
            } else {
                view.loadUrl(url)
            }
            // This returns true in every case, so the WebView never follows a link by itself and
            // each navigation goes through the explicit loadUrl calls above.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The bar is hidden after the first page finishes, and nothing in this class shows it
            // again.
            activity.progressBar.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The title defaults to the same text as the constructor's default, and onCreate reads the
         * extras back under "url" and "title".
         */
        fun launch(
            context: Context,
            url: String,
            title: String = "活动",
        ) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
            )
        }

    }
}
