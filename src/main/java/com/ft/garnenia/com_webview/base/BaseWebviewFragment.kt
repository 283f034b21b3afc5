/*
 * Hosts an H5 page in a WebView and links it to native features through a JavaScript bridge.
 * initWebview builds the final URL, installs the chrome and view clients, applies settings, calls
 * loadWebData and registers CommonJSApi on a DWebView. Page calls arrive as JSONObject payloads,
 * which Gson turns into beans; the bridge then routes them to the router, sharing, toasts, the
 * messenger or view-model coroutines. Native notices go back through
 * callHandler("nativeNoticeBackEvent") with a "feature" key. pageUrl is written on load and on
 * each page start, and bridge methods read it to decide whether to hand out tokens, user info,
 * headers or network access.
 */
package com.ft.garnenia.com_webview.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.tracker.Tracker
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.lib_multilanguage.provider.MultiLanguageManager
import com.ft.garnenia.com_constant.IPlayerCommentService
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_router.R
import com.ft.garnenia.com_share.ShareAction
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.ShareUtil
import com.ft.garnenia.com_share.dialog.ShareDialogV2
import com.ft.garnenia.com_webview.H5SourceManager
import com.ft.garnenia.com_webview.bean.ImagePreviewBean
import com.ft.garnenia.com_webview.bean.JSCommonTrackBean
import com.ft.garnenia.com_webview.bean.JSEventBean
import com.ft.garnenia.com_webview.bean.JSExternalPageJumpBean
import com.ft.garnenia.com_webview.bean.JSLanguageKeyBean
import com.ft.garnenia.com_webview.bean.JSNativePageJumpBean
import com.ft.garnenia.com_webview.bean.JSRechargeBean
import com.ft.garnenia.com_webview.bean.JSRequestBridgeBean
import com.ft.garnenia.com_webview.bean.JSShareBean
import com.ft.garnenia.com_webview.bean.JSShowLoadingBean
import com.ft.garnenia.com_webview.bean.JSToastBean
import com.ft.garnenia.com_webview.bean.JSUnlockBean
import com.ft.garnenia.com_webview.bean.JSWorldCupPlayerCommentDialogBean
import com.ft.garnenia.com_webview.vm.BaseWebViewModel
import com.ft.garnenia.lib_base.bean.ThirdLoginType
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.utils.preview.previewUrls
import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.interceptor.HeaderInterceptor
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.ToastUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * VM must be a BaseWebViewModel because the bridge launches work in viewModel.viewModelScope and
 * calls checkPayMoney on it; subclasses supply the binding and the webView.
 */
