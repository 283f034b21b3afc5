/*
 * Fragment whose WebView loads either a remote URL directly or a page resolved through
 * H5SourceManager. Both inputs come from arguments that newInstance writes under the "webUrl" and
 * "isLocalPage" keys.
 */
package com.ft.garnenia.com_webview

import android.os.Bundle
import android.webkit.WebView
import com.ft.garnenia.com_webview.base.BaseWebviewFragment
import com.ft.garnenia.com_webview.databinding.FragmentLocalpageWebviewBinding
import com.ft.garnenia.com_webview.vm.BaseWebViewModel

class DualWebViewFragment : BaseWebviewFragment<BaseWebViewModel, FragmentLocalpageWebviewBinding>() {

    /**
     * Missing arguments fall back to an empty URL and false.
     */
    val webUrl by lazy { arguments?.getString("webUrl") ?: ""}
    val isLocalPage by lazy { arguments?.getBoolean("isLocalPage") ?: false}

    override fun bindingData() {

    }

    override fun initViews() {
        // Because the check is a prefix test, both "http" and "https" URLs load directly unless
        // flagged local. Everything else, including an empty URL, is resolved by H5SourceManager.
        if (webUrl.startsWith("http") && !isLocalPage){
            initWebview(webUrl, "")
        }else{
            initWebview(H5SourceManager.getAvailablePageUrl(requireContext(), webUrl))
        }
    }

    override val webView: WebView?
        get() = binding.webView

    companion object {
        fun newInstance(webUrl:String, isLocalPage: Boolean = false) = DualWebViewFragment().apply { arguments = Bundle().apply {
            putString("webUrl", webUrl)
            putBoolean("isLocalPage", isLocalPage)
        }
        }
    }
}
