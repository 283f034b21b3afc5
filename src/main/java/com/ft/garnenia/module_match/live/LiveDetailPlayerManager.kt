/*
 * Chooses and builds the player shown in a live-detail container, driven by the live's cover
 * state. onLiveStateChange is the entry point: it skips repeats of the same state and live id,
 * then clears the container and builds a view. An ongoing stream gets a LivePlayerView fed from
 * address slot 1. Preview and playback go through initPreviewPlayer, which builds a
 * VideoPlayerView from slot 0 or 2. stateListener gets true when a player is built and false when
 * no URL exists. The lifecycle methods reach only the live player, and the companion fields are
 * shared by every instance.
 */
package com.ft.garnenia.module_match.live

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.lib_player.PlayerMenuBean
import com.example.lib_player.PlayerMoreMenuListener
import com.example.lib_player.PlayerMoreMenuTools
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.dialog.PlayerSettingDialog
import com.example.lib_player.floatview.FloatWindowUtil
import com.example.lib_player.floatview.api.FloatVideoInfoBean
import com.example.lib_player.player.LivePlayerView
import com.example.lib_player.player.VideoPlayerView
import com.example.lib_player.utils.GSYVideoDelegate
import com.example.lib_player.bean.CustomDanmakuBean
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.toastSuccess
import com.ft.garnenia.module_match.bean.LiveCoverState
import com.ft.garnenia.module_match.bean.Lives
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * The optional callbacks carry cover visibility, the live id to share and requests to open danmaku
 * input out to the host screen.
 */
