/*
 * Fragment that turns a section into a single H5 page. The presenter, built from the section's
 * serviceUrl, delivers components. showComponents then loads the first component's pageH5Url into
 * the WebView, or switches the MultiStateView to empty. The state view moves to content when the
 * page finishes, to error through showError, and back to loading on retry. Views are found through
 * an id cache that onDestroyView clears along with the load flag, so a recreated view starts
 * fresh.
 */
package kqiu.android.ui.entry.model

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import app.android.helper.MessageType
import app.android.helper.ToastHelper
import kqiu.android.model.entry.Component
import kqiu.android.model.entry.SectionOption
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.entry.EntryWebPresenter
import kqiu.android.ui.entry.EntryWebView

/**
 * Shows the first component's H5 page in a WebView. Loading starts once per view, when
 * loadIfReady's checks pass.
 */
class EntryWebFragment : BaseFragment(), EntryWebView {

    /**
     * Set before load() so repeated resume and visibility callbacks start at most one load per
     * view. The retry button and onDestroyView reset it.
     */
    private var dataLoaded = false

    /**
     * Id-to-view cache, created lazily and filled by findCachedView. Its entries point into the
     * current view tree, so it must be cleared when that tree is destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private var presenter: EntryWebPresenter? = null

    companion object {

        /**
         * The section travels as a Parcelable in arguments, and the override of c reads it back
         * under the same key.
         */
        fun newInstance(section: SectionOption): Fragment {
            return EntryWebFragment().apply {
                val args = Bundle()
                args.putParcelable("args_section", section)

                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.entry_html, group, false)
    }

    override fun c(bundle: Bundle?) {
        super.c(bundle)

        val args = this.arguments
        args?.run {
            (getParcelable<SectionOption>("args_section"))?.apply {
                // Inside apply, this is the SectionOption, so serviceUrl comes from the section
                // and the fragment is passed as the EntryWebView callback target.
                presenter = EntryWebPresenter(this.serviceUrl(), this@EntryWebFragment)
            }
        }
    }

    /**
     * Returns the cached view when there is one; otherwise it searches the current root and caches
     * the result. It returns null, caching nothing, when the fragment has no view.
     */
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }

        var view = cache[id]
        if (view != null) return view

        val root = this.view ?: return null
        return root.findViewById<View>(id).also {
            cache[id] = it
        }
    }

    /**
     * Removes the WebView from its parent and destroys it before calling super, while the cache
     * can still find it. The flag and cache are reset afterward, so the next view gets fresh
     * lookups and a fresh load.
     */
    override fun onDestroyView() {
        (findCachedView(kqiu.android.R.id.webView) as WebView?)?.removeAllViews()
        (findCachedView(kqiu.android.R.id.webView)?.parent as ViewGroup).removeView(findCachedView(kqiu.android.R.id.webView))
        (findCachedView(kqiu.android.R.id.webView) as WebView?)?.destroy()

        super.onDestroyView()

        dataLoaded = false
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onResume() {
        super.onResume()
        loadIfReady()
    }

    /**
     * Visibility changes also try to load, so the load can start whichever of resume or visibility
     * comes last.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadIfReady()
    }

    private fun loadIfReady() {
        if (m0() && w0() && !dataLoaded) {
            dataLoaded = true
            presenter?.load()
        }
    }

    override fun showComponents(bundles: List<Component>) {

        // Only the first component is used. A null or empty URL, including an empty list, shows
        // the empty state and leaves the WebView untouched.
        val bundle = bundles.firstOrNull()
        val url = bundle?.pageH5?.pageH5Url
        if (url.isNullOrEmpty()) {
            (findCachedView(kqiu.android.R.id.multiStateView) as MultiStateView).apply {
                setViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
            return
        }

        (findCachedView(kqiu.android.R.id.webView) as WebView).apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    (findCachedView(kqiu.android.R.id.multiStateView) as MultiStateView).apply {
                        setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    }
                }

                // Loading the URL in the same view and returning true keeps link navigation inside
                // this WebView.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
            setWebChromeClient(WebChromeClient())
            loadUrl(url)
        }
    }

    override fun showError(message: String, type: MessageType) {

        (findCachedView(kqiu.android.R.id.multiStateView) as MultiStateView).apply {
            setViewState(MultiStateView.VIEW_STATE_ERROR)
        }

        (findCachedView(kqiu.android.R.id.tvRetry) as ConstraintLayout).apply {
            // Resetting dataLoaded lets loadIfReady start a new load, still only when m0() and
            // w0() both hold; the state switches to loading either way.
            setOnClickListener {
                dataLoaded = false
                loadIfReady()

                (findCachedView(kqiu.android.R.id.multiStateView) as MultiStateView).apply {
                    setViewState(MultiStateView.VIEW_STATE_LOADING)
                }
            }
        }
    }

    override fun showNetworkError() {
        ToastHelper.showToast(this, "网络错误")
    }
}
