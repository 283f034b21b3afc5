/*
 * A portrait video player built on StandardGSYVideoPlayer that plays one VideoBean in a loop,
 * reports progress on a 0–1000 scale through one lambda, and acts as the listener for a seek bar.
 * bindPlayerData sets up the GSY options (referer headers, caching, looping), calls setUp and
 * rebinds the layout views; startPlayLogic then picks a display type from the bean's aspect ratio
 * before playback starts. Progress from the GSY progress listener and from seek-bar drags goes
 * into the companion's playPosition and duration, which every instance shares. A repeating timer
 * refreshes time text and progress, and while a drag is in progress mHadSeekTouch stops both
 * progress callbacks and widget hiding.
 */
package com.example.lib_player.player

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.example.lib_player.bean.VideoBean
import com.example.lib_player.videopost.VideoPostManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.PlayerDyPortVideoBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class DYVideoPlayerView : StandardGSYVideoPlayer, SeekBar.OnSeekBarChangeListener {
    override fun getLayoutId(): Int {
        return R.layout.player_dy_port_video
    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * startPlayLogic reads this bean for its width and height, so bindPlayerData must run before
     * playback starts.
     */
    private var videoBean: VideoBean? = null
    private var binding: PlayerDyPortVideoBinding? = null
    var innerClick: InnerClickListener? = null

    fun bindPlayerData(
        entity: VideoBean,
        openCache: Boolean//是否开启缓存
    ) {
        // Clears the shared position, and setDuration(0) stores 1. The initial report from
        // bindPlayerViews is then 0 * 1000.0 / 1 = 0.0 and does not reuse the previous video's
        // values.
        Companion.playPosition = 0
        setDuration(0)
        videoBean = entity
        val apiUrl = entity.url.orEmpty()
        val referer = VideoPostManager.getUrlFragment(apiUrl)
        val builder = GSYVideoOptionBuilder()

        builder.setIsTouchWiget(false)//--视频播放过程中滑动手势控制快进
            .setMapHeadData(
                mutableMapOf<String, String>().apply {
                    // The Referer headers are added only when a non-blank value comes back, in
                    // both capitalizations, so servers that compare header names case-sensitively
                    // still see one of them.
                    if(!referer.isNullOrBlank()){
                        put("Referer", referer)
                        put("referer", referer)
                    }
                }
            )
            .setIsTouchWigetFull(false)
            .setCacheWithPlay(openCache)//边播边缓存
            .setRotateViewAuto(false)//全屏旋转
            .setLockLand(true)//自动旋转取消触屏旋转
            .setLooping(true)//循环播放
            .setShowFullAnimation(false) // 全屏动画
            .setReleaseWhenLossAudio(false)//失去音频焦点
            .setNeedLockFull(true)//锁屏
            .setPlayPosition(getPlayPosition())
            .setGSYVideoProgressListener(object : GSYVideoProgressListener {
                override fun onProgress(
                    progress: Long,
                    secProgress: Long,
                    currentPosition: Long,
                    duration: Long
                ) {
                    // Skipped while the user drags so the callback does not move the thumb against
                    // the finger, and skipped while the duration is still unknown. Example: 30000
                    // ms of 60000 ms gives 500.0.
                    if (!mHadSeekTouch && duration != 0L) {
                        val p = currentPosition * 1000.0 / duration
                        // 统一处理回调
                        progressListener?.invoke(p)
                    }
                }
            })
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                }
            })
            .build(this)
        // setUp runs after build(this), so it uses the options applied above, including the cache
        // flag.
        setUp(entity.playUrl, openCache, "")
        bindPlayerViews(this)
        // 统一处理回调
        progressListener?.invoke(0.0)
    }

    /**
     * Holds a single slot, so each call to setProgressListener replaces the previous listener.
     */
    private var progressListener: ((Double) -> Unit)? = null

    fun setProgressListener(listener: (Double) -> Unit) {
        progressListener = listener
    }

    /**
     * Truncates to whole seconds, and minutes are not wrapped into hours: 3725000 ms gives
     * "62:05".
     */
    fun formatTime(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun bindPlayerViews(newPlayer: View) {

        // Called from init, bindPlayerData and onBackFullscreen. Each call creates a fresh binding
        // and sets the big start icon's click handler again.
        binding = PlayerDyPortVideoBinding.bind(newPlayer.findViewById(R.id.rootLayout))
        binding?.startBig?.onDefaultClick {
            if (newPlayer is DYVideoPlayerView) {
                newPlayer.clickStartIcon()
            }
        }
        if (binding == null) {
            return
        }
        mHadSeekTouch = false
        // Reports the last stored position against the shared duration, for example 15000 of 60000
        // gives 250.0.
        progressListener?.invoke(Companion.playPosition * 1000.0 / Companion.duration)
    }

    fun setStartIconSize(width: Int, height: Int) {
        binding?.startBig?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.width = width
            params.height = height
            it.layoutParams = params
        }
    }

    fun setStartIconVisible(visible: Boolean) {
        binding?.startBig?.run {
            if (visible) {
                setVisible()
            } else {
                setGone()
            }
        }
    }

    override fun cancelProgressTimer() {
        // The flag is cleared first so a task that is already running does not post itself again.
        mPostProgress = false
        removeCallbacks(mProgressTask)
    }

    /**
     * Exposes this view as the listener so a seek bar outside the player can be wired to it.
     */
    val seekBarCallback: SeekBar.OnSeekBarChangeListener get() {
        return this
    }

    /**
     * Tapping the error layout hides it and calls clickStartIcon, which retries playback.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        setStartIconVisible(false)

        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        binding?.tvErrorHint?.text = MLang.getString("Video_loading_failed")
        binding?.llError?.visibility = VISIBLE
        binding?.llError?.setOnClickListener {

            binding?.llError?.visibility = GONE
            clickStartIcon()
        }
    }

    /**
     * The big start icon is hidden in the normal and playing states and shown in every other
     * state. The error layout is hidden in all of them.
     */
    override fun updateStartImage() {
        when (mCurrentState) {
            CURRENT_STATE_NORMAL -> {
                binding?.llError?.visibility = View.GONE
                setStartIconVisible(false)
            }
            CURRENT_STATE_PLAYING -> {
                binding?.llError?.visibility = View.GONE
                setStartIconVisible(false)
            }
            else -> {
                binding?.llError?.visibility = View.GONE
                setStartIconVisible(true)
            }
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        binding?.llError?.visibility = View.GONE
        setStartIconVisible(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        binding?.llError?.visibility = View.GONE
        setStartIconVisible(false)
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    override fun onBackFullscreen() {
        super.onBackFullscreen()
        bindPlayerViews(this)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // Taps are ignored while the player is preparing, so the controls cannot be toggled at
        // that time.
        if (mCurrentState == CURRENT_STATE_PREPAREING)
            return
        super.onClickUiToggle(e)
    }

    /**
     * Runs for every progress change, including ones set from code, and turns the 0–1000 value
     * into milliseconds. With a 60000 ms duration, progress 250 stores 15000. setDuration turns a
     * zero duration into 1.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        setDuration(getDuration())
        Companion.playPosition = getDuration() * progress / 1000
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Set before restyling so onProgress and hideAllWidget stop acting while the thumb is
        // held.
        mHadSeekTouch = true
        seekBar?.let {
            styleSeekBar(context, it, true)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mHadSeekTouch = false
        seekBar?.let {
            val progress = it.progress
            // Uses the same 0–1000 scale on the manager's duration, then resumes playback through
            // clickStartIcon if the player was not playing.
            val seekTo = gsyVideoManager.duration * progress / 1000
            gsyVideoManager.seekTo(seekTo)
            if (!gsyVideoManager.isPlaying) {
                clickStartIcon()
            }
        }
        seekBar?.let {
            styleSeekBar(context, it, false)
        }
    }

    override fun hideAllWidget() {
        // 解决进度条手动拖动还会被隐藏的bug
        if (mHadSeekTouch) {
            return
        }
        super.hideAllWidget()
    }

    override fun init(context: Context?) {
        super.init(context)
        bindPlayerViews(this)
    }

    override fun startPlayLogic() {
        val videoHeight = videoBean?.videoHeight ?: 0
        val videoWidth = videoBean?.videoWidth ?: 0
        if (videoBean != null && videoHeight > 0 && videoWidth > 0
        ) {
            // The ratio is height over width. A 1080×1920 portrait video gives exactly 16.0 / 9
            // and selects show type 4. Any other ratio, or a missing or zero dimension, selects 0.
            val scale = videoHeight * 1.0 / videoWidth
            if (scale == 16.0 / 9) {
                GSYVideoType.setShowType(4)
            } else
                GSYVideoType.setShowType(0)
        } else GSYVideoType.setShowType(0)

        Log.i(
            "GSYVideoDelegate",
            "startPlayLogic: ${this@DYVideoPlayerView::class.java.simpleName}"
        )
        super.startPlayLogic()
    }

    override fun startProgressTimer() {
        // Cancels any pending tick first so that only one chain of ticks runs. The first tick
        // comes after 300 ms and later ones every 100 ms.
        cancelProgressTimer()
        mPostProgress = true
        postDelayed(mProgressTask, 300)
    }

    var mProgressTask: Runnable = object : Runnable {
        override fun run() {
            // Text and progress are refreshed only while playing or paused. The task reposts
            // itself until cancelProgressTimer clears mPostProgress.
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0)
            }
            if (mPostProgress) {
                postDelayed(this, 100)
            }
        }
    }

    override fun touchSurfaceUp() {
        // Builds a synthetic ACTION_UP event at (0, 0) and passes it to touchDoubleUp, so a single
        // release on the surface goes through the double-tap handling.
        super.touchDoubleUp(MotionEvent.obtain(0, 0, 1, 0f, 0f, 0))
    }

    companion object {
        var playPosition: Long = 0
        private var duration: Long = 0
        private fun setDuration(value: Long) {
            // Stores 1 in place of 0 so the divisions by duration in bindPlayerViews do not divide
            // by zero after this has run.
            duration = if (value == 0L) 1 else value
        }

        /**
         * Builds a three-layer track whose layer ids match the ones SeekBar looks up. While
         * touching, the background and progress layers grow from 1dp to 4dp and progress turns
         * solid white. The secondary layer stays transparent.
         */
        fun styleSeekBar(context: Context, seekBar: SeekBar, isTouching: Boolean) {
            val background =
                GradientDrawable()
                    .apply {
                        // 设置矩形形状
                        shape = GradientDrawable.RECTANGLE
                        // 设置背景色
                        setColor(0x66ffffff)
                        setSize(1, if (isTouching) dpToPx(4) else dpToPx(1))
                        cornerRadius = dpToPx(1).toFloat()
                    }

            val secondaryProgress = GradientDrawable().apply {
                // 设置矩形形状
                shape = GradientDrawable.RECTANGLE
                // 设置背景色
                setColor(Color.parseColor("#00000000"))
                setSize(1, dpToPx(1))
                cornerRadius = dpToPx(1).toFloat()
            }.let {
                // Horizontal ClipDrawables anchored left let the SeekBar's level show only the
                // filled part of each layer.
                ClipDrawable(it, Gravity.LEFT, ClipDrawable.HORIZONTAL)
            }
            val progress = GradientDrawable().apply {
                // 设置矩形形状
                shape = GradientDrawable.RECTANGLE
                // 设置背景色
                setColor(if (isTouching) Color.WHITE else 0x66ffffff)
                setSize(1, if (isTouching) dpToPx(4) else dpToPx(1))
                cornerRadius = dpToPx(1).toFloat()
            }.let {
                ClipDrawable(it, Gravity.LEFT, ClipDrawable.HORIZONTAL)
            }

            val layerDrawable = LayerDrawable(arrayOf(background, secondaryProgress, progress))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            seekBar.progressDrawable = layerDrawable
            seekBar.thumb = context.resources.getDrawable(R.drawable.tiktok_seek_thumb)
        }
    }

    interface InnerClickListener {

        fun onFirstClick()

        fun onSecondClick()

        fun onThirdClick()

        fun onFourthClick()

    }

}
