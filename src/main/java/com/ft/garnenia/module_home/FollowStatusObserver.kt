package com.ft.garnenia.module_home

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.dialog.showFollowHint
import com.ft.garnenia.lib_base.dialog.showSubscribeHint
import com.ft.garnenia.lib_extension.areNotificationsEnabled
import com.ft.garnenia.lib_util.ToastUtil

class FollowStatusObserver(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke( bundle: Bundle) {
        // Both keys default to false when missing, so a bare Bundle ends in the unfollow toast
        // branch.
        val isSubscribe: Boolean = bundle.getBoolean("isSubscribe")
        val isMatchLive: Boolean = bundle.getBoolean("isMatchLive", false)

        if (isMatchLive) {
            if (isSubscribe) {
                // The hint is attached to whatever activity is on top; MainActivity itself is only
                // used for the notification check.
                val topActivity = ActivityUtils.getTopActivity()
                showFollowHint(topActivity, 3, activity.areNotificationsEnabled())
            } else {
                ToastUtil.showNormal(MLang.getString("reservation_cancelled_success"))
            }
        } else {
            if (isSubscribe) {
                val topActivity = ActivityUtils.getTopActivity()
                showSubscribeHint(topActivity, 1)
            } else {
                ToastUtil.showNormal(MLang.getString("Unfollow_Successfully"))
            }
        }
    }
}
