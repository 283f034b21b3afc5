/*
 * Wraps a GSYVideoPlayer standard player with custom portrait and landscape control layouts,
 * binding each layout through view binding and keeping its time label, seek bar, error panel and
 * big start button in step with the player state. setUpVideo configures playback from a VideoBean
 * and attaches a progress listener that writes both text and a 0–1000 seek bar value to whichever
 * layout is active. Entering fullscreen binds the landscape layout of the new fullscreen player,
 * and leaving it rebinds the portrait layout. Position and duration live in the companion object,
 * so every instance shares them, which lets a freshly bound layout restore the last known
 * progress. Host actions such as back, fullscreen, source change and more are forwarded through
 * InnerClickListener.
 */
package com.example.lib_player.player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import com.example.lib_player.bean.VideoBean
import com.example.lib_player.videopost.VideoPostManager
import com.example.lib_player.videopost.VideoPostTools
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.CommonLandPlayerViewBinding
import com.ft.garnenia.lib_player.databinding.CommonPlayerViewBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 视频播放UI
 */
class VideoPlayerView : StandardGSYVideoPlayer {
    // 用于保存竖屏布局的引用
    private var portBinding: CommonPlayerViewBinding? = null

    // 用于保存横屏布局的引用
    private var landBinding: CommonLandPlayerViewBinding? = null


    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Kept after setUpVideo so later rebinds can read titles and the feature flags that decide
     * which portrait buttons are shown.
     */
    private var videoBean: VideoBean? = null

    /**
     * When null, clicks that forward to the host are silently dropped.
     */
    var innerClick: InnerClickListener? = null

    /**
     * Companion fields are shared by all instances, so the inline player and its fullscreen copy
     * see the same values.
     */
    companion object {

        /**视频当前进度 ms*/
        private var currentPosition: Long = 0L

        /**总时长 ms*/
        private var totalDuration: Long = 0L

        // 缓存总时长（为 0 时记为 1）
        private fun setDuration(durationMs: Long) {
            // Zero becomes 1 so the ratio currentPosition / totalDuration in the bind methods
            // stays finite: with nothing loaded it gives 0 / 1 = 0 instead of NaN.
            totalDuration = if (durationMs == 0L) 1 else durationMs
        }

    }

    override fun init(context: Context?) {
        super.init(context)
        // Runs right after the base class inflates the layout, so portBinding exists before any
        // state callback touches it.
        bindPortraitView(this)
    }

