/*
 * Hosts an H5 page in a WebView for subclass activities. initWebview decodes the incoming URL,
 * appends platform, language and app-mark query parameters, installs the chrome and page clients,
 * applies WebSettings, records pageUrl and loads the page. For a DWebView it also registers
 * CommonJSApi. H5 calls into CommonJSApi for config, headers, tokens, navigation, sharing, toasts,
 * tracking and network requests, and several of these calls first check pageUrl with
 * H5SourceManager.isOwnPage. Replies to H5 go through the nativeNoticeBackEvent handler as a map
 * of feature and data. The file chooser keeps its callback in uploadMessageAboveL until
 * onActivityResult delivers the picked URIs.
 */
package com.ft.garnenia.com_webview.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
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
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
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
import com.ft.garnenia.lib_base.ui.BaseActivity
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
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import kotlin.jvm.internal.Ref

/**
 * WebView Activity 基类。
 *
 * 提供 WebView 初始化配置、给 H5 注入的 JS 方法（通过 [CommonJSApi]）以及
 * 原生分享、充值等能力的骨架。所有需要承载 H5 页面的业务 Activity
 * 都继承自此类，并视需要重写以下 open 钩子：
 *
 * - [initWebview] / [loadWebData]：自定义 WebSettings 与加载行为。
 * - [onWebPageStarted] / [onWebPageFinished]：监听页面生命周期。
 * - [onReceivedContentHeight]：响应 H5 上报的内容高度（用于自适应高度容器）。
 * - [checkAndBack]：重写返回逻辑。
 * - [doTargetShare] / [uploadShareEvent] / [shareRelay]：扩展/解耦分享实现。
 */
