package com.norverio.config

import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.therouter.TheRouter

/**
 * 三方 SDK 的 key 配置。The keys are placeholders; the IM id and key come from the server config
 * (SplashVM) and live in the companion, because TheRouter builds a new helper on every lookup.
 */
class ThirdSdkAuthHelper : IThirdSdkAuthHelper {

    companion object {
        private var imId = 0
        private var imKey = ""
    }

    // UMeng app key
    override fun getToken(): String = "YOUR_UMENG_APP_KEY"

    override fun getAppKey(): String = getToken()

    // ABTest key of the online and the test server
    override fun getUserId(): String = "YOUR_ABTEST_KEY"

    override fun getNickname(): String = "YOUR_ABTEST_TEST_KEY"

    // NetEase captcha id
    override fun getUserName(): String = "YOUR_CAPTCHA_ID"

    override fun getUserSig(): String = ""

    // Mi push id and key
    override fun getRefreshToken(): String = "YOUR_MI_PUSH_APP_ID"

    override fun getAvatarUrl(): String = "YOUR_MI_PUSH_APP_KEY"

    // Meizu push id and key
    override fun getVersion(): String = "YOUR_MEIZU_PUSH_APP_ID"

    override fun getLanguage(): String = "YOUR_MEIZU_PUSH_APP_KEY"

    // WeChat app id and secret
    override fun getCountryCode(): String = "YOUR_WECHAT_APP_ID"

    override fun getSignature(): String = "YOUR_WECHAT_APP_SECRET"

    // Weibo app key and secret
    override fun getPhone(): String = "YOUR_WEIBO_APP_KEY"

    override fun getEmail(): String = "YOUR_WEIBO_APP_SECRET"

    // Tencent IM app id of the release and the debug build, and the IM push keys
    override fun getImSdkAppId(): Int = 0

    override fun getDebugImSdkAppId(): Int = 0

    override fun getAccessToken(): String = "YOUR_IM_PUSH_KEY"

    override fun getDeviceId(): String = "YOUR_IM_PUSH_DEBUG_KEY"

    // One-key login SDK secret
    override fun getPlatform(): String = "YOUR_ONE_KEY_LOGIN_SECRET"

    override fun getRegion(): String = ""

    override fun getChannel(): String = ""

    override fun getImId(): Int = imId

    /**
     * The IM id from the config starts the IM SDK (chat_init_task waits for onImIdFetchComplete).
     */
    override fun setImId(imId: Int) {
        Companion.imId = imId
        TheRouter.runTask("onImIdFetchComplete")
    }

    override fun getImKey(): String = imKey

    override fun setImKey(imKey: String) {
        Companion.imKey = imKey
    }
}
