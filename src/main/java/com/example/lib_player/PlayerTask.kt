/*
 * Registers a startup task that binds LelinkSourceSDK with the app id and key from string
 * resources and installs an app-wide listener that decides whether players keep running in the
 * background. Per its annotation, the task runs synchronously after the AgreePrivacyCache task.
 */
package com.example.lib_player

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.example.lib_player.utils.GSYVideoDelegate
import com.ft.garnenia.lib_player.R
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.therouter.app.flowtask.lifecycle.FlowTask

/**
 * 功能描述：播放器初始化
 */
@FlowTask(async = false, dependsOn = "AgreePrivacyCache", taskName = "player_init")
fun initPlayer(context: Context) {
    LelinkSourceSDK.getInstance().bindSdk(
        context, context.getString(R.string.lelink_app_id), context.getString(R.string.lelink_key)
    ) { commandStatus -> }

    AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {

        }

        // Going to the background releases all videos only when background play is off. If
        // small-window play is on and its float is showing, the method returns early instead. With
        // the defaults (background on, small window off), nothing is released.
        override fun onBackground(activity: Activity?) {
            if (PlayerMoreMenuTools.isSmallWindowPlayEnabled()) {
                if (FloatVideoManager.isFloatShowing()) {
                    return
                }
            }
            if (!PlayerMoreMenuTools.isBackgroundPlayEnabled()) {
                GSYVideoDelegate.releaseAllVideosWithCaller()
            }
        }
    })
}