abstract class BaseWebviewActivity<VM : BaseWebViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * Holds the pending file-chooser callback from onShowFileChooser until the picked result
     * arrives. onActivityResultAboveL delivers the result, which may be null, once and then clears
     * the field. After that, a later result with the same request code finds no callback and is
     * dropped.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /** 当前页面地址：加载与跳转时记下，供在非 UI 线程被调用的 JS 桥方法判断页面来源 */
    @Volatile
    private var pageUrl: String? = null

    /** 拼接预置参数（appKey / lang / deviceLang）到 WebView URL。 */
    fun setPrepositionParam(webUrl: String): String {
        // Appends appKey from MarkUtils, then lang from the CTLANGUAGEKEY entry of the default
        // LocalStore, then deviceLang as the system Locale's toString, for example en_US.
        // initWebview has already appended lang from that same key before calling this, and
        // appendQuery decides how a repeated key is handled.
        return webUrl.appendQuery("appKey" to MarkUtils.getMarkType()).appendQuery(
            "lang" to LocalStore.getDefault().getString("CTLANGUAGEKEY")
        ).appendQuery(
            "deviceLang" to LanguageUtils.getSystemLanguage().toString()
        )
    }

    /** 由子类提供承载 H5 的 DWebView（或普通 WebView），用于回传 dispatch 消息等。 */
    abstract fun getWebView(): WebView?

    /** 由子类提供页面加载进度条。 */
    abstract fun getProgressView(): ProgressBar?

    /**
     * 订阅跨模块事件（登录/充值/微信绑定等），并将结果按约定协议回传给 H5。
     */
    override fun observeEvent() {
        super.observeEvent()
        // MsgWatcher binds these subscriptions to this activity. Each handler sends H5 one
        // nativeNoticeBackEvent call whose single argument is a map {feature, data:{code, msg}},
        // and code is 1 in all four cases. Only a DWebView receives it; with a plain WebView only
        // the log line runs.
        MsgWatcher.invoke(this) {
            observeChannels(arrayOf("EVENT_LOGIN")) {
                // The login event is forwarded as session_change only when checkLoggedIn returns
                // true at the moment the event arrives.
                if (UserInfoStore.instance.checkLoggedIn()) {
                    getWebView()?.let {
                        val bridgeEvent = hashMapOf("feature" to "session_change", "data" to hashMapOf("code" to 1, "msg" to "login success"))
                        if (it is DWebView) {
                            it.callHandler("nativeNoticeBackEvent", arrayOf(bridgeEvent))
                        }
                        LogUtils.i("-----------callHandler nativeNoticeBackEvent EVENT_LOGIN")
                    }
                }
            }
            // Recharge success is forwarded with no login check, as feature topup.
            observeChannels(arrayOf("event_recharge_success")) {
                getWebView()?.let {
                    val bridgeEvent = hashMapOf("feature" to "topup", "data" to hashMapOf("code" to 1, "msg" to "Top Up Success"))
                    if (it is DWebView) {
                        it.callHandler("nativeNoticeBackEvent", arrayOf(bridgeEvent))
                    }
                    LogUtils.i("-----------callHandler nativeNoticeBackEvent eventRechargeSuccess")
                }
            }
            // The bind event is reported to H5 as feature wx_certification.
            observeChannels(arrayOf("wechat_bind_success")) {
                getWebView()?.let {
                    val bridgeEvent = hashMapOf("feature" to "wx_certification", "data" to hashMapOf("code" to 1, "msg" to "Binding Success"))
                    if (it is DWebView) {
                        it.callHandler("nativeNoticeBackEvent", arrayOf(bridgeEvent))
                    }
                    LogUtils.i("-----------callHandler nativeNoticeBackEvent EVENT_WX_BIND_SUCCESS")
                }
            }
            // Uses as? instead of the is check used above, with the same effect: nothing is sent
            // when the view is not a DWebView.
            observeChannels(arrayOf("EVENT_BUY_CONSULT_SUCCESS")) {
                (getWebView() as? DWebView)?.callHandler(
                    "nativeNoticeBackEvent",
                    arrayOf(hashMapOf("feature" to "unlock", "data" to hashMapOf("code" to 1, "msg" to "success")))
                )
                LogUtils.i("-----------callHandler nativeNoticeBackEvent EVENT_BUY_CONSULT_SUCCESS")
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // 回到页面时通知 H5
        getWebView()?.let {
            if (it is DWebView) {
                it.callHandler("nativeNoticeBackEvent", arrayOf(hashMapOf("feature" to "back_to_h5")))
            }
        }
    }

    /**
     * 初始化并加载 H5 页面。
     *
     * @param inputUrl 待加载的页面地址，入参会经过 [EncodeUtils.urlDecode] 解码，
     *                并依次注入 `platform`、`lang` 与预置参数 `appKey/lang/deviceLang` 后再加载。
     * @param webTitle 页面标题，为空时使用 H5 页面的标题。
     */
    open fun initWebview(inputUrl: String, webTitle: String = "") {
        // The URL is decoded once before any parameters are added, so a URL that was
        // percent-encoded to travel through a route becomes readable again.
        var webUrl = EncodeUtils.urlDecode(inputUrl)

        //动态添加通用参数
        webUrl = webUrl.appendQuery("platform" to "Android")
        webUrl = webUrl.appendQuery("lang" to LocalStore.getDefault().getString("CTLANGUAGEKEY"))

        //添加预置参数
        webUrl = setPrepositionParam(webUrl)

        // The chrome client drives the progress bar, the fallback title and the file chooser. It
        // is set before loadWebData runs, so it is already in place when the first load begins.
        getWebView()?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Tracker.onProgressChanged(this, view, newProgress)

                super.onProgressChanged(view, newProgress)
                // Progress below 100 keeps the bar visible and exactly 100 hides it. A later
                // navigation that reports lower progress therefore shows the bar again.
                getProgressView()?.progress = newProgress
                if (newProgress == 100) {
                    getProgressView()?.visibility = View.GONE
                } else {
                    getProgressView()?.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

                //h5 没有指定 标题时候 才有效
                if (!title.isNullOrBlank() && webTitle.isBlank()) {
                    //如果不是http 就认为是 标题
                    if (!title.startsWith("http") && !title.startsWith("https")) {
                        // The title is applied only when no webTitle was passed in and the page
                        // title does not start with http. The http check also covers https, since
                        // a title with that prefix is treated as a URL rather than a real title.
                        initTitle(title, KBSkinUtil.getColorValue(KBColor.title))
                        // The back icon routes to checkAndBack, so it steps back through WebView
                        // history before it finishes the activity.
                        initBackIcon(backIconOnClick = {
                            checkAndBack()
                        })
                    }
                }
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                uploadMessageAboveL = filePathCallback
                selectImage()
                return true
            }
        }

        getWebView()?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The subclass hook runs after the default WebViewClient handling.
                onWebPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // pageUrl is updated on each page start. The isOwnPage checks in CommonJSApi
                // therefore judge the page now loading, not the one first requested.
                pageUrl = url
                onWebPageStarted(view, url, favicon)
            }

            /**
             * 关键方法：处理 WebView 内部的页面跳转。
             * - 如果是 http/https 链接，让 WebView 自己处理加载。
             * - 如果是其他协议（如 sm://, tel://, 以及 H5 直接触发的重定向等），将其拦截，并交给系统处理。
             * @param view WebView 实例
             * @param url 即将跳转的 URL
             * @return 返回 true 表示拦截跳转 (由我们处理)，返回 false 表示放行跳转 (由WebView处理)。
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // 检查 URL 是否为空
                if (url == null) return false

                // 判断是否为普通的网页协议 (http 或 https)
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 是普通网页，放行
                    // 返回 false，让 WebView 自行处理加载
                    return false
                } else {
                    // 不是普通网页 (如 sm:// tel:// mailto: weixin:// 等)
                    try {
                        // 创建一个系统的"查看"意图来处理该 URL
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // 启动一个 Activity 来处理这个意图
                        startActivity(intent)
                    } catch (e: Exception) {
                        // 如果没有应用可以处理这个跳转 (例如，用户没有安装淘宝)
                        // 捕获异常，防止 App 崩溃
                        e.printStackTrace()
                    }
                    // 因为我们已经处理了跳转，所以返回 true，告诉 WebView "不用你管了"
                    return true
                }
            }
        }
        LogUtils.i("initViews: --------------webUrl=${webUrl}")
        getWebView()?.let {
            // Settings are applied before loadWebData, so the first load already runs with
            // JavaScript and DOM storage on. A few properties are assigned twice below with the
            // same value.
            it.settings.apply {
                domStorageEnabled = true //启用 H5 的 local storage API
                cacheMode = WebSettings.LOAD_DEFAULT //启用缓存的方式

                // 设置 WebView 可以访问本地文件 (file_path)
                allowFileAccess = true
                //webview开启js功能
                javaScriptEnabled = true
                // 禁止脚本自动打开新窗口
                javaScriptCanOpenWindowsAutomatically = false
                //设置webview为可调整大小，适应屏幕
                useWideViewPort = true
                //指定WebView是否以概览模式加载页面
                loadWithOverviewMode = true

                //默认编码方式
                defaultTextEncodingName = "UTF-8";

                //是否支持缩放
                setSupportZoom(true);
                //是否出现缩放工具
                builtInZoomControls = true;
                //设置webview为可调整大小，适应屏幕
                useWideViewPort = true;

                allowFileAccess = true // 启用 WebView 的文件访问功能。这是加载 file:// 协议资源（即本地资源）的基础。禁用此功能就无法加载 assets 中的 HTML 页面。
                allowContentAccess = true //启用 WebView 的内容访问功能。此功能允许 WebView 通过 content:// URI 方案从设备安装的内容提供者访问数据。也就是说，如果 Web 内容需要通过 content 解析器访问其他应用程序的数据时，必须启用此选项。
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //设置布局算法，这里使用 SINGLE_COLUMN 算法，该算法将所有内容显示在一个单列中，以便适应较小的屏幕。
                loadWithOverviewMode = true //设置为 true，表示加载页面时将自适应到屏幕宽度。这对于在小屏幕设备上显示网页时非常有用。
            }

            // pageUrl gets the final URL before loading starts, so a bridge call that arrives
            // before onPageStarted is checked against this URL.
            pageUrl = webUrl
            loadWebData(it, webUrl)
            if (it is DWebView) {
                // The JS object is registered under an empty namespace after loadWebData has run.
                // Only a DWebView gets CommonJSApi; a plain WebView exposes none of these methods.
                it.addJavascriptObject(CommonJSApi(), "")
            }
        }
    }

    open fun loadWebData(webView: WebView, webUrl: String) {
        // The default passes the WebView and the final URL to AppLog.initH5Bridge and then to
        // Tracker. A subclass that overrides this without calling super skips both calls.
        AppLog.initH5Bridge(webView, webUrl)

        Tracker.f(webView, webUrl)
    }

    /**
     * Empty hook, called after super.onPageStarted and after pageUrl has been updated.
     */
    open fun onWebPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    /**
     * Empty hook, called after super.onPageFinished for every finished page.
     */
    open fun onWebPageFinished(view: WebView?, url: String?) {

    }

    /** H5 上报内容高度时触发，子类可据此自适应容器高度。 */
    open fun onReceivedContentHeight(height: Int) {

    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the pick to content that can be opened by
     * URI. The chooser result returns through onActivityResult under FILE_CHOOSER_RESULT_CODE.
     */
    private fun selectImage() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    open fun checkAndBack() {
        // History comes first: goBack is used while the WebView has a previous entry, so the
        // activity closes only from the first entry. With no WebView, null == true is false and
        // the activity finishes directly.
        if (getWebView()?.canGoBack() == true) {
            getWebView()?.goBack()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes go only to super. If no chooser callback is pending, the result is
        // dropped.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessageAboveL) return
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    /**
     * 将 H5 桥调用的处理结果通过 dispatch `nativeNoticeBackEvent` 回传给 H5。
     * 成功时形如 `{feature:network,data:{path,reqId,response}}`，失败时结果字段是 error。
     */
    fun callBridgeRequestResult(jsRequestBridgeBean: JSRequestBridgeBean, response: Any?, isSuccess: Boolean) {
        // Returns at once when there is no WebView, and sends nothing for a plain WebView. In
        // those cases the H5 request with this reqId gets no reply.
        val webView = getWebView() ?: return
        if (webView is DWebView) {
            // The response is passed through Gson into Map<String, Any>, so any bean or map
            // becomes plain JSON keys; it must serialize to a JSON object. Gson reads numbers as
            // Double, so {"count":5} reaches H5 as 5.0.
            val json = Gson().toJson(response)
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val responseMap: Map<String, Any> = Gson().fromJson(json, type)
            // path and reqId are echoed back so H5 can match this reply to its request.
            val dataMap = hashMapOf<String, Any?>(
                "path" to jsRequestBridgeBean.path,
                "reqId" to jsRequestBridgeBean.reqId
            )
            // On failure from the bridge requests the payload is {message: e.message}, so H5
            // receives data.error.message and no response key.
            if (isSuccess) {
                dataMap["response"] = responseMap
            } else {
                dataMap["error"] = responseMap
            }
            webView.callHandler(
                "nativeNoticeBackEvent",
                arrayOf(
                    hashMapOf(
                        "feature" to "network",
                        "data" to dataMap
                    )
                )
            )
        }
    }

    /**
     * 处理 H5 发起的 GET 网络桥接请求，处理结果经 [callBridgeRequestResult] 回传。
     */
    fun getBridgeRequest(bean: JSRequestBridgeBean) {
        // Runs in viewModelScope, so the request is tied to the view model's lifetime. Any
        // exception thrown inside the try, whether from bridgeGetRequest or from building the
        // success reply, becomes an error reply carrying the exception message.
        viewModel.viewModelScope.launch {
            try {
                callBridgeRequestResult(bean, viewModel.bridgeGetRequest(bean), true)
            } catch (e: Exception) {
                callBridgeRequestResult(bean, hashMapOf("message" to e.message), false)
            }
        }
    }

    fun postBridgeRequest(bean: JSRequestBridgeBean) {
        // Follows the same flow as getBridgeRequest, using bridgePostRequest; nativeRequestNetwork
        // routes every method other than exactly GET here.
        viewModel.viewModelScope.launch {
            try {
                callBridgeRequestResult(bean, viewModel.bridgePostRequest(bean), true)
            } catch (e: Exception) {
                callBridgeRequestResult(bean, hashMapOf("message" to e.message), false)
            }
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Returns early unless the request code matches and a callback is pending;
        // onActivityResult has already made both checks on its path.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        // A cancelled or failed pick leaves results null, and that null is still delivered so the
        // callback is answered.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // Multi-item clipData fills results first, but a non-null dataString then replaces
                // it with a single URI. For example, clipData with 3 items plus a dataString
                // yields an array of 1.
                if (clipData != null) {
                    results = Array(clipData.itemCount) {
                        val item = clipData.getItemAt(it)
                        item.uri
                    }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        if (uploadMessageAboveL != null) {
            // Clearing the field after delivery keeps a later result from reaching a callback that
            // has already been answered.
            uploadMessageAboveL!!.onReceiveValue(results)
            uploadMessageAboveL = null
        }
    }

    companion object {
        /**
         * Request code shared by selectImage, onActivityResult and onActivityResultAboveL.
         */
        private const val FILE_CHOOSER_RESULT_CODE = 10000
    }

    /**
     * Empty hook. It is called after a successful target share and from the share-dialog callback
     * in nativeSharePage.
     */
    open fun shareRelay() {

    }

    /**
     * 按 actionCode 直接分享到目标平台，分享成功后回调 [shareRelay] 与 [uploadShareEvent]。
     * 子类可覆写以自定义分享行为。
     */
    open fun doTargetShare(bean: JSShareBean) {
        // A null actionCode is looked up as -1. When findByCode returns null, the method returns
        // without sharing and without calling any callback.
        val shareAction = ShareAction.findByCode(bean.actionCode ?: -1) ?: return
        val url: String = formatDeepLinkShareUrl(bean)

        // appendTitle is false here but true in nativeSharePage. The thumbnail is the app icon
        // resource id, not an image URL.
        val shareBean = ShareBean(title = bean.shareTitle, shareUrl = url, desc = bean.shareContent, thumbnailUrl = AppUtils.getAppIconId(), appendTitle = false)
        // On success, shareCallback calls shareRelay and then uploadShareEvent with the action's
        // desc. DoTargetShareCallback receives the original bean and this activity.
        ShareUtil.share(
            context = this, shareBean = shareBean, shareAction,
            shareCallback = { shareRelay(); uploadShareEvent(shareAction.desc) }, DoTargetShareCallback(bean, this)
        )
    }

    /**
     * 生成分享链接：存在 deeplink 路由时，追加 `um_from_appkey` 与 Base64 编码后的 `router` 参数。
     */
    fun formatDeepLinkShareUrl(bean: JSShareBean): String {
        val deepLinkRouter = bean.deepLinkRouter
        return if (!deepLinkRouter.isNullOrEmpty()) {
            // With a deepLinkRouter but no IThirdSdkAuthHelper registered, the result is an empty
            // string even when shareUrl is set.
            val helper = TheRouter.get(IThirdSdkAuthHelper::class.java) ?: return ""
            val shareUrl = (bean.shareUrl ?: "").appendQuery("um_from_appkey" to helper.getAppKey())
            // Base64.DEFAULT breaks its output into lines of 76 characters. The replace below
            // removes those newlines, so a long router such as one of 60 bytes (80 Base64
            // characters) stays on a single line in the query.
            val router = Base64.encodeToString(deepLinkRouter.toByteArray(), Base64.DEFAULT)
            shareUrl.appendQuery("router" to router.replace("\n", ""))
        } else {
            // Without a deepLinkRouter the share URL is used unchanged, and a missing shareUrl
            // becomes an empty string.
            bean.shareUrl ?: ""
        }
    }

    /**
     * Empty hook that receives ShareAction.desc after a successful target share.
     */
    open fun uploadShareEvent(shareMediaStr: String) {

    }

    inner class CommonJSApi {

        /**
         * 获取原生的域名配置
         */
        @JavascriptInterface
        fun getNativeDomainConfig(msg: Any): String {
            // Returns JSON with api_host, ws_host and web_host. One trailing slash is removed from
            // the last two, so a host ending in "/" loses exactly that one character.
            val gson = Gson()
            val info = hashMapOf<String, String>()
            val config = ConfigCenter.getInstance()
            info["api_host"] = config.serverUrl // 业务服务地址
            info["ws_host"] = config.webSocketUrl.removeSuffix("/") // 比分ws地址
            info["web_host"] = config.buildUrl().removeSuffix("/") // H5页面地址
            return gson.toJson(info)
        }

        /**
         * 获取当前语言包
         */
        @JavascriptInterface
        fun getCurrentLanguagePackage(msg: Any): String {
            // Serializes the entire current locale value map, and msg is ignored.
            return Gson().toJson(MultiLanguageManager.localeValues)
        }

        /**
         * 通过key获取当前语言资源
         */
        @JavascriptInterface
        fun getCurrentLanguageValueWithKey(msg: Any): String {
            // Returns "" for a non-JSONObject argument or a null Gson result; otherwise returns
            // MLang.getString for lgkey.
            val jSONObject = msg as? JSONObject ?: return ""
            val jsLanguageKeyBean = Gson().fromJson(jSONObject.toString(), JSLanguageKeyBean::class.java)
            return if (jsLanguageKeyBean != null) MLang.getString(jsLanguageKeyBean.lgkey) else ""
        }

        @JavascriptInterface
        fun isDebugMode(msg: Any): Boolean {
            // Answers false on every call without reading msg.
            return false
        }

        @JavascriptInterface
        fun getHeaders(msg: Any): String {
            // Headers are returned only when isOwnPage accepts the current pageUrl; any other page
            // gets "". Accept-Language comes from the stored CTLANGUAGEKEY, while language is the
            // system Locale. x-project is fixed at 1 and x-platform at Android.
            if (!H5SourceManager.isOwnPage(this@BaseWebviewActivity, pageUrl)) return ""
            val headerData = LocalStore.getDefault().getString("CTLANGUAGEKEY")
            return "" + Gson().toJson(
                hashMapOf(
                    "x-version" to HeaderInterceptor.getVersionName(ContextHolder.get()),
                    "x-device-id" to DeviceUtils.getUniqueDeviceId(),
                    "x-platform" to "Android", "x-project" to "1",
                    "x-channel" to LocalStore.forName("device_info").getString("channel_name"),
                    "x-oaid" to LocalStore.forName("device_info").getString("x-oaid"),
                    "x-imei" to LocalStore.forName("device_info").getString("x-imei"),
                    "x-android_id" to LocalStore.forName("device_info").getString("x-android_id"),
                    "x-system-version" to DeviceUtils.getSDKVersionCode().toString(), "x-system-name" to DeviceUtils.getSDKVersionName(),
                    "x-device-name" to DeviceUtils.getModel(), //设备型号
                    "Accept-Language" to headerData, "x-device-manufacturer" to DeviceUtils.getManufacturer(), "language" to LanguageUtils.getSystemLanguage().toString()
                )
            )
        }

        /**
         * 保存图片
         */
        @JavascriptInterface
        fun saveImageToAlbum(msg: Any) {
            // Nothing happens unless every requested permission is granted and the bytes decode
            // into a bitmap. The image is saved as PNG whatever its source format.
            val msg = msg as? JSONObject ?: return
            // 权限
            XXPermissions.with(this@BaseWebviewActivity).permission(Permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) return
                    // substringAfter(",") removes a data-URL prefix such as data:image/png;base64,
                    // and keeps the whole string when there is no comma, so bare Base64 also
                    // works.
                    val imageData = msg.optString("image").substringAfter(",")
                    val bitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(imageData)) ?: return
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                }
            })
        }

        /**
         * H5 发来的高度回调
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun sendContentHeight(msg: Any) {
            LogUtils.i("sendContentHeight: ${msg.toString()}")
            // getInt throws JSONException when height is missing or not numeric; the exception is
            // declared with @Throws and not caught here. The hook runs on the bridge thread.
            val msg = msg as? JSONObject ?: return
            onReceivedContentHeight(msg.getInt("height"))
        }

        /**
         * 跳转原生：预览图片
         */
        @JavascriptInterface
        fun openPreview(msg: Any) {
            try {
                val msg = msg as? JSONObject ?: return
                // list and index are passed straight from the JSON to previewUrls; any parse or
                // preview exception is printed and dropped.
                val imagePreviewBean = Gson().fromJson(msg.toString(), ImagePreviewBean::class.java) ?: return
                previewUrls(this@BaseWebviewActivity, imagePreviewBean.list, imagePreviewBean.index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 跳转原生：充值页
         */
        @JavascriptInterface
        fun nativeDirectRecharge(msg: Any) {
            val msg = msg as? JSONObject ?: return
            // Gson parsing happens before the try block; only the route navigation sits inside it.
            // The navigation passes sourcePage, id as a Long, price, and adjustment_price as the
            // amount.
            val jsRechargeBean = Gson().fromJson(msg.toString(), JSRechargeBean::class.java) ?: return
            try {
                TheRouter.build("native/mine/kgold/recharge")
                    .withString("sourcePage", jsRechargeBean.sourcePage)
                    .withLong("rechargeOptionId", jsRechargeBean.id)
                    .withString("rechargeOptionPrice", jsRechargeBean.price)
                    .withString("rechargeOptionAmount", jsRechargeBean.adjustment_price).navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 前端上报的h5埋点事件
         */
        @JavascriptInterface
        fun nativeTrack(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsCommonTrackBean = Gson().fromJson(msg.toString(), JSCommonTrackBean::class.java) ?: return

            try {
                // event_param is itself a JSON string and is parsed a second time into a map. Gson
                // reads numbers as Double, so {"n":3} reaches TrackTool as 3.0.
                val eventParams: Map<String, Any> = Gson().fromJson(
                    jsCommonTrackBean.event_param,
                    object : TypeToken<Map<String, Any>>() {}.type
                )
                TrackTool.track(this@BaseWebviewActivity, jsCommonTrackBean.event_name, eventParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * H5的网络请求
         */
        @JavascriptInterface
        fun nativeRequestNetwork(msg: Any) {
            try {
                // Requests from pages that isOwnPage rejects are ignored with no reply. method
                // must equal "GET" exactly to take the GET path, so "get" or "PUT" go to
                // postBridgeRequest.
                if (!H5SourceManager.isOwnPage(this@BaseWebviewActivity, pageUrl)) return
                val msg = msg as? JSONObject ?: return
                val jsRequestBridgeBean = Gson().fromJson(msg.toString(), JSRequestBridgeBean::class.java) ?: return

                if (jsRequestBridgeBean.method == "GET") {
                    getBridgeRequest(jsRequestBridgeBean)
                } else {
                    postBridgeRequest(jsRequestBridgeBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 联系我们提交成功后通知原生
         */
        @JavascriptInterface
        fun commitContactUsSuccess(msg: Any) {
            // Dispatches the contract_us_success channel with no payload; msg is not read.
            MsgSender.getInstance().dispatch("contract_us_success")
        }

        /**
         * H5 发来的球员评论弹窗
         */
        @JavascriptInterface
        fun nativeShowWorldCupPlayerCommentDialog(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsWorldCupPlayerCommentDialogBean = Gson().fromJson(msg.toString(), JSWorldCupPlayerCommentDialogBean::class.java) ?: return

            // team_id is passed as a string. Nothing is shown when TheRouter.get finds no
            // IPlayerCommentService.
            TheRouter.get(IPlayerCommentService::class.java)?.showPlayerCommentDialog(
                this@BaseWebviewActivity, jsWorldCupPlayerCommentDialogBean.team_id.toString(), jsWorldCupPlayerCommentDialogBean.player_id, jsWorldCupPlayerCommentDialogBean.comment_id,
                WorldCupPlayerCommentCallback
            )
        }

        /**
         * 前端调用原生分享面板
         */
        @JavascriptInterface
        fun nativeSharePage(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsShareBean = Gson().fromJson(msg.toString(), JSShareBean::class.java) ?: return
            try {
                val url = formatDeepLinkShareUrl(jsShareBean)
                val shareBean = ShareBean(title = jsShareBean.shareTitle, shareUrl = url, desc = jsShareBean.shareContent, thumbnailUrl = AppUtils.getAppIconId(), appendTitle = true)
                // 显示分享面板
                ShareDialogV2.show4(ActivityUtils.getTopActivity(), shareBean, { shareRelay() })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 分享至目标平台：前端直接传入目标平台类型，由客户端处理分享及其回调
         */
        @JavascriptInterface
        fun nativeShareTargetAction(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsShareBean = Gson().fromJson(msg.toString(), JSShareBean::class.java) ?: return
            try {
                // Delegates to the overridable doTargetShare; any exception it throws is printed
                // and dropped.
                doTargetShare(jsShareBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 获取用户 token
         */
        @JavascriptInterface
        fun getUserToken(msg: Any): String? {
            if (!H5SourceManager.isOwnPage(this@BaseWebviewActivity, pageUrl)) return ""
            // Uses the same own-page gate as getHeaders. The String? return type lets a null token
            // from getUserToken2 pass through unchanged.
            return UserInfoStore.instance.getUserToken2()
        }

        /**
         * 获取设备码
         */
        @JavascriptInterface
        fun getDeviceID(msg: Any): String {
            if (!H5SourceManager.isOwnPage(this@BaseWebviewActivity, pageUrl)) return ""
            // Returns the device id only to pages that isOwnPage accepts, and "" to all others.
            return DeviceUtils.getUniqueDeviceId()
        }

        /**
         * 获取APP 用户信息（只针对登录用户）
         */
        @JavascriptInterface
        fun getUserInfo(msg: Any): String {
            if (!H5SourceManager.isOwnPage(this@BaseWebviewActivity, pageUrl)) return ""
            // Returns the raw USER_INFO string from the default LocalStore, again only to pages
            // accepted by isOwnPage.
            return LocalStore.getDefault().getString("USER_INFO")
        }

        /**
         * 登录，如果没有登录会跳转到登录页面
         */
        @JavascriptInterface
        fun login(msg: Any) {
            // The result of checkLoggedIn is discarded, and msg is not read.
            UserInfoStore.instance.checkLoggedIn()
        }

        /**
         * 跳转到原生路由页面
         */
        @JavascriptInterface
        fun jumpNativePageRouter(msg: Any) {
            LogUtils.i("jumpNativePageRouter: ${msg.toString()}")
            val msg = msg as? JSONObject ?: return
            val jsNativePageJumpBean = Gson().fromJson(msg.toString(), JSNativePageJumpBean::class.java) ?: return

            jsNativePageJumpBean.routeUrl?.let { routeUrl ->
                if (routeUrl.isNotEmpty()) {
                    // The query is stripped only for comparing the route path. The full routeUrl,
                    // query included, is what gets navigated.
                    val baseRouterUrl = routeUrl.substringBefore("?")
                    if (baseRouterUrl == "native/web/generalWebView" || baseRouterUrl == "native/web/transparencyWebView") {
                        val parsedUri = Uri.parse("app://$routeUrl")
                        val isLocalPage = parsedUri.getQueryParameter("isLocalPage")
                        val webUrl = parsedUri.getQueryParameter("webUrl")
                        if (isLocalPage == "true" && !webUrl.isNullOrEmpty()) {
                            // For a local page, the resolved path must exist; otherwise an error
                            // toast is shown and no navigation happens.
                            val availablePageUrl = H5SourceManager.getAvailablePageUrl(this@BaseWebviewActivity, webUrl)
                            if (!H5SourceManager.checkLocalHtmlExists(availablePageUrl)) {
                                LogUtils.e("Local page does not exist: $availablePageUrl")
                                ToastUtil.showError(resources.getString(R.string.View_not_supported)) // 提示暂不支持
                                return
                            }
                        }
                    }

                    // With needLogin set, navigation happens only if checkLoggedIn returns true at
                    // that moment, and nothing retries it after a later login.
                    if (jsNativePageJumpBean.needLogin) {
                        if (UserInfoStore.instance.checkLoggedIn()) {
                            TheRouter.build(routeUrl).navigation()
                        }
                    } else {
                        TheRouter.build(routeUrl).navigation()
                    }
                }
            }
        }

        /**
         * 前端调用原生页面，绑定微信
         */
        @JavascriptInterface
        fun nativeBindWechat(msg: Any) {
            // Sends EVENT_THIRD_LOGIN with the Wechat platform and needBindAfter set to true; msg
            // is not read.
            MsgSender.getInstance().dispatch("EVENT_THIRD_LOGIN", bundleOf("thirdPlat" to ThirdLoginType.Wechat.thirdPlat, "needBindAfter" to true))
        }


        /**
         * 跳转外部页面
         */
        @JavascriptInterface
        fun openExternalPage(msg: Any) {
            LogUtils.i("openExternalPage: ${msg.toString()}")
            val msg = msg as? JSONObject ?: return
            val jsExternalPageJumpBean = Gson().fromJson(msg.toString(), JSExternalPageJumpBean::class.java) ?: return

            try {
                // Parse or launch failures, such as a missing url or no app able to handle the
                // URL, are printed and ignored.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jsExternalPageJumpBean.url))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 解锁商品：登录后先校验余额
         */
        @JavascriptInterface
        fun nativeUnlockGoods(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsUnlockBean = Gson().fromJson(msg.toString(), JSUnlockBean::class.java) ?: return

            try {
                // Nothing happens unless the user is logged in. checkPayMoney receives the price
                // and runs the block, which wraps the price in a new Ref.IntRef for
                // UnlockGoodsPriceAction.
                if (UserInfoStore.instance.checkLoggedIn()) {
                    var price = jsUnlockBean.price
                    viewModel.checkPayMoney(price) {
                        LogUtils.i("nativeUnlockGoods: price=$price, bean=$jsUnlockBean")
                        UnlockGoodsPriceAction(this@BaseWebviewActivity, Ref.IntRef().apply { element = price }, jsUnlockBean).invoke()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        fun nativeGoBack(msg: Any, handler: CompletionHandler<String>) {
            // finish closes the activity outright and skips WebView history, unlike goBack.
            finish()
        }

        /**
         * 向原生发送事件
         */
        @JavascriptInterface
        fun nativeSendEvent(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsEventBean = Gson().fromJson(msg.toString(), JSEventBean::class.java) ?: return

            try {
                // eventParam entries become Bundle pairs through bundleOf. A value of a type that
                // bundleOf does not accept throws, and that exception is printed here.
                MsgSender.getInstance().dispatch(jsEventBean.eventName, bundleOf(*jsEventBean.eventParam.toList().toTypedArray()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * H5 返回：能回退则 WebView 回退，否则关闭页面
         */
        @JavascriptInterface
        fun goBack(msg: Any, handler: CompletionHandler<String>) {
            // Posted to the UI thread because canGoBack and goBack must run there, while this
            // bridge method is called off the main thread.
            runOnUiThread { checkAndBack() }
        }

        /**
         * H5 弹toast
         */
        @JavascriptInterface
        fun nativeShowToast(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsToastBean = Gson().fromJson(msg.toString(), JSToastBean::class.java) ?: return

            // duration is in milliseconds: 2000 or less gives LENGTH_SHORT and anything above
            // gives LENGTH_LONG, so 2000 is short and 2001 is long. An unknown or missing level
            // falls through to showNormal.
            val showDurationType = if (jsToastBean.duration <= 2000) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            when (jsToastBean.level) {
                "success" -> ToastUtil.showSuccess(jsToastBean.content, showDurationType)
                "error" -> ToastUtil.showError(jsToastBean.content, showDurationType)
                "warning" -> ToastUtil.showWarning(jsToastBean.content, showDurationType)
                else -> ToastUtil.showNormal(jsToastBean.content, showDurationType)
            }
        }

        /**
         * H5 控制加载框
         */
        @JavascriptInterface
        fun nativeShowLoading(msg: Any) {
            val msg = msg as? JSONObject ?: return
            val jsShowLoadingBean = Gson().fromJson(msg.toString(), JSShowLoadingBean::class.java) ?: return
            // viewModelScope dispatches on the main thread, so the handler runs off the bridge
            // thread and is cancelled together with the view model.
            viewModel.viewModelScope.launch {
                NativeShowLoadingHandler(jsShowLoadingBean, this@BaseWebviewActivity).handle()
            }
        }


    }
}