    fun setUpVideo(bean: VideoBean, isCache: Boolean) {
        // Clears the shared progress so the next bind does not restore the previous video's
        // position; setDuration(0L) stores 1.
        currentPosition = 0L
        setDuration(0L)

        this.videoBean = bean

        if (bean != null) {
            GSYVideoOptionBuilder().setIsTouchWiget(false)
                .apply {
                    val url =
                        VideoPostManager.getUrlFragment(bean.url.orEmpty())
                    val header = HashMap<String, String>()
                    // The header is added only when the derived value is non-blank, and both
                    // spellings of the key are set.
                    if (null != url && url.isNotBlank()) {
                        header["Referer"] = url
                        header["referer"] = url
                    }
                    setMapHeadData(header).setIsTouchWigetFull(false).setCacheWithPlay(isCache)
                        .setRotateViewAuto(false).setLockLand(true).setPlayTag("player_garnenia")
                        .setLooping(true).setIsTouchWiget(false).setIsTouchWigetFull(false)
                        .setShowFullAnimation(false)// 关闭动画
                        .setNeedLockFull(true).setPlayPosition(0).setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->

                            // 拖动进度条时不更新
                            if (!mHadSeekTouch) {
                                // Skips the update on zero duration, which would otherwise divide
                                // by zero below.
                                if (duration != 0L) {
                                    if (isIfCurrentIsFullscreen) {
                                        landBinding?.tvVideoTime?.text =
                                            "${formatTime(currentPosition)}/${
                                                formatTime(
                                                    duration
                                                )
                                            }"
                                        // Progress is written per mille, e.g. 45000 ms of 90000 ms
                                        // gives 45000 * 1000 / 90000 = 500.
                                        landBinding?.sbProgress?.progress =
                                            (currentPosition * 1000 / duration).toInt()
                                    } else {
                                        portBinding?.tvVideoTime?.text =
                                            "${formatTime(currentPosition)}/${
                                                formatTime(
                                                    duration
                                                )
                                            }"
                                        portBinding?.sbProgress?.progress =
                                            (currentPosition * 1000 / duration).toInt()
                                    }
                                }
                            }


                        }.setVideoAllCallBack(object : GSYSampleCallBack() {
                            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                                super.onStartPrepared(url, *objects) // 重置为默认值
                                // Clears any time left over from the previous source before
                                // preparation starts.
                                portBinding?.tvVideoTime?.text = "00:00/00:00"
                                landBinding?.tvVideoTime?.text = "00:00/00:00"
                            }
                        }).build(this@VideoPlayerView)

                    setUp(bean.playUrl,isCache,"")
                }
            // Rebinding refreshes the title, listeners and button visibility from the new bean.
            bindPortraitView(this)
            portBinding?.tvTitle?.text = bean.portTitle ?: ""
            portBinding?.tvVideoTime?.text = "00:00/00:00"
            portBinding?.sbProgress?.progress = 0
        }

    }

    override fun startPlayLogic() {
        Log.i("GSYVideoDelegate",
            "startPlayLogic: ${VideoPlayerView::class.java.simpleName}" )
        // 使用默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.startPlayLogic()
    }

    override fun getLayoutId(): Int {
        // The base class inflates whichever id this returns, so a fullscreen instance gets the
        // landscape layout and both bind methods rely on each layout having R.id.rootLayout.
        return if (isIfCurrentIsFullscreen) R.layout.common_land_player_view else R.layout.common_player_view
    }

    // 进度更新任务
    var mProgressTask: Runnable = object : Runnable {
        override fun run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0)
            }
            if (mPostProgress) {
                postDelayed(this, 100)
            }
        }
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    override fun startProgressTimer() {
        // Cancelling first keeps a single chain of posted tasks; the first run comes 300 ms after
        // start.
        cancelProgressTimer()
        mPostProgress = true
        postDelayed(mProgressTask, 300)
    }

    override fun cancelProgressTimer() {
        mPostProgress = false
        removeCallbacks(mProgressTask)
    }

    /**
     * Shows both bars and the portrait error panel; tapping the panel hides it in both layouts and
     * retries through clickStartIcon.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        setStartBigVisible(false)
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        portBinding?.tvErrorHint?.text = MLang.getString("Video_loading_failed")
        portBinding?.llError?.visibility = View.VISIBLE
        portBinding?.llError?.setOnClickListener {
            portBinding?.llError?.visibility = View.GONE
            landBinding?.llError?.visibility = View.GONE
            // 再次点击播放按钮
            clickStartIcon()
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        portBinding?.llError?.visibility = View.GONE
        landBinding?.llError?.visibility = View.GONE
        setStartBigVisible(false)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        portBinding?.llError?.visibility = View.GONE
        landBinding?.llError?.visibility = View.GONE
        setStartBigVisible(false)
    }

    /**
     * Forces the loading spinner visible even in the cleared-controls preparing state.
     */
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
    }

    override fun updateStartImage() {
        val imageView = mStartButton
        if (imageView is ImageView) {
            // Playing shows the stop icon and hides the big start button; every other state shows
            // the start icon, hides the error panels and shows the big button.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    // 播放状态
                    imageView.setImageResource(R.drawable.ic_player_stop)
                    setStartBigVisible(false)
                }

                CURRENT_STATE_PLAYING -> {
                    portBinding?.llError?.visibility = View.GONE
                    landBinding?.llError?.visibility = View.GONE
                    setStartBigVisible(false)
                }

                else -> {
                    // 默认状态（停止/结束）
                    imageView.setImageResource(R.drawable.ic_player_start)
                    //错误/重播
                    portBinding?.llError?.visibility = View.GONE
                    landBinding?.llError?.visibility = View.GONE
                    setStartBigVisible(true)
                }
            }
        }

    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The base class returns a new player instance for fullscreen; its views are bound into
        // this instance's landBinding.
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        bindLandscapeView(gsyBaseVideoPlayer)
        return gsyBaseVideoPlayer
    }


    /**
     * Sets up the landscape controls on the given player, restores progress from the shared
     * companion values and hides the post, source change and more buttons.
     */
    @SuppressLint("SetTextI18n")
    fun bindLandscapeView(player: View) {
        // 处理横屏UI
        val rootView = player.findViewById<View>(R.id.rootLayout)
        landBinding = CommonLandPlayerViewBinding.bind(rootView)
        landBinding?.tvGenerate001?.text = MLang.getString("More_competitions1")
        landBinding?.tvGenerate002?.text = MLang.getString("Send_barrage")
        landBinding?.ivExtraLayer?.setGone()
        landBinding?.ivRefresh?.setGone()

        landBinding?.startBig?.onDefaultClick {
            (player as? VideoPlayerView)?.clickStartIcon()
        }
        // 设置全屏按钮
        landBinding?.apply {
            landBinding?.ivFullScreen?.onDefaultClick {
                innerClick?.onFullscreenClick()
            }
            landBinding?.ivBack?.onDefaultClick {
                // backFromWindowFull returns true when it exited fullscreen; only otherwise is the
                // back press passed to the host.
                if (GSYVideoManager.backFromWindowFull(context)) {
                    return@onDefaultClick
                }
                innerClick?.onBackClick()
            }
            landBinding?.tvTitle?.text = videoBean?.landTitle ?: ""
            // 重置拖动状态
            mHadSeekTouch = false
            portBinding?.sbProgress?.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // Stores the current duration so a later bind can restore the seek bar.
                    setDuration(duration)

                    // 计算拖动后的新进度（基于当前时长总时长）
                    val seekTime = (duration * p1 / 1000L)
                    currentPosition = seekTime
                    landBinding?.tvVideoTime?.text =
                        "${formatTime(seekTime)}/${formatTime(duration)}"
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                    mHadSeekTouch = true
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                    mHadSeekTouch = false
                    // 执行实际的seek操作
                    p0?.run {
                        // 计算拖动后的新进度（基于总时长）
                        val seekTime = (gsyVideoManager.duration * progress / 1000L)
                        // 跳转到指定位置
                        gsyVideoManager.seekTo(seekTime)
                    }
                }
            })
            // Restores the seek bar from the shared values, e.g. 30000 ms of 120000 ms gives 0.25
            // * 1000 = 250.
            val targetProgress =
                ((currentPosition.toDouble() / totalDuration) * 1000).toInt().toLong()
            landBinding?.sbProgress?.progress = targetProgress.toInt()

            landBinding?.tvVideoTime?.text =
                "${formatTime(currentPosition)}/${formatTime(totalDuration)}"
            landBinding?.ivPostVideo?.visibility = GONE
            landBinding?.ivChangeSource?.visibility = GONE
            landBinding?.ivOperationMore?.visibility = GONE

        }
    }

    override fun onBackFullscreen() {
        super.onBackFullscreen()
        // Rebinding after leaving fullscreen refreshes portBinding, its listeners and the restored
        // progress for this instance.
        bindPortraitView(this)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
    }

    override fun hideAllWidget() {
        // Keeps the controls on screen while the user is dragging the seek bar.
        if (mHadSeekTouch) {
            return
        }
        super.hideAllWidget()
    }

    // 格式化时间为分:秒（补零）
    fun formatTime(milliseconds: Long): String {
        // Zero, negative and unknown positions all display as 00:00.
        if (milliseconds <= 0) return "00:00"
        // 1. 先将毫秒转换为总秒数
        val totalSeconds = milliseconds / 1000
        val second = totalSeconds % 60
        // Minutes are not wrapped into hours, e.g. 3725000 ms gives 3725 s, 62 min and 5 s, shown
        // as "62:05"; 125000 ms gives "02:05".
        val minute = totalSeconds / 60
        // 2. 分钟和秒都保留2位数（不足补0）
        val second_str = String.format("%02d", second)
        val minute_str = String.format("%02d", minute)
        // 3. 拼接为标准格式（分钟:秒）
        return "$minute_str:$second_str"
    }

    /**
     * Sets up the portrait controls on the given player, restores progress from the shared values
     * and shows the source change, post and more buttons according to the bean's flags.
     */
    @SuppressLint("SetTextI18n")
    fun bindPortraitView(player: View) {
        // 处理竖屏UI
        val rootView = player.findViewById<View>(R.id.rootLayout)
        portBinding = CommonPlayerViewBinding.bind(rootView)
        portBinding?.tvGenerate001?.text = MLang.getString("More_competitions1")
        portBinding?.tvGenerate002?.text = MLang.getString("Send_barrage")
        portBinding?.ivExtraLayer?.setGone()
        portBinding?.ivRefresh?.setGone()

        portBinding?.startBig?.onDefaultClick {
            (player as? VideoPlayerView)?.clickStartIcon()
        }

        // 设置全屏按钮
        portBinding?.apply {
            portBinding?.ivFullScreen?.onDefaultClick {
                innerClick?.onFullscreenClick()
            }
            portBinding?.ivBack?.onDefaultClick {
                if (GSYVideoManager.backFromWindowFull(context)) {
                    return@onDefaultClick
                }
                innerClick?.onBackClick()
            }
            portBinding?.tvTitle?.text = videoBean?.portTitle ?: ""

            // 重置拖动状态
            mHadSeekTouch = false
            portBinding?.sbProgress?.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // Stores the current duration so a later landscape bind can restore the seek
                    // bar from it.
                    setDuration(duration)

                    // 计算拖动后的新进度（基于当前时长总时长）
                    val seekTime = (duration * p1 / 1000L)
                    // Saved to the shared companion so a later landscape bind starts from the
                    // dragged position.
                    currentPosition = seekTime
                    portBinding?.tvVideoTime?.text =
                        "${formatTime(seekTime)}/${formatTime(duration)}"
                    // 时长不大于0时重置进度条为0
                    if (duration <= 0) {
                        p0?.progress = 0
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                    mHadSeekTouch = true
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                    mHadSeekTouch = false
                    // 执行实际的seek操作
                    p0?.run {
                        // The seek uses the manager's duration at release time, e.g. progress 500
                        // of a 90000 ms video seeks to 45000 ms; playback is then restarted if it
                        // was not running.
                        val seekTime = (gsyVideoManager.duration * progress / 1000L)
                        gsyVideoManager.seekTo(seekTime)
                        if (!gsyVideoManager.isPlaying) {
                            // 尝试开始播放
                            clickStartIcon()
                        }
                    }
                }
            })
            // Same per-mille restore as the landscape bind, using the shared position and
            // duration.
            val targetProgress =
                ((currentPosition.toDouble() / totalDuration) * 1000).toInt().toLong()
            portBinding?.sbProgress?.progress = targetProgress.toInt()
            portBinding?.tvVideoTime?.text =
                "${formatTime(currentPosition)}/${formatTime(totalDuration)}"

            //切换线路
            portBinding?.ivChangeSource?.apply {
                // Shown only when the bean allows it; in fullscreen the click first exits to the
                // inline player, then notifies the host.
                if (videoBean?.supportSourceChange == true) {
                    setVisible()
                    onDefaultClick {
                        if (isIfCurrentIsFullscreen) {
                            GSYVideoManager.backFromWindowFull(context)
                        }
                        innerClick?.onSourceChangeClick()
                    }
                } else {
                    setGone()
                }
            }

            // The icon starts as "on" when a connected service is reported and is then updated by
            // the callback below.
            val info = VideoPostTools.getConnectedService() != null
            portBinding?.ivPostVideo?.setImageResource(
                if (info)
                    R.drawable.ic_player_video_post_on else
                    R.drawable.ic_player_video_post
            )

            // 注册连接状态回调
            VideoPostTools.setConnectionCallback { connected ->
                // 在主线程更新UI
                portBinding?.ivPostVideo?.post {
                    portBinding?.ivPostVideo?.setImageResource(
                        if (connected)
                            R.drawable.ic_player_video_post_on else
                            R.drawable.ic_player_video_post
                    )
                }
            }
            //视频投屏
            portBinding?.ivPostVideo?.apply {
                // Visible only when the bean allows posting; a click exits fullscreen first, then
                // hands the bean's post URL and the clicked view to VideoPostManager.dispatchCast.
                if (videoBean?.supportVideoPost == true) {
                    setVisible()
                    onDefaultClick {
                        if (isIfCurrentIsFullscreen) {
                            GSYVideoManager.backFromWindowFull(context)
                        }
                        VideoPostManager.dispatchCast(
                            context,
                            videoBean?.videoPostUrl,
                            it!!
                        )

                    }
                } else {
                    setGone()
                }
            }
            //更多操作
            portBinding?.ivOperationMore?.apply {
                // Visible only when the bean allows it; the button itself is passed to the host,
                // e.g. as a menu anchor.
                if (videoBean?.supportMoreMenu == true) {
                    setVisible()
                    onDefaultClick {
                        if (isIfCurrentIsFullscreen) {
                            GSYVideoManager.backFromWindowFull(context)
                        }
                        innerClick?.onMoreClick(this@apply)
                    }
                } else {
                    setGone()
                }
            }


        }
    }


    /**
     * @param isShow 是否显示
     */
    fun setStartBigVisible(isShow: Boolean) {
        // Applies to whichever bindings exist, so the inline and fullscreen layouts stay
        // consistent.
        portBinding?.run {
            this.startBig.apply {
                if (isShow) setVisible()
                else setGone()
            }
        }
        landBinding?.run {
            this.startBig.apply {
                if (isShow) setVisible()
                else setGone()
            }
        }
    }

    /**
     * Host callbacks for the actions this view does not handle itself; set through innerClick.
     */
    interface InnerClickListener {
        /**
         * 点击了返回按钮
         */
        fun onBackClick()

        /**
         * 点击了切换线路
         */
        fun onSourceChangeClick()

        /**
         * 点击了更多
         */
        fun onMoreClick(view: View)

        /**
         * 点击了全屏
         */
        fun onFullscreenClick()
    }
}