class LiveDetailPlayerManager(
    private var activity: AppCompatActivity,
    var container: FrameLayout?,
    var stateListener: ((showCover: Boolean) -> Unit)? = null,
    private var shareListener: ((liveId: Long) -> Unit)? = null,
    private var inputDanmakuListener: (() -> Unit)? = null,
) {
    /**
     * Set only for ongoing streams and cleared for the other states, so onPause, onResume and the
     * other lifecycle calls do nothing while a VideoPlayerView is shown.
     */
    private var livePlayerView: LivePlayerView? = null
    /**
     * liveState and liveId together form the key that onLiveStateChange uses to skip repeated
     * calls.
     */
    private var liveState: LiveCoverState? = null
    private var liveId: Long? = null
    private var lives: Lives? = null

    /**
     * These fields live in the companion, so every manager instance in the process reads and
     * writes the same values.
     */
    companion object {
        var floatVideoInfo: FloatVideoInfoBean? = null
        var smallWindowShowing: Boolean = false
    }

    /**
     * Does nothing when no live player exists, for example during preview or playback.
     */
    fun sendDanmakus(danmakuDatas: List<CustomDanmakuBean>) {
        livePlayerView?.addDanmakus(danmakuDatas)
    }

    /**
     * Steps run in this order: stop every running video, empty the container, then report that the
     * cover is showing, before the new view is attached.
     */
    private fun initLivePlayer(lives: Lives?, bean: VideoBean) {
        GSYVideoDelegate.releaseAllVideosWithCaller()
        container?.removeAllViews()
        stateListener?.invoke(true)
        LivePlayerView(activity).apply {
            // Stored before innerClick is set so the listener below can reach the same view
            // through the outer reference.
            this@LiveDetailPlayerManager.livePlayerView = this
            container?.addView(this)
            bean.showDanamaku = true
            // The more-live option is hidden only for a known live with matchID 0. A null lives
            // keeps it shown.
            bean.isShowMoreLive = !(lives != null && lives.matchID == 0L)
            bindPlayerData(bean, true)
            innerClick = object : LivePlayerView.InnerClickListener {
                override fun onBackClick() {
                    GSYVideoDelegate.releaseAllVideosWithCaller()
                    activity.finish()
                }

                override fun onChangeSourceClick() {

                }

                override fun onFullScreenClick() {
                    if (GSYVideoManager.isFullState(activity)) {
                        GSYVideoManager.backFromWindowFull(activity)
                    } else {
                        startWindowFullscreen(activity, false, true)
                    }

                }

                override fun onMoreClick(view: View, isFullscreen: Boolean) {
                    PlayerMoreMenuTools.showPlayerMoreMenuView(view,
                        object : PlayerMoreMenuListener {
                            override fun onPlaySettings() {
                                TrackTool.onEvent(view.context, "Um_Event_LiveOperate", hashMapOf(
                                    "Um_Key_ButtonName" to "播放设置",
                                    "Um_Key_Location" to if (isFullscreen){"横屏"} else {"竖屏"}
                                ))
                                PlayerSettingDialog.show2(view.context)

                            }

                            // Acts only when the lives argument is non-null. With overlay
                            // permission it sets the small-window flag and closes the screen.
                            // Without permission, the flag is set in the permission callback, and
                            // the screen is not closed here.
                            override fun onSmallWindow() {
                                if (lives != null) {
                                    TrackTool.onEvent(view.context, "Um_Event_LiveOperate", hashMapOf(
                                        "Um_Key_ButtonName" to "小窗播放",
                                        "Um_Key_Location" to if (isFullscreen){"横屏"} else {"竖屏"}
                                    ))
                                    if (FloatWindowUtil.canShowFloatWindow(activity)) {
                                        PlayerMoreMenuTools.setSmallWindowPlay(true)
                                        activity.finish()
                                    } else {
                                        PlayerMoreMenuTools.showFloatWindowPermissionRequest(
                                            activity, {
                                            PlayerMoreMenuTools.setSmallWindowPlay(
                                                true
                                            )
                                        })
                                    }

                                }
                            }

                            override fun onShare() {
                                // The lives parameter of initLivePlayer is used here, not the
                                // field, and a null live shares id 0.
                                shareListener?.invoke(lives?.id ?: 0)
                                TrackTool.onEvent(view.context, "Um_Event_LiveOperate", hashMapOf(
                                    "Um_Key_ButtonName" to "分享",
                                    "Um_Key_Location" to if (isFullscreen){"横屏"} else {"竖屏"}
                                ))
                            }
                        })
                }

                // A user who is not logged in gets nothing. speakAuth 0 opens input through the
                // host. Any other value, including a null user, leaves fullscreen and sets
                // needSendSpeakAuth, but only when the player is currently fullscreen.
                override fun onBarrageInputClick() {
                    if (!UserInfoStore.checkLoggedIn()) {
                        return
                    }
                    val user = UserInfoStore.getUserInfo()
                    if (user?.speakAuth == 0) {
                        inputDanmakuListener?.invoke()
                    } else {
                        // 判断当前可能是非全屏状态，全屏切换一下
                        if (GSYVideoManager.isFullState(activity)
                        ) {
                            this@LiveDetailPlayerManager.livePlayerView?.needSendSpeakAuth = true
                            GSYVideoManager.backFromWindowFull(activity)
                        }
                    }

                }

            }
            // Playback starts only after data and click handlers are bound.
            startPlayLogic()
        }
    }

    /**
     * Mirrors initLivePlayer, but this view is never stored in livePlayerView, so the lifecycle
     * methods leave it alone.
     */
    private fun initVideoPlayer(bean: VideoBean, lives: Lives?) {
        GSYVideoDelegate.releaseAllVideosWithCaller()
        container?.removeAllViews()
        stateListener?.invoke(true)
        VideoPlayerView(activity).apply {
            container?.addView(this)
            setUpVideo(bean, true)
            innerClick = object : VideoPlayerView.InnerClickListener {
                override fun onBackClick() {
                    GSYVideoDelegate.releaseAllVideosWithCaller()
                    activity.finish()
                }

                override fun onSourceChangeClick() {

                }

                override fun onFullscreenClick() {
                    if (GSYVideoManager.isFullState(activity)) {
                        GSYVideoManager.backFromWindowFull(activity)
                    } else {
                        startWindowFullscreen(activity, false, true)
                    }
                }

                override fun onMoreClick(view: View) {
                    PlayerMoreMenuTools.showPlayerCustomMenuView(
                        view, listOf(
                            PlayerMenuBean(
                                MLang.getString(
                                    "share"
                                ).toString()) {
                                shareListener?.invoke(lives?.id ?: 0)
                            },
                            PlayerMenuBean(
                                MLang.getString(
                                    "report"
                                ).toString()) {
                                // The report entry only shows a success toast.
                                toastSuccess(MLang.getString("Report_successful").toString())
                            }
                        ))
                }

            }
            startPlayLogic()
        }
    }

    fun onPause() {
        livePlayerView?.pause()
    }

    /**
     * Stopping is handled the same way as pausing.
     */
    fun onStop() {
        livePlayerView?.pause()
    }

    fun onResume() {
        livePlayerView?.resume()
    }

    fun onDestroy() {
        livePlayerView?.release()
    }

    /**
     * Floating-window info is refreshed before the repeat check, so a repeated Normal_Going call
     * still updates it.
     */
    fun onLiveStateChange(liveState: LiveCoverState, live: Lives?) {
        Log.i("AAA", "onLiveStateChange: liveState = ${liveState}")
        if(live!=null){
            if(liveState==LiveCoverState.Normal_Going){
                floatVideoInfo = FloatVideoInfoBean(live.id, live.matchID, live.videoType, live.playUrl)
            }
        }
        // Returns when both the state and the id match the last call. Two null ids also count as a
        // match.
        if (this.liveState == liveState && liveId == live?.id) return
        Log.i("AAA", "checkLiveCanPreview: start---"+live?.checkLiveCanPreview())
        this.liveState = liveState
        this.liveId = live?.id
        this.lives = live

        // 如果未登录状态下，可以预览
        if (!UserInfoStore.isLoggedIn() && live!=null && live.checkLiveCanPreview()){
            return
        }

        // The old player is released, fullscreen is left and the container is cleared before the
        // new view is chosen.
        GSYVideoDelegate.releaseAllVideosWithCaller()
        GSYVideoManager.backFromWindowFull(activity)
        container?.removeAllViews()
        when (liveState) {
            LiveCoverState.Normal_Preview -> {
                livePlayerView = null
                initPreviewPlayer(live)
            }
            LiveCoverState.Normal_Going -> {
                val bean = VideoBean().apply {
                    id = live?.id ?: 0L
                    portTitle = live?.videoTitle ?: ""
                    landTitle = live?.videoTitle ?: ""
                    // Live streams read address slot 1. A missing slot gives an empty URL and null
                    // addresses.
                    url = live?.addresses?.getOrNull(1)?.addrURL ?: ""
                    addresses = live?.addresses?.getOrNull(1)?.addrMulti
                    supportVideoPost = true
                    supportMoreMenu = true
                    extraImgPath = live?.patch
                }
                initLivePlayer(live, bean)
            }
            LiveCoverState.Normal_Playback -> {
                livePlayerView = null
                initPreviewPlayer(live)
            }
            else -> {
                // Any other state leaves the container empty and does not call stateListener.
                livePlayerView = null
            }

        }
    }

    /**
     * Clears only the repeat-check key, so the next onLiveStateChange rebuilds even for the same
     * state and id. The player view is left untouched.
     */
    fun reset() {
        liveState = null
        liveId = null
        lives = null
    }

    fun initPreviewPlayer(liveDetail: Lives?) {
        val index =
            if (liveDetail?.liveStatus == 0) {
                0
            } else {
                2
            }
        var url = liveDetail?.addresses?.getOrNull(index)?.addrURL
        var addresses = liveDetail?.addresses?.getOrNull(index)?.addrMulti
        // With no URL, the cover stays with the host and no player is built. The container was
        // already emptied by onLiveStateChange.
        if (url.isNullOrEmpty()) {
            stateListener?.invoke(false)
            // 有地址时会在livePlayerView初始化化时，将封面逻辑交给 livePlayerView 来处理
            return
        }
        val bean = VideoBean().apply {
            portTitle = liveDetail?.videoTitle ?: ""
            landTitle = liveDetail?.videoTitle ?: ""
            this.url = url
            this.addresses = addresses
            supportVideoPost = true
            supportMoreMenu = true
        }
        initVideoPlayer(bean, liveDetail)
    }
}
