/*
 * Runs the launch screen: it gets privacy consent when needed, waits for messaging events that
 * signal network-time and language readiness, and then hands the user to the "route_activity_main"
 * route. bindingData subscribes to the banner LiveData and to two MsgWatcher channels. Their
 * handlers run initSplashPageData once, fetch the A/B config (its callback starts attribution
 * through initTrack) and start the six-second fallback timer. A banner image adds a skip button
 * and a three-second ad countdown. Push, intent and MobclickLink deep links cancel or bypass the
 * timers and route through main first; these exits end in finish(), which sets isFinished so later
 * jump attempts return early.
 */
package com.norverio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.bytedance.applog.alink.IALinkListener
import com.jalrevik.com_abtest.ABTestUtil
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.lib_multilanguage.store.LanguageStore
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_router.findOldGarneNiaHost
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.utils.TimeCountUtil
import com.ft.garnenia.lib_extension.loadBitmap
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.configcenter.ServerMode
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_home.MainActivity
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.norverio.databinding.ActivitySplashBinding
import com.norverio.dialog.UserProtocolDialog
import com.norverio.vm.SplashVM
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.net.URLDecoder
import org.json.JSONObject

class SplashActivity : BaseActivity<SplashVM, ActivitySplashBinding>() {
    /**
     * Held only so that finish() can drop the reference to the consent popup.
     */
    private var userProtocolDialog: BasePopupView? = null
    /**
     * Both the "ntp_init_complete" and "refresh_language" handlers can call initSplashPageData;
     * this flag makes the second call a no-op.
     */
    private var hasInitSplashPageData = false

    /**
     * When non-empty at initSplashPageData, banner loading is skipped and the screen jumps
     * straight to main. For ACTION_VIEW intents, jumpToMainForCondition overwrites it with the
     * "pagename" query parameter.
     */
    @JvmField
    var pushJumpUrl: String? = null

    @JvmField
    var sourcePage: String? = null

