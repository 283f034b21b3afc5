/*
 * Declares accessors for account, identity and request values. Every getter returns a non-null
 * String or Int, so each implementation must supply some value.
 */
package com.ft.garnenia.com_constant

interface IThirdSdkAuthHelper {
    fun getToken(): String
    fun getUserId(): String
    fun getUserName(): String
    fun getUserSig(): String
    fun getAvatarUrl(): String
    fun getImSdkAppId(): Int
    fun getDebugImSdkAppId(): Int
    fun getAppKey(): String
    fun getNickname(): String
    fun getSignature(): String
    fun getPhone(): String
    fun getEmail(): String
    fun getCountryCode(): String
    fun getImId(): Int
    /**
     * ImId and ImKey are the only values with setters, so they are the only ones callers can
     * change through this interface.
     */
    fun setImId(imId: Int)
    fun getImKey(): String
    fun setImKey(imKey: String)

    /**
     * 公共请求参数
     */

    fun getRegion(): String
    fun getLanguage(): String
    fun getAccessToken(): String
    fun getRefreshToken(): String
    fun getDeviceId(): String
    fun getChannel(): String
    fun getVersion(): String
    fun getPlatform(): String
}
