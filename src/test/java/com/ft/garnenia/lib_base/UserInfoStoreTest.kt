/*
 * Checks the stored login: the token and user info are saved to the local store and read back. VIP
 * status comes from the user's black_gold_vip status, and clearUserInfo removes all of it. setUp
 * initializes Utils, ContextHolder and MMKV before any store call.
 */
package com.ft.garnenia.lib_base

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_util.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoStoreTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        ContextHolder.setApplication(app)
        mmkvInit(app)
        // Clearing first makes each test start logged out, whatever an earlier test saved.
        UserInfoStore.clearUserInfo()
    }

    /**
     * Builds the bean with Gson from JSON, so the fields are filled the way stored user info is
     * parsed.
     */
    private fun user(id: Long, vipStatus: Int) = GsonUtils.fromJson(
        """{"id":$id,"nickname":"fan","black_gold_vip":{"status":$vipStatus}}""", UserInfoBean::class.java
    )

    @Test
    fun loginKeepsTokenAndUserUntilLogout() {
        assertFalse(UserInfoStore.isLoggedIn())

        UserInfoStore.saveUserToken("token-1")
        UserInfoStore.saveRefreshToken("refresh-1")
        // A vip status of 1 counts as VIP, as the isVip check below expects.
        UserInfoStore.saveUserInfo(user(7, 1))
        assertTrue(UserInfoStore.isLoggedIn())
        assertEquals(7L, UserInfoStore.getLocalUserInfo()?.id)
        // The token is kept as the plain string under userTokenKey.
        assertEquals("token-1", LocalStore.getDefault().getString(UserInfoStore.userTokenKey, ""))
        assertTrue(UserInfoStore.isVip())

        UserInfoStore.clearUserInfo()
        assertFalse(UserInfoStore.isLoggedIn())
        assertNull(UserInfoStore.loadUserInfo())
        assertFalse(UserInfoStore.isVip())
    }

    @Test
    fun unreadableStoredUserCountsAsNoUser() {
        // A string that is not valid JSON under the user key must read as no user, with no
        // exception and no VIP.
        LocalStore.getDefault().put2(UserInfoStore.userInfoKey, "{broken")
        assertNull(UserInfoStore.loadUserInfo())
        assertFalse(UserInfoStore.isVip())
    }
}