    /**
     * Ad countdown, created only after the banner bitmap has loaded on a non-first launch;
     * startLocalCountdown checks it for null to decide whether to wait for the ad.
     */
    private var adTimer: CountDownTimer? = null
    /**
     * Six-second fallback countdown started by the "ntp_init_complete" handler.
     */
    private var timer: CountDownTimer? = null
    /**
     * Resolved lazily through TheRouter on first use in getAbtestConfig; if no implementation is
     * registered, that first access throws.
     */
    private val helper: IThirdSdkAuthHelper by lazy {
        TheRouter.get(IThirdSdkAuthHelper::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * In TEST server mode the nickname is the experiment key, otherwise the user id, with the
     * device id as extra data. The callback stores "volcengine_config" (defaulting to "{}"), runs
     * the install-tracking task, then calls initTrack, which reads that stored config; both
     * channel handlers call this, so it may run more than once.
     */
    fun getAbtestConfig() {
        CommonStore.instance.setAbTest(1)
        val map = mapOf("device_id" to DeviceUtils.getUniqueDeviceId())
        ABTestUtil.fetchConfig(
            if (ConfigCenter.instance.serverMode == ServerMode.TEST)
                helper.getNickname()
            else helper.getUserId(),
            map,
            DeviceUtils.getUniqueDeviceId()
        ) {
            CommonStore.instance.saveVolcengineConfig(it.jsonValue("volcengine_config", "{}"))
            TheRouter.runTask("taskTrackAppInstall")
            initTrack()
        }
    }

    /**
     * A first launch with a system language such as "zh_CN" shows the consent dialog; any other
     * case, for example "en_US" on a first launch, records consent immediately without a dialog.
     */
    override fun initViews() {
        initListener()
        if (AppInitStore.instance.isFirstOpenApp()
            && LanguageUtils.getSystemLanguage().toString().contains("zh")
        ) {
            showPrivacyAgreementDialog()
        } else {
            userClickedAgreePrivacyBtn()
        }
    }

    private fun initListener() {
        binding.tvJump.onDefaultClick {
            jumpToMainForCondition()
        }
        // Opens main first and, once it is created, forwards to the first banner's jumpUrl (if
        // non-empty) with its place description as sourcePage and records a click. The splash
        // finishes in every case.
        binding.ivAd.onDefaultClick {
            TheRouter.build("route_activity_main").navigation(null as Context?, object : NavigationCallback() {
                override fun onActivityCreated(navigator: Navigator, activity: Activity) {
                    if (viewModel.bannerResult.value?.data?.isNotEmpty() == true) {
                        viewModel.bannerResult.value?.data?.first()?.jumpUrl?.let { url ->
                            if (!url.isEmpty()) {
                                TheRouter.build(viewModel.bannerResult.value?.data?.first()?.jumpUrl)
                                    .withString("sourcePage", BannerBean.fetchPlaceDesc(viewModel.bannerResult.value?.data?.first()?.place))
                                    .navigation()
                                viewModel.bannerResult.value?.data?.first()?.let {
                                    trackBannerClick(this@SplashActivity, it)
                                }
                            }
                        }
                    }
                    finish()
                }
            })
        }
    }

    /**
     * 进入主页面前，初始化必要数据（初始化国际化后调用）
     */
    fun initSplashPageData() {
        if (hasInitSplashPageData) {
            return
        }
        hasInitSplashPageData = true
        Log.i("splashActivity", " initSplashPageData: ")
        // With no pushed target, loadData2 runs; otherwise the screen jumps immediately and relies
        // on the pushed URL instead of a banner.
        if (pushJumpUrl.isNullOrEmpty()) {
            loadData2()
        } else {
            jumpToMainForCondition()
        }
        // Runs once per activity instance, guarded by the flag above, so the MobclickLink listener
        // is registered only once.
        initUmengDeepLink()
    }

    /**
     * Reads the attribution settings that getAbtestConfig stored. Every failure inside the try
     * block, including a missing or unparsable config, is caught and printed, so startup continues
     * without tracking.
     */
    private fun initTrack() {
        val config = BDConvertConfig()
        config.g(true)
        config.j(false)
        config.l(true)
        config.k(true)
        BDConvert.e.g(this, config, this)


        try {
            // If the stored string parses to no map, the lookup below throws and the outer catch
            // skips tracking.
            var map = Gson().fromJson(LocalStore.default().getString("volcengine_config", ""), Map::class.java)
            // An empty stored channel name falls back to "garnenia".
            var channel_name = LocalStore.forName("device_info").getString("channel_name")
                .let { if (it.isNullOrEmpty()) "garnenia" else it }
            // Without a trackAppId the tracker is never initialised and no attribution listener is
            // registered.
            if ((map["trackAppId"] as CharSequence?).isNullOrEmpty()) {
                return
            }
            var trackAppId = map["trackAppId"] as String? ?: ""
            var trackServerUrl = map["trackServerUrl"] as String? ?: ""
            Log.i("AAAAAA", "initTrack: trackAppId=$trackAppId")
            // 设置初始化配置
            val initConfig = InitConfig(trackAppId, channel_name) // 参数为渠道
            // 应用上报URL
            val uri = UriConfig.createByDomain(trackServerUrl, null)
            initConfig.setUriConfig(uri)
            initConfig.S0(true)
            initConfig.i1(true)
            initConfig.j1(true)
            initConfig.v1(true)
            // An empty lambda, so the tracker's log lines are discarded.
            initConfig.setLogger { _, _ ->
            }
            initConfig.f()
            AppLog.setEncryptAndCompress(true)

            // Copies the cached group id from SPUtils into LocalStore so both stores hold the same
            // value before the listener below can update them.
            val sp = SPUtils.getInstance().getString("AppLog_activity_group_id", "")
            if (sp != null) {
                Log.i("setALinkListener", "initTrack: sp cache activity_group_id=$sp")
                LocalStore.default().put2("AppLog_activity_group_id", sp)
            }
            // ALink 深度链接归因回调
            AppLog.setALinkListener(object : IALinkListener {
                // Stores "utm_campaign" (empty when absent) in both stores, then builds typed
                // upload params. For example, "is_first_launch"="true" becomes true,
                // "touch_timestamp"="abc" becomes 0L, and any other key stays a string. Nothing is
                // uploaded when the map is null or empty.
                override fun a(routingInfo: MutableMap<String, String>?, exception: Exception?) {
                    Log.i(
                        "setALinkListener",
                        "onAttributionData: routingInfo=${routingInfo?.size} exception=${exception?.message}"
                    )
                    Log.i("setALinkListener", "onAttributionData: json=${Gson().toJson(routingInfo)} ")
                    SPUtils.getInstance()
                        .put("AppLog_activity_group_id", routingInfo?.getOrElse("utm_campaign") { "" })
                    LocalStore.default()
                        .put2("AppLog_activity_group_id", routingInfo?.getOrElse("utm_campaign") { "" })

                    val params = mutableMapOf<String, Any>()
                    try {
                        routingInfo?.forEach { (key, value) ->
                            when (key) {
                                "is_first_launch", "is_retargeting" ->
                                    params[key] = value.toBoolean()

                                "reengagement_window", "activation_timestamp", "touch_timestamp" ->
                                    params[key] = value?.toLongOrNull() ?: 0L
                                else -> params[key] = value ?: ""
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (params.isNotEmpty()){
                        viewModel.uploadActivityInfo(params)
                    }
                }

                override fun b(exception: Exception?) {}

                override fun c(routingInfo: MutableMap<String, String>?, exception: Exception?) {}
            })

            // Called last, after the URI config, the options and the listener are set on this
            // config.
            AppLog.init(this, initConfig, this)
            Log.i("AAA", "taskTrackAppInstall: start--------")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 友盟深度链接跳转处理
     */
    private fun initUmengDeepLink() {
        // Passes the launch intent's data URI to MobclickLink; onLink is the only callback with a
        // body.
        MobclickLink.handleUMLinkURI(this, intent.data, object : UMLinkListener {
            override fun onLink(value: String?, params: HashMap<String, String>?) {
                Log.i("AAA MobclickLink", "onLink: p0=$value p1=$params")
                // Cancelling both timers keeps a countdown from calling jumpToMainForCondition
                // while the deep-link navigation is in progress.
                adTimer?.cancel()
                timer?.cancel()

                // Captured before navigating. When main is already in the stack, the target is
                // opened in onArrival; otherwise it is opened in onActivityCreated, so exactly one
                // branch acts.
                var isExist = ActivityUtils.isActivityExistsInStack(MainActivity::class.java)
                TheRouter.build("route_activity_main").navigation(null as Context?, object : NavigationCallback() {
                    override fun onActivityCreated(navigator: Navigator, activity: Activity) {
                        super.onActivityCreated(navigator,activity)
                        if (!isExist){
                            jumpToMainForUmengUrl(params)
                            finish()
                        }
                    }
                    override fun onArrival(navigator: Navigator) {
                        super.onArrival(navigator)
                        if (isExist){
                            jumpToMainForUmengUrl(params)
                            finish()
                        }
                    }
                })
            }

            override fun onInstall(p0: HashMap<String, String>?, p1: Uri?) {}
            override fun onError(p0: String?) {}
        })
    }

    /**
     * Besides closing the screen, this stops both countdowns and sets isFinished, which
     * jumpToMainForCondition checks, so a later timer tick or click cannot navigate again.
     */
    override fun finish() {
        super.finish()
        adTimer?.cancel()
        timer?.cancel()
        userProtocolDialog = null
        adTimer = null
        timer = null
        pushJumpUrl = ""
        sourcePage = ""
        isFinished = true
    }

    /**
     * Shared exit for the skip button, both countdowns and push launches; the isFinished check
     * turns repeated calls into no-ops.
     */
    private fun jumpToMainForCondition() {
        if (isFinished){
            return
        }
        runOnUiThread {
            var positionTag: String? = null
            // For ACTION_VIEW launches, "pagename" replaces pushJumpUrl and "positionTag" is
            // passed to main; other intents keep the existing pushJumpUrl and a null tag.
            if (intent?.action.equals(Intent.ACTION_VIEW)) {
                val uri = intent.data
                pushJumpUrl = uri?.getQueryParameter("pagename")
                positionTag = uri?.getQueryParameter("positionTag")
            }

            TheRouter.build("route_activity_main").withString("positionTag", positionTag).navigation(null as Context?,
                object : NavigationCallback() {
                    override fun onActivityCreated(navigator: Navigator, activity: Activity) {
                        // The pushed URL is forwarded only when findOldGarneNiaHost returns a
                        // non-empty value for it; the splash finishes either way.
                        val oldSchemeHost = findOldGarneNiaHost(pushJumpUrl)
                        if (!oldSchemeHost.isNullOrEmpty()) {
                            TheRouter.build(pushJumpUrl).withString("sourcePage", sourcePage).navigation(this@SplashActivity)
                        }
                        finish()
                    }
                })
        }
    }

    fun jumpToMainForUmengUrl(umengParams: HashMap<String, String>?) {
        try {
            val base64 = umengParams?.get("router") ?: ""
            if (base64.isNullOrEmpty()) {
                return
            }
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            val jsonStr = String(bytes, charset("utf-8"))
            val map: HashMap<String, Any?> =
                Gson().fromJson(jsonStr, object : TypeToken<HashMap<String, Any?>>() {}.type)

            // Removing the key from the map does not affect the JSONObject below, so "router_url"
            // is still sent as an extra.
            val url = map.remove("router_url") as? String ?: return
            val schema = URLDecoder.decode(url, "UTF-8")
            val navigator = TheRouter.build(schema)
            val jsonObject = JSONObject(jsonStr)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.get(key)
                // Only strings, Int, Long and Boolean are forwarded; doubles, nested objects,
                // arrays and nulls are dropped.
                if (value is String) {
                    navigator.withString(key, value)
                } else if (value is Int) {
                    navigator.withInt(key, value)
                    navigator.withLong(key, value.toLong())
                } else if (value is Long) {
                    navigator.withLong(key, value)
                } else if (value is Boolean) {
                    navigator.withBoolean(key, value)
                }
            }
            navigator.navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun pageName(): String {
        return "闪屏页"
    }

    override fun bindingData() {
        // Only the first banner is used: its image is shown and an exposure event is recorded. A
        // null or empty list leaves the plain splash image in place.
        viewModel.bannerResult.observe(this) {
            if (!it?.data.isNullOrEmpty()) {
                it?.data?.first()?.let { bannerBean ->
                    showAdv(bannerBean.image ?: "")
                    trackAdvShowEvent(this@SplashActivity, bannerBean)
                }
            }
        }
        MsgWatcher.observe(this) {
            // Splash data loads only once the language map is non-empty; the network task, the A/B
            // fetch and the fallback timer start either way.
            observeChannels(arrayOf("ntp_init_complete")) {
                var ntpTable = LanguageStore.getLocalMap()
                Log.i(
                    "AAAAAA",
                    "observeEvent: NTP_INIT_COMPLETE---------${ObjectUtils.isNotEmpty(ntpTable)}"
                )
                if (ObjectUtils.isNotEmpty(ntpTable)) {
                    initSplashPageData()
                }
                TheRouter.runTask("NetworkInitComplete")
                getAbtestConfig()
                startLocalCountdown()
            }
            observeChannels(arrayOf("refresh_language")) {
                // Reacts only when the "event" string contains "refresh-language-value", but the
                // A/B fetch runs on every message on this channel.
                var refreshValue = it.getString("event")
                Log.i("AAAAAA", "observeEvent: REFRESH_LANGUAGE---------${refreshValue}")
                if (!refreshValue.isNullOrEmpty()
                    && refreshValue.contains("refresh-language-value")
                ) {
                    initSplashPageData()
                }
                getAbtestConfig()
            }

        }
    }

    /**
     * Exposure event for the shown banner; the location is always empty and the user id falls back
     * to "0" when no user is stored.
     */
    private fun trackAdvShowEvent(context: Context, bannerBean: BannerBean) {
        val map = HashMap<String, String>()
        map["Um_key_ADID"] = bannerBean.id.toString()
        map["Um_key_ADLocation"] = ""
        map["Um_key_ADCategory"] = BannerBean.fetchPlaceDesc(bannerBean.place) ?: ""
        map["Um_Key_UserID"] = (UserInfoStore.instance.userInfo?.id ?: 0L).toString()
        TrackTool.instance.onEvent(context, "Um_Event_ADExposure", map)
    }

    /**
     * Click counterpart of the exposure event, with the same keys; here a null banner id also
     * becomes "0".
     */
    fun trackBannerClick(context: Context, bannerBean: BannerBean) {
        val map = HashMap<String, String>()
        map["Um_key_ADID"] = (bannerBean.id ?: 0L).toString()
        map["Um_key_ADLocation"] = ""
        map["Um_key_ADCategory"] = BannerBean.fetchPlaceDesc(bannerBean.place) ?: ""
        map["Um_Key_UserID"] = (UserInfoStore.instance.userInfo?.id ?: 0L).toString()
        TrackTool.instance.onEvent(context, "Um_Event_ADClick", map)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .init()
    }

    /**
     * An empty URL leaves the splash image visible and no ad timer is created, so
     * startLocalCountdown exits at about three seconds. Otherwise the skip button and countdown
     * appear only after the bitmap has loaded.
     */
    private fun showAdv(advImg: String) {
        if (advImg.isNotEmpty()) {
            binding.ivSplash.visibility = View.GONE
            binding.clAdv.visibility = View.VISIBLE
            binding.ivAd.loadBitmap(advImg) { bitmap ->
                binding.ivAd.setImageBitmap(bitmap)
                // 展示跳过按钮
                binding.tvJump.setVisibleIf(true)
                // 非首次启动时开始广告倒计时
                if (!AppInitStore.instance.isFirstOpenApp()) {
                    startAdvCountdown()
                }
            }
        }
    }

    /**
     * Only result 1 counts as consent. It first requests the OAID when the device supports it and
     * stores it under "x-oaid" in "device_info" (empty on null), then records consent without
     * waiting for that result.
     */
    private fun showPrivacyAgreementDialog() {
        userProtocolDialog =
            XPopup.Builder(this).N(false)
                .asCustom(UserProtocolDialog(this) {
                    if (it == 1) {
                        if (DeviceID.supportedOAID(applicationContext)) {
                            Log.i("onOAIDGetError", "onOAIDGetError11: ")
                            DeviceID.getOAID(applicationContext, object : IGetter {
                                override fun onOAIDGetError(error: Exception?) {
                                    Log.i("onOAIDGetError", "onOAIDGetError33: ${error?.message}")
                                }

                                override fun onOAIDGetComplete(result: String?) {
                                    LocalStore.forName("device_info")
                                        .put2("x-oaid", result ?: "")
                                    Log.i("onOAIDGetError22", result ?: "")
                                }
                            });
                        }

                        userClickedAgreePrivacyBtn()
                    }
                })
        userProtocolDialog?.show()
    }

    fun startAdvCountdown() {
        // Counts three seconds in one-second ticks. A tick with 2999 ms left shows 2999/1000+1 = 3
        // before the localized "skip" text; onFinish performs the jump.
        adTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvJump.text = "${millisUntilFinished / 1000 + 1} ${MLang.getString("skip")}"
            }

            override fun onFinish() {
                jumpToMainForCondition()
            }
        }
        adTimer?.start()
    }

    fun startLocalCountdown() {
        // Ticks with more than 3000 ms left are ignored. At the first tick at or below three
        // seconds with no ad timer, the screen jumps (about three seconds in); otherwise it waits
        // for the ad, and onFinish at six seconds jumps regardless.
        timer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 3000) {
                    return
                }
                if (adTimer == null) {
                    jumpToMainForCondition()
                }
            }

            override fun onFinish() {
                jumpToMainForCondition()
            }
        }
        timer?.start()
    }

    /**
     * Runs the "AgreePrivacyCache" task and clears the first-open flag, so later launches skip the
     * dialog.
     */
    private fun userClickedAgreePrivacyBtn() {
        BaseActivity.setForbiddenSDKCollecInfoStatus(true)
        TheRouter.runTask("AgreePrivacyCache")
        AppInitStore.instance.setFirstOpenApp(false)
    }

    /**
     * Set only by finish(); read by jumpToMainForCondition.
     */
    var isFinished = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TimeCountUtil.start()
        // A splash that is not the task root and has no data URI finishes at once; a data URI
        // keeps it alive so the deep link can be handled.
        if (!isTaskRoot) {
            if (intent.data == null) {
                finish()
            }
        }
    }
}
