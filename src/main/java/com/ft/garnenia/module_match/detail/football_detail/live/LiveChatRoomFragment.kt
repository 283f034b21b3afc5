/*
 * Binds the cover overlay of a live room to a LiveCoverState: a login prompt that can give way to
 * a time-limited preview player, a purchase prompt showing the price, or a hidden cover. Each
 * live's preview window is stored as an end time in the live_preview_time store and compared with
 * SntpManager time. A preview player starts 500 ms after it is scheduled. File-level state
 * (current state, current live id, pending start) lets a newer bindCover call replace or cancel an
 * older start. releasePreview is the shared way the player is torn down.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.player.LivePreviewPlayerView
import com.example.lib_player.utils.GSYVideoDelegate
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.createHighlightText
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.getStatusBarHeight
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setSize
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.npt.SntpManager
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.bean.LiveCoverState
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.databinding.MatchLayoutLiveChatroomCoverBinding
import kotlin.jvm.internal.Ref

/**
 * File-level state shared by every cover binding; each bindCover call overwrites it.
 */
private var currentCoverState: LiveCoverState? = null

/**
 * Id of the live last passed to bindCover. A delayed preview start aborts when its live no longer
 * matches this id.
 */
private var currentLiveId: Long? = null

/**
 * The delayed preview start that has not run yet, so a newer one can replace it.
 */
private var pendingPreviewStart: Runnable? = null

/**
 * Returns true when this live's preview window is still open and the live is playable, scheduling
 * a new player if none matches. Otherwise it releases the given player and returns false. The
 * first call for a live stores an end time, so the window keeps counting down across later binds.
 */
private fun updatePreview(
    binding: MatchLayoutLiveChatroomCoverBinding,
    liveDetail: Lives?,
    player: LivePreviewPlayerView?
): Boolean {
    // The ref lets the delayed start put the player it creates back here, so the logged-out finish
    // callback can release it.
    val previewLive = Ref.ObjectRef<LivePreviewPlayerView?>()
    previewLive.element = player
    //设置预览区域
    val liveKey = liveDetail?.id.toString()
    val endTime = LocalStore.forName("live_preview_time").getLong(liveKey, 0L)
    //该直播的预览时间
    val liveViewTime = if (endTime == 0L) {
        // With livePreviewSec 60 (also the fallback when there is no config value), the end time
        // is now plus 60000 ms, and this first call allows playing.
        val timeout = CommonStore.getAppConfig()?.livePreviewSec ?: 60
        val nowTime = timeout.times(1000L).plus(SntpManager.getInstance().getCurrentTimeMillis())
        LocalStore.forName("live_preview_time").put2(liveKey, nowTime)
        //可以播放
        true
    } else {
        //预览时间是否到了, 最后两秒不再播放
        val canPlay = endTime.minus(SntpManager.getInstance().getCurrentTimeMillis()) > 2000
        canPlay
    }
    val check = isLivePlayable(liveDetail)
    //如果时间没到并且不需要购买
    if (liveViewTime && check) {
        // A player only needs to be rebuilt when there is none or it shows another live. A
        // matching player keeps running and still counts as a preview.
        if (previewLive.element == null || previewLive.element?.dataBean?.id != liveDetail?.id) {
            previewLive.element?.cancelTimer()
            // All videos are released and the container emptied before any earlier pending start
            // is cancelled, so only the newest scheduled start can add a player.
            GSYVideoDelegate.releaseAllVideosWithCaller()
            binding.flPreviewLive.removeAllViews()
            pendingPreviewStart?.let { binding.flPreviewLive.removeCallbacks(it) }
            val start = Runnable {
                pendingPreviewStart = null
                liveDetail?.startPreview(previewLive, binding)
            }
            pendingPreviewStart = start
            // The start runs later on the container's handler. By then currentLiveId may have
            // changed, which startPreview checks.
            binding.flPreviewLive.postDelayed(start, 500)
        }
        return true
    } else {
        releasePreview(binding.flPreviewLive, previewLive.element)
        return false
    }
}

/**
 * Creates a preview player in flPreviewLive, starts it and stores it in the shared ref. It returns
 * early if bindCover has moved to another live, or if checkLiveCanPreview(1000) does not return
 * true. A null id becomes 0 in the bean and in currentVideoId.
 */
private fun Lives.startPreview(
    previewLivePlayer: Ref.ObjectRef<LivePreviewPlayerView?>,
    binding: MatchLayoutLiveChatroomCoverBinding
) {
    if (this.id != currentLiveId){
        return
    }
    if (this?.checkLiveCanPreview(1000) != true){
        return
    }
    val previewLive = LivePreviewPlayerView(binding.root.context)
    binding.flPreviewLive.addView(previewLive)

    val videoBean = VideoBean().apply {
        this.id = this@startPreview.id?: 0L
        this.portTitle = this@startPreview.videoTitle?: ""
        this.coverImg = this@startPreview.coverURL
        this.url = this@startPreview.playUrl
    }
    LivePreviewPlayerView.currentVideoId = this.id?: 0L
    previewLive.playPreview(videoBean, true)

    previewLive.innerClick = (object : LivePreviewPlayerView.InnerClickListener {
        override fun onBackClick() {
            ActivityUtils.getTopActivity().finish()
        }

        // When a logged-out user's preview ends, the player is released and the unlock prompt and
        // dim background come back.
        override fun onPreviewFinished() {
            if (!UserInfoStore.isLoggedIn()) {
                releasePreview(binding.flPreviewLive, previewLivePlayer.element)
                binding.tvUnlockTitle.setVisible()
                binding.tvUnlockLiveBtn.setVisible()
                binding.root.setBackgroundColor(0xE624262A.toInt())
            }
        }
    })

    previewLive.startPlayLogic()

    // Set last, so the ref points to the player only after playback has been started.
    previewLivePlayer.element = previewLive

}

