/*
 * A video player for a floating window, built on StandardGSYVideoPlayer, that uses the
 * float_player_view layout and reaches its child views through FloatPlayerViewBinding. init binds
 * the views after the base player has set itself up, and playVideo applies the play options, calls
 * setUp and binds the views again. The UI-state overrides keep the big start button hidden and
 * show or hide an error panel. Tapping that panel hides it and restarts playback through
 * clickStartIcon, while the cancel icon leaves closing the window to FloatVideoManager.hideFloat.
 */
package com.example.lib_player.player

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.videopost.VideoPostManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.FloatPlayerViewBinding
import com.rz.cryptotwits.video.floatview.FloatVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.HashMap

class FloatPlayerView : StandardGSYVideoPlayer {
    /**
     * Stays null until bindViews runs, so every access except drawController uses safe calls.
     */
    private var binding: FloatPlayerViewBinding? = null
    private var videoBean: VideoBean? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.float_player_view
    }

    override fun init(context: Context?) {
        super.init(context)
        bindViews(this)
    }

    /**
     * The Referer comes from VideoPostManager.getUrlFragment on bean.url, or on an empty string
     * when url is null. It is stored under both spellings only when non-blank, and otherwise the
     * header map is left empty. The options loop the video from position 0 and turn off touch
     * gestures in normal and full-screen mode.
     */
    fun playVideo(bean: VideoBean, openCache: Boolean) {
        videoBean = bean
        val referer = VideoPostManager.getUrlFragment(bean.url ?: "")
        GSYVideoOptionBuilder().setIsTouchWiget(false)
            .setMapHeadData(HashMap<String, String>().apply {
                if (!referer.isNullOrBlank()) {
                    this["Referer"] = referer
                    this["referer"] = referer
                }
            })
            .setCacheWithPlay(openCache)
            .setRotateViewAuto(false)
            .setLockLand(true)
            .setPlayTag("player_garnenia")
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setPlayPosition(0)
            .setLooping(true)
            .setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
            .build(this)
        // The header is built from bean.url, but playUrl is what gets played, with the cache flag
        // and an empty title. bindViews then rebinds the controls to the current rootLayout.
        setUp(bean.playUrl, openCache, "")
        bindViews(this)
    }

    /**
     * Besides the base error UI, this shows the top and bottom bars and a localized failure text
     * read from MLang. It also shows a panel that hides itself on a tap and retries.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        setStartBigVisible(false)
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        binding?.tvErrorHint?.text = MLang.getString("Video_loading_failed")
        binding?.llError?.visibility = VISIBLE
        binding?.llError?.setOnClickListener {
            binding?.llError?.visibility = GONE
            clickStartIcon()
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        binding?.llError?.visibility = GONE
        setStartBigVisible(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        binding?.llError?.visibility = GONE
        setStartBigVisible(false)
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    /**
     * Each call rebuilds the binding from the rootLayout child of newPlayer and replaces the click
     * listeners. The start button calls clickStartIcon on newPlayer only if it is a
     * FloatPlayerView.
     */
    private fun bindViews(newPlayer: View) {
        binding = FloatPlayerViewBinding.bind(newPlayer.findViewById<View>(R.id.rootLayout))
        binding?.startBig?.onDefaultClick {
            (newPlayer as? FloatPlayerView)?.clickStartIcon()
        }
        binding?.ivCancel?.onDefaultClick {
            FloatVideoManager.hideFloat()
        }
    }

    /**
     * Does not call super, so the base start image is never updated here and the big start button
     * is always gone.
     */
    override fun updateStartImage() {
        setStartBigVisible(false)
    }

    override fun onBackFullscreen() {
        super.onBackFullscreen()
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // ignore taps while the video is still preparing
        if (mCurrentState == 1) {
            return
        }
        super.onClickUiToggle(e)
    }

    private fun setStartBigVisible(show: Boolean) {
        binding?.startBig?.apply {
            if (show) setVisible() else setGone()
        }
    }

    /**
     * Uses a non-null assertion, so reading it while binding is null throws a
     * NullPointerException.
     */
    val drawController: View get() {
        return binding!!.floatController
    }

    /**
     * Sets the global GSYVideoType show type to 0 before starting, which affects every player that
     * reads that type afterwards.
     */
    override fun startPlayLogic() {
        Log.i("GSYVideoDelegate", "startPlayLogic: ${javaClass.simpleName}")
        GSYVideoType.setShowType(0)
        super.startPlayLogic()
    }

}
