/*
 * Shows a web page in the WebView and progress bar supplied by BaseWebviewActivity. initViews
 * builds the URL from originUrl, adds a URL-encoded sourcePage query when one is set, applies the
 * skinned title and the back action, then loads the page. onNewIntent reads the webUrl, title and
 * sourcePage extras and reruns initViews, so an existing instance can switch to a new page.
 * openAlbum lets a bridge call pick an image from the system gallery and answers through the
 * CompletionHandler.
 */
package com.ft.garnenia.com_webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ProgressBar
import com.blankj.utilcode.util.EncodeUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_webview.base.BaseWebviewActivity
import com.ft.garnenia.com_webview.databinding.ActivityWebviewBinding
import com.ft.garnenia.com_webview.vm.BaseWebViewModel
import com.ft.garnenia.lib_extension.appendQuery
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import wendu.dsbridge.CompletionHandler

open class WebViewActivity : BaseWebviewActivity<BaseWebViewModel, ActivityWebviewBinding>() {
    private var webUrl = ""
    @JvmField
    var originUrl = "" //原生地址
    @JvmField
    var webTitle = ""
    @JvmField
    var sourcePage = ""

    private fun appendTrackInfo(webUrl: String): String {
        return webUrl.appendQuery(
            "sourcePage" to EncodeUtils.urlEncode(sourcePage)
        )
    }

    override fun initViews() {
        // webUrl is rebuilt from originUrl on each call, so a rerun from onNewIntent never stacks
        // a second sourcePage query onto an older URL.
        webUrl = originUrl
        if (sourcePage.isNotEmpty()) {
            webUrl = appendTrackInfo(webUrl)
        }
        initTitle(webTitle, KBSkinUtil.getColorValue(KBColor.title))
        initBackIcon {
            checkAndBack()
        }
        initWebview(webUrl)
    }

    override fun bindingData() {

    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Missing extras become empty strings, and an empty sourcePage skips the tracking query in
        // initViews.
        originUrl = intent?.getStringExtra("webUrl").orEmpty()
        webTitle = intent?.getStringExtra("title").orEmpty()
        sourcePage = intent?.getStringExtra("sourcePage").orEmpty()
        initViews()
    }

    override fun getWebView(): WebView? {
        return binding.webView
    }

    override fun getProgressView(): ProgressBar? {
        return binding.pbLoading
    }

    fun openAlbum(handler: CompletionHandler<Uri?>) {
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {
                    // Replying null on cancel still completes the bridge call, so the web side is
                    // not left waiting.
                    handler.complete(null)
                }

                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the path of the first picked item is sent back.
                    val uri = Uri.parse(result.firstOrNull()?.path)
                    handler.complete(uri)
                }
            })
    }
}