abstract class BaseWebviewFragment<VM : BaseWebViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    /**
     * FILE_CHOOSER_RESULT_CODE is the request code that selectImage sends and onActivityResult
     * matches, so the picked file reaches the page's file input.
     */
    companion object {
        //文件上传
        private const val FILE_CHOOSER_RESULT_CODE = 10000
    }

    /**
     * May be null, and every use checks for that. Bridge calls, callHandler notices and
     * addJavascriptObject only take effect when the instance is a DWebView; a plain WebView gets
     * the settings and clients only.
     */
    abstract val webView: WebView?
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Set in onViewCreated and read in onResume: a resume within 1500 ms of view creation sends no
     * back_to_h5 notice, so the first display does not look like a return to the page.
     */
    var loadProtectTime = 0L

    /** 当前页面地址：加载与跳转时记下，供在非 UI 线程被调用的 JS 桥方法判断页面来源 */
    @Volatile
    private var pageUrl: String? = null


    /**
     * Hook for subclasses, run from the doTargetShare callback before uploadShareEvent; the base
     * version does nothing.
     */
    open fun shareRelay() {

    }

    /**
     * Receives the desc of the ShareAction used by doTargetShare; empty by default.
     */
    open fun uploadShareEvent(shareMediaStr: String) {

    }

    /**
     * js 请求native请求返回结果
     */
    internal fun callBridgeRequestResult(
        bean: JSRequestBridgeBean,
        result: Any?,
        isSuccess: Boolean
    ) {
        // Copied into a local because an abstract property cannot be smart-cast, so the DWebView
        // check below would not allow callHandler on the property itself.
        val webView = webView
        if (null == webView || webView !is DWebView) {
            return
        }
        // Round-trips result through JSON to get a plain map, whatever its type. Gson reads
        // numbers back as Double, so a field code = 0 arrives at the page as 0.0.
        val json = Gson().toJson(result)
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        val resultMap: Map<String, Any?> = Gson().fromJson(json, type)
        resultMap.let {
            // path and reqId echo the request so the page can match this reply to its call; the
            // payload goes under "response" on success or under "error" on failure.
            val responseData = hashMapOf<String, Any?>(
                "path" to bean.path,
                "reqId" to bean.reqId
            )
            if (isSuccess) {
                responseData["response"] = it
            } else {
                responseData["error"] = it
            }
            // Sent as a single argument tagged feature "network", on the same handler the page
            // uses for every native notice.
            webView.callHandler(
                "nativeNoticeBackEvent", arrayOf<Any>(
                    hashMapOf("feature" to "network", "data" to responseData)
                )
            )
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebview(inputUrl: String, webTitle: String = "") {
        // The input is URL-decoded first so that platform and lang are appended to the real
        // address, not to an encoded string. lang comes from the stored CTLANGUAGEKEY value.
        val url = EncodeUtils.urlDecode(inputUrl).appendQuery("platform" to "Android").let {
            it.appendQuery(
                "lang" to LocalStore.default.getString("CTLANGUAGEKEY")
            )
        }
        // Adds appKey, lang and deviceLang through setPrepositionParam; the result is what gets
        // logged, stored in pageUrl and loaded.
        val webUrl = setPrepositionParam(url)

        // 设置WebChromeClient
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Passes the progress to the AppLog Tracker before the default handling.
                Tracker.onProgressChanged(this, view, newProgress)
                super.onProgressChanged(view, newProgress)
            }

            // Runs when the page's file input is tapped; the page waits until the stored callback
            // is answered in onActivityResultAboveL.
            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that the app will answer filePathCallback
                // itself, so it must later receive either URIs or null.
                uploadMessageAboveL = filePathCallback
                selectImage()
                return true
            }
        }

        // 设置WebViewClient
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onWebPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Updated on every navigation so that isOwnPage checks in the bridge judge the
                // page now shown, not the first URL.
                pageUrl = url
                onWebPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Only http and https load inside the WebView. Any other scheme, for example
                // "tel:123", is handed to the system as ACTION_VIEW and true stops the WebView
                // from loading it. A failure such as no app to handle it is caught and only
                // printed. A null url returns false.
                url?.let {
                    // 检查是否为HTTP/HTTPS协议
                    if (!it.startsWith("http://") && !it.startsWith("https://")) {
                        // 自定义协议处理
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                } ?: return false
                return false
            }
        }

        LogUtils.i("initViews: --------------webUrl=$webUrl")

        // Settings are applied before the load so the first page already runs with JavaScript and
        // DOM storage on; window.open without a user gesture stays blocked.
        webView?.let {
            // 基础设置
            it.settings.apply {
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = false

                // 适配显示问题
                useWideViewPort = true // 启动视图模式
                loadWithOverviewMode = true // 使webView自适应屏幕
                defaultTextEncodingName = "UTF-8"

                // 缩放
                setSupportZoom(true) // 支持缩放
                builtInZoomControls = true // 内置变焦控制

                // 视图适配
                useWideViewPort = true // 设置webView要自适应屏幕
                allowFileAccess = true // 支持文件访问
                allowContentAccess = true // 支持内容访问
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 自适应屏幕
                loadWithOverviewMode = true // 设置缩小模式,使视图scale到适合去宽度复制
            }

            // 加载URL
            pageUrl = webUrl
            // pageUrl was set just before this so that bridge calls made during the first load
            // already see an address before onPageStarted fires.
            loadWebData(it, webUrl)

            // js 通信
            (it as? DWebView)?.addJavascriptObject(CommonJSApi(), "")
        }
    }

    /**
     * Overridable load step; the base version only calls AppLog.initH5Bridge and Tracker.f with
     * the view and the final URL.
     */
    open fun loadWebData(
        webView: WebView,
        webUrl: String
    ) {
        // 统计打开H5
        AppLog.initH5Bridge(webView, webUrl)
        Tracker.f(webView, webUrl)
    }

    /**
     * 检查是否可以返回
     */
    open fun checkAndBack() {
        // Steps back in WebView history while there is some; otherwise closes the whole host
        // activity. The bridge goBack call also ends up here.
        if (webView?.canGoBack() ?: false) {
            webView?.goBack()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Native events that affect the page: a login or a world-cup refresh reloads it, while
     * recharge success, WeChat binding and consult purchase are sent on as nativeNoticeBackEvent,
     * with the channel name as the feature.
     */
    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            //登录事件
            onReceive("EVENT_LOGIN") {
                webView?.reload()
            }

            //充值成功需要通知H5
            onReceive("event_recharge_success") {
                (webView as? DWebView)?.callHandler(
                    "nativeNoticeBackEvent",
                    arrayOf<Any>(hashMapOf("feature" to "event_recharge_success"))
                )
            }

            //微信绑定需要通知H5
            onReceive("wechat_bind_success") {
                (webView as? DWebView)?.callHandler(
                    "nativeNoticeBackEvent",
                    arrayOf<Any>(hashMapOf("feature" to "wechat_bind_success"))
                )
            }

            //购买降价通知需要通知H5
            onReceive("EVENT_BUY_CONSULT_SUCCESS") {
                (webView as? DWebView)?.callHandler(
                    "nativeNoticeBackEvent",
                    arrayOf<Any>(hashMapOf("feature" to "EVENT_BUY_CONSULT_SUCCESS"))
                )
            }

            onReceive("event_match_world_cup_page_need_refresh") {
                webView?.reload()
            }
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only answers when this request code started the chooser and a callback is still waiting.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        // Stays null when the user cancels or no intent comes back; onReceiveValue(null) tells the
        // WebView that no file was picked.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // Multi-select results come through clipData, one Uri per item, so two picked
                // images give an array of two.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }
                }
                // When dataString is present it replaces any clipData result with a single Uri.
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        // Cleared after answering, so a later chooser stores a fresh callback and this one is
        // never answered twice.
        uploadMessageAboveL = null
    }

    private fun selectImage() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A chooser result with no waiting callback is ignored.
            uploadMessageAboveL ?: return
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    /**
     * Empty hooks for subclasses: the first two follow WebViewClient page events, and
     * onReceivedContentHeight follows the page's sendContentHeight call.
     */
    open fun onWebPageFinished(view: WebView?, url: String?) {}
    open fun onWebPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
    /**
     * Called straight from the bridge method's thread, so an override that touches views must post
     * to the main thread.
     */
    open fun onReceivedContentHeight(height: Int) {}

    /**
     * Registered with an empty namespace, so the page calls these names directly. Most methods
     * expect a JSONObject payload and return at once, or return an empty string, when msg is
     * anything else.
     */
    inner class CommonJSApi {
        @JavascriptInterface
        fun getUserToken(msg: Any): String? {
            // The login token goes only to a page that H5SourceManager.isOwnPage accepts for the
            // current pageUrl; any other page gets an empty string.
            if (!H5SourceManager.isOwnPage(ContextHolder.get(), pageUrl)) return ""
            return UserInfoStore.getUserToken2()
        }

        @JavascriptInterface
        fun isDebugMode(msg: Any): Boolean {
            // Always reports non-debug to the page, whatever the build.
            return false
        }

        @JavascriptInterface
        fun getNativeDomainConfig(msg: Any): String {
            return Gson().toJson(HashMap<String, String?>().apply {
                put("api_host", ConfigCenter.instance.getServerUrl())
                put("ws_host", ConfigCenter.instance.getWebSocketUrl().removeSuffix("/"))
                put("web_host", ConfigCenter.instance.buildUrl().removeSuffix("/"))
            })
        }

        @JavascriptInterface
        fun getUserInfo(msg: Any): String {
            // Returns the stored USER_INFO string, and only to pages that pass the own-page check.
            if (!H5SourceManager.isOwnPage(ContextHolder.get(), pageUrl)) return ""
            return LocalStore.default.getString("USER_INFO")
        }

        @JavascriptInterface
        fun login(msg: Any) {
            // The Boolean from checkLoggedIn is discarded; the page gets no result.
            UserInfoStore.checkLoggedIn()
        }

        @JavascriptInterface
        fun nativeGoBack(msg: Any, handler: CompletionHandler<String>) {
            // Closes the host activity at once and skips any WebView history, unlike goBack.
            requireActivity().finish()
        }


        @JavascriptInterface
        fun goBack(msg: Any, handler: CompletionHandler<String>) {
            // Bridge calls run off the main thread, so checkAndBack is posted to the UI thread,
            // where WebView history calls must be made.
            requireActivity().runOnUiThread { checkAndBack() }
        }

        @JavascriptInterface
        fun nativeSendEvent(msg: Any) {
            // eventParam entries become Bundle pairs for MsgSender, for example
            // {"eventName":"e","eventParam":{"a":"1"}} dispatches e with a = "1". A value type
            // that bundleOf cannot store throws, and the catch swallows it.
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSEventBean::class.java)?.let {
                try {
                    MsgSender.instance.dispatch(
                        it.eventName,
                        bundleOf(*it.eventParam.toList().toTypedArray())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun jumpNativePageRouter(msg: Any) {
            LogUtils.i("jumpNativePageRouter: $msg")
            val jsonObject = msg as? JSONObject ?: return
            // A route with no URL does nothing; query parameters are kept in routeUrl for
            // navigation.
            Gson().fromJson(jsonObject.toString(), JSNativePageJumpBean::class.java)?.let { pageJumpBean ->
                val routeUrl = pageJumpBean.routeUrl
                if (routeUrl.isNullOrEmpty()) return
                // Only the path before "?" is compared, so extra query parameters do not change
                // which check applies.
                val routePath = routeUrl.substringBefore("?")                 // 根据路由类型验证参数
                if (routePath == "native/web/generalWebView" || routePath == "native/web/transparencyWebView") {
                    val uri = Uri.parse("app://$routeUrl")
                    val isLocalPage = uri.getQueryParameter("isLocalPage")
                    val webUrl = uri.getQueryParameter("webUrl")
                    if (isLocalPage == "true" && !webUrl.isNullOrEmpty()) {
                        val url =
                            H5SourceManager.getAvailablePageUrl(requireContext(), webUrl)

                        // A local page that cannot be found ends the call with an error toast, and
                        // no navigation happens.
                        if (!H5SourceManager.checkLocalHtmlExists(url)) {
                            LogUtils.e("Local page does not exist: $url")
                            val defaultMsg =
                                resources.getString(R.string.View_not_supported)
                            ToastUtil.showError(defaultMsg)
                            return
                        }
                    }
                }

                // With needLogin, navigation happens only when checkLoggedIn returns true.
                if (pageJumpBean.needLogin) {
                    if (UserInfoStore.checkLoggedIn()) {
                        TheRouter.build(routeUrl).navigation()
                    }
                } else {
                    TheRouter.build(routeUrl).navigation()
                }
            }
        }

        @JavascriptInterface
        fun openExternalPage(msg: Any) {
            LogUtils.i("openExternalPage: $msg")
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSExternalPageJumpBean::class.java)?.let { pageJumpBean ->
                try {
                    // The URL is opened outside the app; a missing handler or a bad URL is caught
                    // and only printed.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageJumpBean.url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * 目标类型分享：使用分享面板调起对应类型的分享
         */
        @JavascriptInterface
        fun nativeShareTargetAction(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSShareBean::class.java)?.let {
                try {
                    // Any exception from doTargetShare is caught here, so the page gets no error.
                    doTargetShare(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun nativeRequestNetwork(msg: Any) {
            try {
                // Only the app's own pages may make network calls through native code.
                if (!H5SourceManager.isOwnPage(ContextHolder.get(), pageUrl)) return
                val jsonObject = msg as? JSONObject ?: return
                Gson().fromJson(jsonObject.toString(), JSRequestBridgeBean::class.java)?.let { bean ->
                    if (bean.method == "GET") {
                        getBridgeRequest(bean)
                    } else {
                        postBridgeRequest(bean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * nativeSharePage 备注:调起分享面板
         */
        @JavascriptInterface
        fun nativeSharePage(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSShareBean::class.java)?.let {
                try {
                    // Applies the deep-link parameters first; if IThirdSdkAuthHelper is missing,
                    // the shared URL is empty.
                    val formatShareUrl = formatDeepLinkShareUrl(it)
                    ShareDialogV2.show4(
                        ActivityUtils.getTopActivity(),
                        ShareBean(
                            it.shareTitle,
                            formatShareUrl,
                            it.shareContent,
                            AppUtils.getAppIconId(),
                            true
                        ),sharePageCallback()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 获取当前语言对应的多语言包
         */
        @JavascriptInterface
        fun getCurrentLanguagePackage(msg: Any): String {
            // Sends the whole loaded language map as one JSON object.
            return Gson().toJson(MultiLanguageManager.localeValues)
        }

        @JavascriptInterface
        fun getCurrentLanguageValueWithKey(msg: Any): String {
            val jsonObject = msg as? JSONObject ?: return ""
            val key = Gson().fromJson(jsonObject.toString(), JSLanguageKeyBean::class.java)
            // Looks up one key through MLang; a payload that is not a JSONObject, or parses to
            // null, gives an empty string.
            return if (key != null) MLang.getString(key.lgkey) else ""
        }

        /**
         * 备注：获取headers
         */
        @JavascriptInterface
        fun getHeaders(msg: Any): String {
            // The header map is given only to own pages, which use it to build their own requests.
            if (!H5SourceManager.isOwnPage(ContextHolder.get(), pageUrl)) return ""
            return Gson().toJson(HashMap<String, String?>().apply {
                // The stored language key fills Accept-Language, while "language" carries the
                // system locale, so the two can differ.
                val locale = LocalStore.default.getString("CTLANGUAGEKEY")
                put(
                    "x-version",
                    HeaderInterceptor.getVersionName(ContextHolder.get())
                )
                put("x-device-id", DeviceUtils.getUniqueDeviceId())
                put("x-platform", "Android")
                put("x-project", "1")
                // Channel and device identifiers come from the "device_info" store; a missing
                // entry gives whatever getString returns for it.
                put(
                    "x-channel", LocalStore.forName("device_info")
                        .getString("channel_name")
                )
                put(
                    "x-oaid", LocalStore.forName("device_info")
                        .getString("x-oaid")
                )
                put(
                    "x-imei", LocalStore.forName("device_info")
                        .getString("x-imei")
                )
                put(
                    "x-android_id", LocalStore.forName("device_info")
                        .getString("x-android_id")
                )
                put("x-system-version", DeviceUtils.getSDKVersionCode().toString())
                put("x-system-name", DeviceUtils.getSDKVersionName())
                put("x-device-name", DeviceUtils.getModel())
                put(
                    "Accept-Language",
                    locale
                )
                put("x-device-manufacturer", DeviceUtils.getManufacturer())
                put("language", LanguageUtils.getSystemLanguage().toString())
            })
        }

        @JavascriptInterface
        fun nativeShowLoading(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSShowLoadingBean::class.java)?.let {
                // Launched in viewModelScope, which runs on the main dispatcher, so the loading UI
                // changes leave the bridge thread and stop when the view model is cleared.
                viewModel.viewModelScope.launch {
                    showLoadingTask(it)
                }
            }
        }

        @JavascriptInterface
        fun nativeShowToast(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSToastBean::class.java)?.let {
                // Any duration up to 2000 ms gives LENGTH_SHORT and anything longer gives
                // LENGTH_LONG; for example 2000 is short and 2001 is long.
                val duration = if (it.duration <= 2000L) Toast.LENGTH_SHORT
                else Toast.LENGTH_LONG
                // Levels other than warning, error and success, null included, show a normal
                // toast.
                when (it.level) {
                    "warning" -> {
                        ToastUtil.showWarning(it.content, duration)
                    }

                    "error" -> {
                        ToastUtil.showError(it.content, duration)
                    }

                    "success" -> {
                        ToastUtil.showSuccess(it.content, duration)
                    }

                    else -> {
                        ToastUtil.showNormal(it.content, duration)
                    }
                }
            }
        }

        @JavascriptInterface
        fun nativeTrack(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSCommonTrackBean::class.java)?.let {
                try {
                    // event_param arrives as a JSON string and is parsed into a map here; a
                    // malformed string throws and is caught, so nothing is tracked.
                    val param: Map<String, Any?> = Gson().fromJson(
                        it.event_param,
                        object : TypeToken<Map<String, Any?>>() {}.type
                    )
                    TrackTool.onEvent(requireContext(), it.event_name, param)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        @JavascriptInterface
        fun openPreview(msg: Any) {
            try {
                val jsonObject = msg as? JSONObject ?: return
                Gson().fromJson(jsonObject.toString(), ImagePreviewBean::class.java)?.let {
                    // Opens the image preview on the list, starting at the given index.
                    previewUrls(requireContext(), it.list, it.index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun nativeUnlockGoods(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSUnlockBean::class.java)?.let { unlockBean ->
                try {
                    // Unlocking needs a logged-in user; the price and a callback built from the
                    // bean go to the view model's payment check.
                    if (UserInfoStore.checkLoggedIn()) {
                        val money = unlockBean.price
                        viewModel.checkPayMoney(
                            money,
                            unlockGoodsCallback( unlockBean)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun nativeDirectRecharge(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSRechargeBean::class.java)?.let { rechargeBean ->
                try {
                    // Opens the recharge screen with the option's id, price, adjusted price and
                    // source page as route extras.
                    TheRouter.build("native/mine/kgold/recharge")
                        .withString("sourcePage", rechargeBean.sourcePage)
                        .withLong("rechargeOptionId", rechargeBean.id)
                        .withString("rechargeOptionPrice", rechargeBean.price)
                        .withString("rechargeOptionAmount", rechargeBean.adjustment_price).navigation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun commitContactUsSuccess(msg: Any) {
            // A plain notice on the contract_us_success channel, with no payload.
            MsgSender.instance.dispatch("contract_us_success")
        }

        @JavascriptInterface
        fun nativeShowWorldCupPlayerCommentDialog(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            Gson().fromJson(jsonObject.toString(), JSWorldCupPlayerCommentDialogBean::class.java)?.let { bean ->
                val service = TheRouter.get(IPlayerCommentService::class.java)
                service?.showPlayerCommentDialog(
                    requireContext(),
                    bean.team_id.toString(),
                    bean.player_id,
                    bean.comment_id,playerCommentDialogCallback()
                )
            }
        }

        @JavascriptInterface
        fun nativeBindWechat(msg: Any) {
            // Asks for a WeChat third-party login with needBindAfter = true; observeEvent forwards
            // the separate wechat_bind_success channel to the page.
            MsgSender.instance.dispatch("EVENT_THIRD_LOGIN", bundleOf("thirdPlat" to ThirdLoginType.Wechat.thirdPlat, "needBindAfter" to true))
        }

        @JavascriptInterface
        fun saveImageToAlbum(msg: Any) {
            val jsonObject = msg as? JSONObject ?: return
            // Asks for storage write permission on behalf of this fragment; the payload is passed
            // to saveImageCallback, which handles the outcome.
            XXPermissions.with(this@BaseWebviewFragment)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(saveImageCallback(jsonObject, this@BaseWebviewFragment))
        }

        @JavascriptInterface
        fun sendContentHeight(msg: Any) {
            LogUtils.i("sendContentHeight: $msg")
            val jsonObject = msg as? JSONObject ?: return
            // getInt throws if "height" is missing or not numeric, so the payload must carry a
            // number.
            val height = jsonObject.getInt("height")
            onReceivedContentHeight(height)
        }
    }


    override fun onResume() {
        super.onResume()
        val currentTimeMillis = System.currentTimeMillis()
        // Example: view created at 10 000 ms and resumed at 10 400 ms gives 400 < 1500, so no
        // notice is sent; a later return from another screen does send one.
        if (currentTimeMillis - loadProtectTime < 1500) {
            return
        }
        // Tells the page it is shown again so it can refresh, but only when the view is a
        // DWebView.
        if (webView is DWebView) {
            (webView as DWebView).callHandler(
                "nativeNoticeBackEvent",
                arrayOf(
                    hashMapOf("feature" to "back_to_h5")
                )
            )
            Log.i("AAA", "onResume: --back_to_h5")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the 1500 ms window in which onResume sends no back_to_h5.
        loadProtectTime = System.currentTimeMillis()
    }


    /**
     * Runs the POST in viewModelScope, so it stops when the view model is cleared.
     */
    fun postBridgeRequest(bean: JSRequestBridgeBean) {
        viewModel.viewModelScope.launch {
            postBridgeRequestTask(bean)
        }
    }

    /**
     * Same as postBridgeRequest, for GET requests.
     */
    fun getBridgeRequest(bean: JSRequestBridgeBean) {
        viewModel.viewModelScope.launch {
            getBridgeRequestTask(bean)
        }
    }

    /**
     * Adds appKey, the stored language key and the system language in that order; each value is
     * read at call time.
     */
    fun setPrepositionParam(webUrl: String): String {
        var wUrl = webUrl
        wUrl = wUrl.appendQuery("appKey" to MarkUtils.getMarkType())
        wUrl = wUrl.appendQuery(
            "lang" to LocalStore.default.getString("CTLANGUAGEKEY")
        )
        wUrl = wUrl.appendQuery("deviceLang" to LanguageUtils.getSystemLanguage().toString())
        return wUrl
    }

    fun formatDeepLinkShareUrl(bean: JSShareBean): String {
        // Only a share with a deepLinkRouter gets extra parameters; without IThirdSdkAuthHelper
        // the whole result is "".
        return if (!bean.deepLinkRouter.isNullOrEmpty()) {
            val tokenHelper = TheRouter.get(IThirdSdkAuthHelper::class.java) ?: return ""
            // The router is Base64-encoded with line breaks removed, since Base64.DEFAULT wraps
            // long output; for example "ab" becomes "YWI=". um_from_appkey carries the helper's
            // token.
            bean.shareUrl.orEmpty()
                .appendQuery("um_from_appkey" to tokenHelper.getToken()).appendQuery(
                    "router" to Base64.encodeToString(
                        bean.deepLinkRouter.toByteArray(Charsets.UTF_8), Base64.DEFAULT
                    ).replace("\n", "")
                )
        } else {
            // Without a deep link the share URL is used unchanged, or "" if it is null.
            bean.shareUrl.orEmpty()
        }
    }

    open fun doTargetShare(bean: JSShareBean) {
        // A null actionCode is looked up as -1; when no ShareAction matches, nothing is shared.
        val shareAction = ShareAction.findByCode(bean.actionCode ?: -1) ?: return
        val shareUrlStr = formatDeepLinkShareUrl(bean)
        val shareMedia =  shareAction
        // The lambda runs shareRelay, then uploadShareEvent with the action's desc;
        // doTargetShareCallback(bean) is passed as the last argument.
        ShareUtil.share(
            requireContext(),
            ShareBean(bean.shareTitle, shareUrlStr,bean.shareContent, AppUtils.getAppIconId(),false),
            shareMedia,
            {
                shareRelay()
                uploadShareEvent(shareMedia.desc)
            },
            doTargetShareCallback(bean)
        )
    }
}

/** 在 [MsgWatcher.observe] 块中订阅单个频道 */
private fun MsgWatcher.onReceive(channel: String, onMessageReceive: (Bundle) -> Unit) = observeChannels(channel, onMessageReceive)
