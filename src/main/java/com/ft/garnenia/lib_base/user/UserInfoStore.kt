/*
 * Keeps the signed-in user's token, refresh token and profile JSON in local storage, and answers
 * login and VIP checks from them. The same three keys are reached two ways: delegates on
 * storeInstance (the userToken-style properties, getUserInfo, setUserInfo) and direct
 * LocalStore.getDefault() calls (the save/load methods, isLoggedIn, isVip, clearUserInfo). Read a
 * value through the same path that wrote it. The aliases at the end only forward to these methods.
 */
package com.ft.garnenia.lib_base.user

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.ft.garnenia.lib_base.ext.toJsonString
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_localstore.stringPref
import com.therouter.TheRouter

object UserInfoStore {
    const val userTokenKey = "USER_TOKEN"

    const val userRefreshTokenKey = "USER_REFRESH_TOKEN"

    const val userInfoKey = "USER_INFO"

    /**
     * Opened on first use, but the delegate fields below read it while the object initializes, so
     * the area opens when UserInfoStore is first accessed.
     */
    val storeInstance by lazy {
        LocalStore.openArea()
    }


    private val userTokenDelegate = storeInstance.stringPref(key = userTokenKey)

    var userToken: String by userTokenDelegate

    private val userRefreshTokenDelegate = storeInstance.stringPref(key = userRefreshTokenKey)

    var userRefreshToken: String by userRefreshTokenDelegate

    private val userInfoStrDelegate = storeInstance.stringPref(key = userInfoKey)

    var userInfoStr: String by userInfoStrDelegate

    fun getUserToken2(): String? {
        return LocalStore.getDefault().getString(userTokenKey, "")
    }

    fun saveUserToken(token: String) {
        LocalStore.getDefault().put2(userTokenKey, token)
    }

    fun getUserRefreshToken2(): String {
        return LocalStore.getDefault().getString(userRefreshTokenKey, "")
    }

    fun saveRefreshToken(token: String) {
        LocalStore.getDefault().put2(userRefreshTokenKey, token)
    }

    /**
     * A null profile is stored as an empty string, which loadUserInfo turns back into null.
     */
    fun saveUserInfo(userInfo: UserInfoBean?) {
        LocalStore.getDefault().put2(userInfoKey, userInfo?.toJsonString() ?: "")
    }

    /**
     * Gson parses empty text to null, so a missing profile gives null; malformed JSON is caught
     * and also gives null.
     */
    fun loadUserInfo(): UserInfoBean? {
        val userInfoString = LocalStore.getDefault().getString(userInfoKey, "")
        return try {
            GsonUtils.fromJson(userInfoString, UserInfoBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getUserInfo(): UserInfoBean? {
        val userInfoString = userInfoStr
        return try {
            GsonUtils.fromJson(userInfoString, UserInfoBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun setUserInfo(value: UserInfoBean?) {
        userInfoStr = value.toJsonString()
    }

    fun isVip(): Boolean {
        val userInfo = loadUserInfo()
        return userInfo?.isVip() ?: false
    }

    fun isLoggedIn(): Boolean {
        // A null or empty token counts as logged out.
        return ObjectUtils.isNotEmpty(getUserToken2())
    }

    fun navigateToFlutterLogin() {
        TheRouter.build("flutter/login/LoginPage")
            .withBoolean("isPresent", true)
            .navigation()
    }

    fun navigateToNativeLogin() {
        TheRouter.build("native/common/login/one_key")
            .navigation()
    }

    fun clearUserInfo(){
        saveUserToken("")
        saveRefreshToken("")
        saveUserInfo(null)
    }

    /**
     * Opens the native login page when logged out but still returns false, so callers must stop
     * their own flow.
     */
    fun checkLoggedIn(): Boolean {
        val isLoggedIn = isLoggedIn()
        if (!isLoggedIn) {
            navigateToNativeLogin()
        }
        return isLoggedIn
    }

    /* 其他调用写法，都指向上面的实现 */

    val instance get() = this

    /**
     * The property's default getter would be named getUserInfo(), which clashes on the JVM with
     * the method above, so the getter is renamed.
     */
    @get:JvmName("currentUserInfo")
    val userInfo: UserInfoBean? get() = getUserInfo()

    fun getCurrentUser(): UserInfoBean? = getUserInfo()

    fun getLocalUserInfo(): UserInfoBean? = loadUserInfo()

    fun updateUserInfo(userInfo: UserInfoBean?) = saveUserInfo(userInfo)

    fun isLogin(): Boolean = isLoggedIn()

    fun checkLogin(): Boolean = checkLoggedIn()
}
