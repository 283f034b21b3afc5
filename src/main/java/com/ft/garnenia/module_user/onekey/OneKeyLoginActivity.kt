/*
 * Runs a one-tap phone number login screen through PhoneNumberAuthHelper and falls back to the
 * Flutter login page when no token can be obtained. initViews sets up the helper's click handling,
 * page styling and a bottom custom view that starts third-party login. It then registers
 * tokenListener and requests a login token with a 5000 ms timeout. On success, startLogin sends
 * the token to oneKeyLogin, stores the returned tokens, and calls fetchUserInfo, which saves the
 * member, broadcasts EVENT_LOGIN to native and Flutter listeners and may report a registration.
 * Any EVENT_LOGIN message, including the one sent here, closes the auth page and finishes the
 * activity.
 */
package com.ft.garnenia.module_user.onekey

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R as BaseR
import com.ft.garnenia.lib_base.bean.ThirdLoginType
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.ext.trackEventPairs
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ActivityOneKeyLoginBinding
import com.ft.garnenia.module_user.onekey.bean.OneKeyResult
import com.ft.garnenia.module_user.onekey.bean.OneKeyViewClickResult
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.therouter.TheRouter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class OneKeyLoginActivity : BaseActivity<OneKeyLoginVM, ActivityOneKeyLoginBinding>(), CoroutineScope {

    @JvmField
    var title: String? = null

    /**
     * The route that asked for login (the routeItem extra); it is opened once the login succeeds.
     */
    @JvmField
    var routeItemStr: String? = null

    companion object {
        /**
         * Starts the activity with no extras, so title and routeItemStr stay null and initViews
         * stores no route.
         */
        fun launch(context: Activity) {
            context.startActivity(Intent(context, OneKeyLoginActivity::class.java))
        }
    }
    /**
     * The activity's CoroutineScope delegates to this MainScope, so onDestroy's cancel() cancels
     * exactly this scope.
     */
    private val scope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Lazy, so the helper is obtained on first use in initViews, once the activity exists and can
     * be passed as context.
     */
    private val authHelper: PhoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper.getInstance(this@OneKeyLoginActivity, null)
    }

    /**
     * Timeout in milliseconds passed to getLoginToken.
     */
    private val timeoutMillis: Int = 5000

    /**
     * Resolved once when the activity is constructed; if TheRouter returns no IThirdSdkAuthHelper,
     * orEmpty gives an empty string, which is still passed to setAuthSDKInfo.
     */
    private val authSdkInfo: String =
        TheRouter.get(IThirdSdkAuthHelper::class.java)?.getPlatform().orEmpty()

    /**
     * Registered on the helper just before getLoginToken and cleared in onDestroy.
     */
    var tokenListener: TokenResultListener = object : TokenResultListener {
        // Any token failure closes the auth page, opens the Flutter login instead, and ends this
        // activity.
        override fun onTokenFailed(s: String) {
            LogUtils.i("phone onTokenFailed: s = $s")
            authHelper.quitLoginPage() // 关闭授权页面
            UserInfoStore.instance.navigateToFlutterLogin()
            finish()
        }


        override fun onTokenSuccess(s: String) {
            LogUtils.i("phone onTokenSuccess")
            // The callback string is parsed as JSON; only the code "600000" goes on to startLogin,
            // and any other code is only logged, leaving the page open.
            val oneKeyResult = Gson().fromJson(s, OneKeyResult::class.java)
            if (oneKeyResult.code == "600000") {
                startLogin(oneKeyResult.token)
            }
        }
    }

    /**
     * Keeps the phone number page out of screenshots and the recent-apps preview, under the given
     * title.
     */
    private fun openProtectScreen(title: String?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setTitle(title)
    }

    override fun initViews() {
        // An empty or null route leaves loginRouteItem unchanged rather than overwriting it.
        if (!routeItemStr.isNullOrEmpty()) {
            loginRouteItem = routeItemStr
        }
        // Both branches call openProtectScreen, so the screen is always marked secure; an empty
        // title is turned into null.
        if (title.isNullOrEmpty()) {
            openProtectScreen(null)
        } else {
            openProtectScreen(title)
        }
        authHelper.reporter.setLoggerEnable(true)
        authHelper.setAuthSDKInfo(authSdkInfo)
        authHelper.checkEnvAvailable(2)
        // 按授权页返回的点击事件码处理
        authHelper.setUIClickListener { s, context, jsonString ->
            LogUtils.i("phone initViews: code = $s jsonString = $jsonString")
            // Matches the click event code reported by the auth page; codes not listed here are
            // only logged. Three codes quit the page and finish the activity, one quits the page
            // but keeps the activity, one opens the tapped protocol URL, and one tracks a login
            // tap and warns when the agreement box is unchecked.
            when (s) {
                "700000" -> {
                    authHelper.quitLoginPage()
                    finish()
                }

                "700001" -> {
                    authHelper.quitLoginPage()
                }

                "700002" -> {
                    trackEventPairs(
                        "login",
                        "loginType" to "phone",
                        "device_id" to DeviceUtils.getUniqueDeviceId()
                    )
                    val oneKeyViewClickResult = Gson().fromJson(jsonString, OneKeyViewClickResult::class.java)
                    // The warning uses the same please_agree text as the custom WeChat view below.
                    if (!oneKeyViewClickResult.isChecked) {
                        ToastUtil.showWarning(MLang.getString("please_agree"))
                    }
                }

                "700004" -> {
                    val oneKeyViewClickResult =  Gson().fromJson(jsonString, OneKeyViewClickResult::class.java)
                    // The URL comes from the click JSON, so a protocol link opens in the app's
                    // generic web view route.
                    TheRouter.build("native/web/generalWebView")
                        .withString("webUrl", oneKeyViewClickResult.url)
                        .navigation()
                }

                "700010" -> {
                    authHelper.quitLoginPage()
                    finish()
                }

                "700011" -> {
                    authHelper.quitLoginPage()
                    finish()
                }
            }
        }


        // Clears earlier registrations so the custom view added further down is the one in effect.
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removeAuthRegisterViewConfig()
        // Only on API 26 exactly is SCREEN_ORIENTATION_BEHIND used; every other version gets
        // sensor portrait.
        val screenOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // getDrawable may return null, so tinting with the primary skin colour happens only when
        // the drawable exists.
        val bg = getDrawable(R.drawable.bg_one_key_login_btn)
        bg?.apply {
            DrawableCompat.setTint(
                this, KBColor.getPrimary().getSkinColor()
            )
        }
        val checkedImg = getDrawable(R.drawable.ic_one_key_login_agree_on)
        checkedImg?.apply {
            DrawableCompat.setTint(
                this, KBColor.getPrimary().getSkinColor()
            )
        }
        // Vertical offsets in dp place the logo at 100, the number at 210, the login button at
        // 310, the switch-account text at 380 and the privacy line at 445, from top to bottom.
        // Both app privacy links are wrapped in 《》, matching the vendor prefix and suffix.
        authHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLogBtnToastHidden(true)
                .setNavColor(KBColor.getBackground().getSkinColor())
                .setNavText("")
                .setNavReturnImgDrawable(getDrawable(BaseR.drawable.ic_back))
                .setStatusBarColor(KBColor.getBackground().getSkinColor())
                .setWebViewStatusBarColor(KBColor.getBackground().getSkinColor())
                .setLogoHidden(false)
                .setLogoWidth(74)//图片宽度（dp）
                .setLogoHeight(74)
                .setLogoOffsetY(100)
                .setLogoImgDrawable(getDrawable(R.drawable.ic_launcher_icon))
                .setLightColor(true)
                .setSloganHidden(true)
                .setNumFieldOffsetY(210)
                .setNumberColor(KBColor.getTitle().getSkinColor())
                .setNumberSizeDp(28)
                .setLogBtnOffsetY(310)
                .setLogBtnText(MLang.getString("One_click_login"))
                .setLogBtnTextColor(KBColor.getReversal().getSkinColor())
                .setLogBtnTextSizeDp(15)
                .setLogBtnHeight(44)
                .setLogBtnMarginLeftAndRight(32)
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.bg_one_key_login_btn))
                .setLogBtnBackgroundDrawable(bg)

                .setSwitchOffsetY(380)
                .setSwitchAccHidden(false)
                .setSwitchAccText(MLang.getString("other_mobile"))
                .setSwitchAccTextColor(KBColor.getTitle().getSkinColor())
                .setSwitchAccTextSizeDp(15)
                .setPrivacyOffsetY(445)
                .setProtocolGravity(Gravity.LEFT)
                .setBottomNavColor(Color.TRANSPARENT)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setPageBackgroundPath("page_background_color")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .setAppPrivacyOne("《${MLang.getString("UserAgreement")}》", ConfigConstants.instance.getUserAgreementUrl())
                .setAppPrivacyTwo(
                    "《${MLang.getString("Privacy")}》",
                    ConfigConstants.instance.getPrivacyUrl()
                )
                .setAppPrivacyColor(
                    KBColor.getSubtitle().getSkinColor(),
                    KBColor.getPrimary().getSkinColor()
                )
                .setPrivacyBefore(MLang.getString("means_you_agree"))
                .setPrivacyEnd(MLang.getString("obtain_the_local_number"))
                .setPrivacyTextSize(13)
                .setUncheckedImgDrawable(
                    getDrawable(R.drawable.ic_one_key_login_agree_off)
                )
                .setCheckedImgDrawable(checkedImg)
                .setProtocolAction("kqiu_app_agreement_other")
                .setPackageName(packageName)
                .setWebNavTextSizeDp(20)
                .create()

        )
        authHelper.userControlAuthPageCancel()
        authHelper.prohibitUseUtdid()

        authHelper.setAuthPageUseDayLight(true)
        authHelper.closeAuthPageReturnBack(true)
        authHelper.keepAuthPageLandscapeFullSreen(true)
        authHelper.expandAuthPageCheckedScope(true)

        //传入view。并设置view的位置（相对于屏幕底部的偏移）
        //要加入的View
        authHelper.removeAuthRegisterViewConfig() //移除自定义view
        // Inflated without a parent, so layout params must be set by hand: full width, aligned to
        // the bottom and centred, with a 120 px bottom margin because setMargins takes pixels.
        val customVew = LayoutInflater.from(this).inflate(R.layout.view_one_key_login_custom, null)
        val params =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.setMargins(0, 0, 0, 120)
        customVew.setLayoutParams(params)
        // The custom interface checks the helper's agreement checkbox first. Only when it is
        // checked does it dispatch EVENT_THIRD_LOGIN for WeChat with needBindAfter set to true.
        authHelper.addAuthRegistViewConfig(
            "switch_wechat",
            AuthRegisterViewConfig.Builder()
                .setView(customVew)
                .setRootViewId(0)
                .setCustomInterface { context ->
                    if (authHelper.queryCheckBoxIsChecked()) {
                        MsgSender.getInstance().dispatch(
                            "EVENT_THIRD_LOGIN", bundleOf(
                                "thirdPlat" to ThirdLoginType.Wechat.thirdPlat,
                                "needBindAfter" to true
                            )
                        )
                    } else {
                        ToastUtil.showWarning(MLang.getString("please_agree"))
                    }
                    // login bind third plat
                }
                .build()
        )
        // The listener is set before getLoginToken so the token result reaches tokenListener.
        authHelper.setAuthListener(tokenListener)
        authHelper.quitLoginPage()

        // Starts the token request with this activity and the 5000 ms timeout.
        authHelper.getLoginToken(this, timeoutMillis);
    }

    override fun bindingData() {

    }

    override fun observeEvent() {
        super.observeEvent()
        // The watcher is tied to this activity. Every EVENT_LOGIN message, including the one
        // fetchUserInfo dispatches, calls setLoading and so closes the page.
        MsgWatcher(this) {
            observeChannels("EVENT_LOGIN") {
                setLoading(true)
            }
        }
    }

    /**
     * 用户登录
     */
    fun startLogin(token: String?) {
        // The request is built with the activity itself, while fetchUserInfo passes a new
        // MainScope; the two calls therefore do not share a scope.
        Service(CommonService::class.java, this)
            .request { _, s ->
                val params = hashMapOf<String, Any?>("token" to token)
                s.oneKeyLogin(params)
            }
            .setSuccessAction {
                // Missing token fields are stored as empty strings, and missing flags count as
                // false.
                UserInfoStore.instance.saveUserToken(it.data?.token ?: "")
                UserInfoStore.instance.saveRefreshToken(it.data?.refreshToken ?: "")
                val newUser = it.data?.newUser ?: false
                val isNewDeviceUser = it.data?.newDeviceUser ?: false
                fetchUserInfo(newUser, isNewDeviceUser)
            }
            .setFailAction {
                // A failed login request also ends the activity through setLoading.
                setLoading(false)
            }
            .setCompleteAction { }
            .setToastAction { true }.request()
    }

    /**
     * 用户信息
     */
    fun fetchUserInfo(isNewUser: Boolean, isNewDeviceUser: Boolean, registerType: String = "一键登陆") {
        // A fresh MainScope is not the scope cancelled in onDestroy, even though setLoading
        // finishes the activity inside this success handler.
        Service(CommonService::class.java, MainScope())
            .request { _, api ->
                api.getMember()
            }
            .setSuccessAction {
                // Null member data skips the whole block, so nothing is saved and the page stays
                // open. The user is saved before EVENT_LOGIN is dispatched, so receivers that read
                // UserInfoStore find the new user.
                it.data?.apply {
                    UserInfoStore.instance.saveUserInfo(this)
                    MsgSender.getInstance().dispatch("EVENT_LOGIN", bundleOf("state" to "login"))
                    MsgSender.getInstance().dispatch("update_user_info")
                    FlutterBoost.instance()
                        .sendEventToFlutter("EVENT_LOGIN", hashMapOf<String, Any>("state" to "login"))
                    ToastUtil.showSuccess(MLang.getString("Login_successful"))
                    // finish() does not stop this block, so the registration report and the gift
                    // page navigation below still run after the activity is told to close.
                    setLoading(true)
                    if (isNewUser) {
                        onRegisterSuccess(registerType)
                    }
                    if (isNewDeviceUser) {
                        TheRouter.build("native/web/generalWebView")
                            .withString("webUrl", ConfigConstants.instance.getNewUserGiftActivityUrl())
                            .withString("sourcePage", "注册页")
                            .navigation()
                    }
                }
            }
            .setFailAction {
                setLoading(false)
            }
            .setCompleteAction { }
            .setToastAction { false }.request()
    }

    /**
     * 注册成功上报数据
     */
    fun onRegisterSuccess(registerType: String = "一键登陆") {
        val params = hashMapOf<String, String>()
        params.put("Um_Key_RegisterType", registerType)
        // Read after saveUserInfo in fetchUserInfo, so it is the newly logged-in user; with no
        // stored user the ID is reported as "0".
        val userInfo = UserInfoStore.instance.getUserInfo()
        params.put("Um_Key_UserID", (userInfo?.id ?: 0L).toString())
        TrackTool.instance.onEvent(this, "Um_Event_RegisterSuc", params)
        MsgSender.getInstance().dispatch("EVENT_REGISTER", bundleOf("registerType" to registerType))
        FlutterBoost.instance()
            .sendEventToFlutter("EVENT_REGISTER", hashMapOf<String, Any>("registerType" to registerType))
    }

    /**
     * Whatever the argument, it quits the auth page and finishes the activity.
     */
    private fun setLoading(isClose: Boolean) {
        authHelper.quitLoginPage()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the helper no longer calls back into this destroyed activity;
        // cancel() then cancels the MainScope behind coroutineContext.
        authHelper.setAuthListener(null)
        cancel()
    }

    /**
     * Fixed page name returned to BaseActivity for this screen.
     */
    override fun pageName(): String? = "登录-一键登录"

    override fun setStatusBar() {
        // Replaces the base status bar setup by setting the window background to ac_bg.
        window.setBackgroundDrawableResource(BaseR.drawable.ac_bg)
    }
}
