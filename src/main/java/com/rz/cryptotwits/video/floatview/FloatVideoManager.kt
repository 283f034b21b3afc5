/*
 * Manages one floating window that plays a live stream URL and, when tapped, closes itself and
 * opens a detail screen. showFloat releases any earlier player and window, builds a new player
 * view, configures and shows the window, records it as current, and starts playback after a delay.
 * The showing flag and currentPlayerView are shared between these steps: the delayed start checks
 * both, and hideFloat uses showing so that its teardown runs once per show.
 */
package com.rz.cryptotwits.video.floatview

import android.content.Context
import android.content.Intent
import android.view.animation.BounceInterpolator
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.floatview.FloatWindow
import com.example.lib_player.floatview.api.FloatVideoInfoBean
import com.example.lib_player.floatview.api.IFloatVideoManager
import com.example.lib_player.player.FloatPlayerView
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter

object FloatVideoManager : IFloatVideoManager {
    private var showing = false
    private var currentPlayerView: FloatPlayerView? = null
    /**
     * If hideFloat ran, or a newer showFloat replaced the view, during the delay, this check fails
     * and the stale view never starts playing.
     */
    private fun startPlayIfShowing(floatPlayerView: FloatPlayerView) {
        if (showing && currentPlayerView === floatPlayerView) {
            floatPlayerView.startPlayLogic()
        }
    }

    /**
     * 外部调用，使用的是Application对象。
     */
    override fun showFloat(
        applicationContext: Context,
        liveUrl: String,
        jumpInfo: FloatVideoInfoBean,
        onClickGoback: ((FloatVideoInfoBean) -> Unit)?
    ) {
        // Tears down the earlier player and window directly instead of via hideFloat, so no close
        // event is dispatched when one float replaces another.
        GSYVideoManager.instance().releaseMediaPlayer()
        FloatWindow.destroy()
        val floatPlayerView = FloatPlayerView(applicationContext)
        val castBeanBeanIterator = VideoBean().apply {
            url = liveUrl
        }
        floatPlayerView.playVideo(castBeanBeanIterator, false)
        floatPlayerView
            .drawController
            .onDefaultClick {
                //点击小窗口关闭并进入大屏显示
                hideFloat()
                // A handler supplied by the caller replaces the built-in routing entirely.
                if (onClickGoback != null) {
                    onClickGoback.invoke(jumpInfo)
                } else {
                    val matchId = jumpInfo.matchId
                    // A null or zero match id routes by live id alone; for example matchId 0 with
                    // liveId 42 opens the live detail route with liveId 42.
                    if (matchId == null || matchId == 0L) {
                        // FLAG_ACTIVITY_NEW_TASK is needed because navigation starts from the
                        // application context, not an activity.
                        val jump = TheRouter.build("native/common/live/detail")
                            .withLong("liveId", jumpInfo.liveId)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .pending()
                        jump.navigation()
                    } else {
                        // Only videoType 1 or 2 opens a match screen; any other value closes the
                        // window and opens nothing.
                        if (jumpInfo.videoType == 1) {
                            val jump = TheRouter.build("native/football/match/detail")
                                .withLong("matchId", matchId)
                                .withLong("liveId", jumpInfo.liveId)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .pending()
                            jump.navigation()
                        } else if (jumpInfo.videoType == 2) {
                            val jump = TheRouter.build("native/baseket/match/detail")
                                .withLong("matchId", matchId)
                                .withLong("liveId", jumpInfo.liveId)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            jump.navigation()
                        }
                    }
                }
            }

        // The drag handle is the same controller view whose click opens the detail screen.
        FloatWindow.with(applicationContext)
            .setView(floatPlayerView)//设置视图
            .setDragView(floatPlayerView.drawController)//绑定在控制栏拖动
            .setWidth(0, 0.76f)
            .setHeight(0, 0.4f)
            .setX(0, 0.7f)
            .setY(1, 0.6f)
            .setMoveType(3)
            .setAllowOutside(false) //屏幕外是否允许部分区域在外面
            .setMoveStyle(500, BounceInterpolator())//设置贴边动画时间为500毫秒。
            .build()//创建悬浮球
        FloatWindow.get()//显示悬浮球
            .show()

        // Recorded after the window is shown so that the delayed start below can confirm this view
        // is still current.
        showing = true
        currentPlayerView = floatPlayerView
        // Playback begins 700 ms later on the view's message queue; if the float was hidden or
        // replaced meanwhile, startPlayIfShowing skips it.
        floatPlayerView.postDelayed(
            {
                //悬浮窗仍在显示时才开始播放
                startPlayIfShowing(floatPlayerView)
            }, 700
        )
    }

    override fun hideFloat() {
        // Repeated calls return here, so the close event and player release happen only once per
        // shown window.
        if (!showing) {
            return
        }
        showing = false
        MsgSender.getInstance()
            .dispatch(
                "EVENT_FLOAT_VIDEO_CLOSE"
            )
        GSYVideoManager.instance()
            .releaseMediaPlayer()
        FloatWindow.destroy()
    }

    override fun isFloatShowing(): Boolean {
        return showing
    }
}
