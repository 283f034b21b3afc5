/*
 * Singleton holding a fixed share link and third-party app identifiers, read only through getters.
 */
package com.ft.garnenia.com_constant

import kotlin.DeprecationLevel

/**
 * HIDDEN makes any Kotlin reference to this object a compile error, not merely a warning.
 */
@Deprecated("使用IThirdSdkConfigManager", level = DeprecationLevel.HIDDEN)
object ConstantConfig {
    /**活动分享的链接*/
    private val shareUrl = "http://share.example/app/show/show.html"

    private val wxAppId = "WX_APP_ID_PLACEHOLDER"
    private val wxSecret = ""

    /**qq appid*/
    private val appId = "QQ_APP_ID_PLACEHOLDER"

    fun getShareUrl() = shareUrl
    fun getWxAppId() = wxAppId
    fun getWxSecret() = wxSecret
    fun getAppId() = appId
}