/**
 * A live is playable only with liveStatus 1 and either videoPay 0 or userPay set. A null live is
 * never playable.
 */
private fun isLivePlayable(item: Lives?): Boolean {
    if (item == null) {
        return false
    }
    val liveIng = item.liveStatus == 1
    return liveIng && (item.videoPay == 0 || item.userPay)
}

/**
 * Records the state and live id in the file-level variables first, then picks the button gradients
 * by the MarkUtils flag. In Login state a preview may start; the Locked states show a price prompt
 * whose button calls onPayRetry; any other state hides the cover and releases the player.
 */
fun MatchLayoutLiveChatroomCoverBinding.bindCover(
    liveState: LiveCoverState,
    liveDetail: Lives?,
    addStatusBarHeight: Boolean = true,
    onPayRetry: (() -> Unit)? = null
) {
    currentCoverState = liveState
    currentLiveId = liveDetail?.id
    val liveGradient: GradientDrawable?
    val pruchaseGradient: GradientDrawable?
    if (MarkUtils.isGarneniaExcellent()) {
        liveGradient =  "#FE2641|#FE2641".createGradientDrawableFromString(GradientDrawable.Orientation.LEFT_RIGHT)
        pruchaseGradient = "#FFE1A6|#FFB85D".createGradientDrawableFromString(GradientDrawable.Orientation.LEFT_RIGHT)
    } else {
        liveGradient =  KBColor.gradient3.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM)
        pruchaseGradient =  KBColor.gradient3.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM)
    }
    if (addStatusBarHeight) {
        vTopContainer.setSize(0, getStatusBarHeight())
    }
    //返回键
    ivBack.onDefaultClick {
        ContextHolder.activity.finish()
    }
    // videoType 3 gets no top padding; every other type gets 30dp.
    flPreviewLive.setPadding(0,if(liveDetail?.videoType == 3) 0 else 30.dpToPx(),0,0)
    // Takes the player already in the container, if any, so updatePreview can tell whether it
    // still shows this live.
    var playerView = flPreviewLive.getChildAt(0) as? LivePreviewPlayerView? ?: null
    // The prompt and dim background are reset to visible; the Login branch hides them again when a
    // preview runs.
    tvUnlockTitle.setVisible()
    tvUnlockLiveBtn.setVisible()
    root.setBackgroundColor(0xE624262A.toInt())
    if (liveState == LiveCoverState.Login) {
        root.setVisible()
        clUnlockLiveBtn.setGradientDrawable(pruchaseGradient)
        // A playable live asks the user to log in first; otherwise to log in to watch. liveStatus
        // 2 overrides both with the replay text.
        val defaultTitle = if (isLivePlayable(liveDetail)) {
            MLang.getString("please_log_in_first")
        } else {
            "${MLang.getString("please_log_in_to_watch")}"
        }

        val unlockTitle = if (liveDetail?.liveStatus == 2) {
            "${MLang.getString("Replay_in_progress")}"
        } else {
            defaultTitle
        }
        tvUnlockTitle.setText(unlockTitle)
        tvUnlockLiveBtn.setText("${MLang.getString("Click_log_in")}")
        tvUnlockLiveBtn.onDefaultClick {
            UserInfoStore.checkLoggedIn()
        }
        tvUnlockLiveBtn.setTextColor(if (MarkUtils.isGarneniaExcellent()) Color.parseColor("#652B00") else KBSkinUtil.getColor(KBColor.FixedFFFFFF))
        val needPreview = updatePreview(this, liveDetail, playerView)
        // A running preview replaces the prompt with a black background and hides the title and
        // button; without one, the dim background and prompt stay.
        root.setBackgroundColor(if (needPreview) Color.BLACK else 0xE624262A.toInt())
        if (!needPreview) {
            tvUnlockTitle.setVisible()
        } else {
            tvUnlockTitle.setGone()
        }
        if (!needPreview) {
            tvUnlockLiveBtn.setVisible()
        } else {
            tvUnlockLiveBtn.setGone()
        }
    } else if (liveState == LiveCoverState.Locked || liveState == LiveCoverState.Locked_Playback) {
        root.setVisible()
        // The price falls back to 0 when the live or price is null, and that same text is
        // highlighted inside the title.
        var title = MLang.getDynamicString("live_unlock_watch_cost_p_gold", "${liveDetail?.price?: 0}")
        if (liveState == LiveCoverState.Locked_Playback) {
            title = MLang.getDynamicString("pay_playback", "${liveDetail?.price?: 0}")
        }
        tvUnlockTitle.setText(
            title.createHighlightText(
                "${liveDetail?.price?: 0}",
                KBColor.WARN.getSkinColor()
            )
        )

        clUnlockLiveBtn.setGradientDrawable(liveGradient)
        tvUnlockLiveBtn.setTextColor(KBSkinUtil.getColor(KBColor.FixedFFFFFF))
        tvUnlockLiveBtn.setText("${MLang.getString("Purchase_Unlock")}")

        tvUnlockLiveBtn.onDefaultClick {
            onPayRetry?.invoke()
        }
    } else {
        // Any other state hides the cover and releases the player found in the container.
        root.setGone()
        releasePreview(flPreviewLive, playerView)
    }

}

/**
 * Does nothing for a null player, leaving the container's views in place; otherwise it releases
 * the player and empties the container.
 */
fun releasePreview(flPreviewLive: FrameLayout, previewLivePlayer: LivePreviewPlayerView?) {
    if (previewLivePlayer != null) {
        previewLivePlayer.release()
        flPreviewLive.removeAllViews()
    }
}
