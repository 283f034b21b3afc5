/*
 * Reacts to a login-state Bundle from MainActivity. Every call refreshes the unread count and
 * uploads the stored push token, then runs the branch matching "state", then calls
 * onLoginStateChanged. On "login" it registers the user id with both analytics SDKs, tracks the
 * VIP level, refreshes data and follows any pending login route. On "logout" it clears the
 * analytics identity, posts a sticky zero unread count, hides the dot, logs out of IM and
 * refreshes home data one second later. Any other state value runs only the common steps.
 */
package com.ft.garnenia.module_home

import android.os.Bundle
import com.bytedance.applog.AppLog
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.therouter.TheRouter
import com.umeng.analytics.MobclickAgent

// 用户登录状态变更回调
class LoginStateHandler(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        MainActivity.mainVmOf(activity).requestUnreadCount(0, 0L)
        MainActivity.mainVmOf(activity).uploadPushToken(
            LocalStore.with("push_token").getString("push_device_token"))
        if (bundle.getString("state") == "login") {
            UserInfoStore.loadUserInfo()?.id.toString().let { MobclickAgent.onProfileSignIn(it) }
            AppLog.setUserUniqueID(UserInfoStore.loadUserInfo()?.id.toString())
            MainActivity.trackUserVipLevelOf(activity)
            MainActivity.mainVmOf(activity).refreshData()
            if (!BaseActivity.loginRouteItem.isNullOrEmpty()) {
                TheRouter.build(BaseActivity.loginRouteItem).navigation()
                // Cleared after navigating so that a pending route is followed only once.
                BaseActivity.loginRouteItem = null
            }
        }
        if (bundle.getString("state") == "logout") {
            MobclickAgent.onProfileSignOff()
            AppLog.setUserUniqueID(null)
            MsgSender.instance.postStickyMessage("user_unread_count", Bundle().apply {
                putInt("unreadCount", 0)
            })
            MainActivity.updateUnreadDotOf(activity, false)
            MainActivity.logoutImOf(activity)
            // Delayed by 1000 ms on the container view's queue, so the refresh runs after the rest
            // of the logout handling.
            MainActivity.bindingOf(activity).clContainer.postDelayed({ refreshHomeAfterLogout(activity) }, 1_000)
        }
        MainActivity.mainVmOf(activity).onLoginStateChanged()
    }

    companion object {
        // 退出登录后刷新首页
        fun refreshHomeAfterLogout(mainActivity: MainActivity) {
            MainActivity.mainVmOf(mainActivity).refreshData()
        }
    }
}
