/*
 * Synchronous startup task, run after TheRouter initialisation, that registers activity lifecycle
 * callbacks controlling the floating video window. On every resume it looks at the top activity.
 * Certain full-screen or editing pages hide the float outright. Otherwise a pending small-window
 * request is consumed, taken from the shared LiveDetailPlayerManager fields smallWindowShowing and
 * floatVideoInfo, which other code sets. The request shows a float only when the user is not on a
 * detail page, the small-window setting is on and no float is already visible. Tapping the float
 * builds a PendingIntent that reopens the live, football or basketball detail page chosen from the
 * FloatVideoInfoBean.
 */
package com.norverio

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.example.lib_player.PlayerMoreMenuTools
import com.example.lib_player.floatview.api.FloatVideoInfoBean
import com.ft.garnenia.com_webview.LocalLandWebViewActivity
import com.ft.garnenia.lib_flutter.container.TransparencyPageActivity
import com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity
import com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.basketball_detail.BasketBallMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2
import com.ft.garnenia.module_match.live.LiveDetailActivity
import com.ft.garnenia.module_match.live.LiveDetailPlayerManager
import com.ft.garnenia.module_match.widget.MatchAnimLiveActivity
import com.ft.garnenia.module_match.widget.PageTextEditActivity
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.therouter.app.flowtask.lifecycle.FlowTask
import com.therouter.getApplicationContext

@FlowTask(taskName = "float_window_task", dependsOn = "TheRouter_Initialization", async = false)
fun FloatWindowTask(context: Context) {
    ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
        override fun onActivityStopped(activity: Activity) {
            super.onActivityStopped(activity)
            Log.i("AAAAA", "onActivity-Stopped: ------" + activity.javaClass.kotlin.simpleName)
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            Log.i("AAAAA", "onActivityResumed: ------" + activity.javaClass.kotlin.simpleName)
            // The top activity is checked, not the activity passed in, so the decision follows
            // whatever ActivityUtils currently tracks as foremost.
            val topActivity = ActivityUtils.getTopActivity()
            // These pages return before the pending request is read, so smallWindowShowing and
            // floatVideoInfo survive until a later resume on another page.
            if (topActivity is TransparencyPageActivity
                || topActivity is PageTextEditActivity
                || topActivity is MatchAnimLiveActivity
                || topActivity is LocalLandWebViewActivity
            ) {
                FloatVideoManager.hideFloat()
                return
            }
            // Both the flag and the cached info must be set; either one alone leaves the state
            // untouched.
            if (LiveDetailPlayerManager.smallWindowShowing && LiveDetailPlayerManager.floatVideoInfo != null) {
                // The flag and the cache are cleared before the remaining checks, so each request
                // is used at most once. If a later check returns, the float is dropped rather than
                // retried.
                LiveDetailPlayerManager.smallWindowShowing = false
                val videoInfo = LiveDetailPlayerManager.floatVideoInfo
                // 清空之前缓存的小窗数据
                LiveDetailPlayerManager.floatVideoInfo = null
                // Landing on a match, live or video detail page means that page plays the video
                // itself, so no float is shown.
                if (topActivity is AbstractMatchDetailActivityV2<*>
                    || topActivity is LiveDetailActivity
                    || topActivity is InformationVideoDetailActivity
                ) {
                    return
                }
                // 开关是否打开小窗
                val isSmallWindowPlayEnabled: Boolean =
                    PlayerMoreMenuTools.isSmallWindowPlayEnabled()
                if (!isSmallWindowPlayEnabled) {
                    return
                }
                if (FloatVideoManager.isFloatShowing()) {
                    return
                }
                // A null liveUrl becomes an empty string. The trailing lambda runs when the float
                // is tapped.
                FloatVideoManager.showFloat(
                    getApplicationContext()!!,
                    videoInfo!!.liveUrl ?: "",
                    videoInfo
                ) { jumpInfo: FloatVideoInfoBean ->
                    // 点击进入小窗，回到直播详情页面
                    if ((jumpInfo.matchId ?: 0L) == 0L) {
                        val intent =
                            Intent(
                                context,
                                LiveDetailActivity::class.java
                            )
                        intent.putExtra("liveId", jumpInfo.liveId)
                        // NEW_TASK is needed because the launch starts from the task's context,
                        // not from an activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Each branch targets a different activity class, so its PendingIntent is
                        // distinct. FLAG_UPDATE_CURRENT refreshes the extras on reuse, and
                        // FLAG_IMMUTABLE sets the mutability that newer Android versions require.
                        val pendingIntent = PendingIntent.getActivity(
                            context, 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        pendingIntent.send()
                    } else if (jumpInfo.videoType != null && jumpInfo.videoType == 1) {
                        val intent =
                            Intent(
                                context,
                                FootballMatchDetailActivityV2::class.java
                            )
                        intent.putExtra("liveId", jumpInfo.liveId)
                        intent.putExtra("matchId", jumpInfo.matchId ?: 0L)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val pendingIntent = PendingIntent.getActivity(
                            context, 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        pendingIntent.send()
                    } else if (jumpInfo.videoType != null && jumpInfo.videoType == 2) {
                        val intent =
                            Intent(
                                context,
                                BasketBallMatchDetailActivityV2::class.java
                            )
                        intent.putExtra("liveId", jumpInfo.liveId)
                        intent.putExtra("matchId", jumpInfo.matchId ?: 0L)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val pendingIntent = PendingIntent.getActivity(
                            context, 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        pendingIntent.send()
                    }
                }
            }
        }
    })
}
