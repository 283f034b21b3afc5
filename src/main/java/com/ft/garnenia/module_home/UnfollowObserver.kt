package com.ft.garnenia.module_home

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.dialog.showSubscribeHint
import com.ft.garnenia.lib_util.ToastUtil

internal object UnfollowObserver : (Bundle) -> Unit {
    override fun invoke( bundle: Bundle) {
        // The value is read as a String, so a missing key or any value other than exactly true
        // takes the toast branch.
        val isSubscribe: String = bundle.getString("isSubscribe") ?: ""
        if (isSubscribe == "true") {
            val topActivity = ActivityUtils.getTopActivity()
            showSubscribeHint(topActivity, 2)
        } else {
            ToastUtil.showNormal(MLang.getString("Unfollow_Successfully"))
        }
    }
}
