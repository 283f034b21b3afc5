/*
 * Extends the GSY standard player with its own layout, an error panel that retries on tap, and a
 * click hook for the host. playVideo stores the bean and builds options such as Referer headers,
 * caching, looping and fullscreen locking. It then calls setUp with the play URL and rebinds the
 * views, so the cover and tap targets follow the current bean. The UI state callbacks show or hide
 * the error panel, and onPrepared releases playback when the bean's url matches the shared
 * pausedUrl.
 */
package com.example.lib_player.player

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.videopost.VideoPostManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.ViewDyLivePlayerBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 带错误提示和点击回调的视频播放器
 */
class DYLivePlayerView : StandardGSYVideoPlayer {

    /**
     * Rebuilt by bindViews on init and after each playVideo; null before init.
     */
    private var binding: ViewDyLivePlayerBinding? = null

    /**
     * Last bean passed to playVideo, read by onPrepared and by cover loading.
     */
    private var videoBean: VideoBean? = null

    /**
     * Receives taps on the click layout and the thumb; when null, those taps do nothing.
     */
    var innerClick: InnerClickListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun changeUiToError() {
        super.changeUiToError()
        setLoadingVisible(false)
        // Top and bottom bars stay visible together with the error panel.
        this.setViewShowState(this.mTopContainer, View.VISIBLE);
        this.setViewShowState(this.mBottomContainer, View.VISIBLE);
        binding?.tvErrorHint?.text = MLang.getString("Video_loading_failed")
        binding?.llError?.visibility = VISIBLE

        // Tapping the panel hides it and calls clickStartIcon to start playback again.
        binding?.llError?.setOnClickListener {
            Tracker.onClick(it)
            binding?.llError?.visibility = GONE
            clickStartIcon()
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        binding?.llError?.visibility = GONE
        setLoadingVisible(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        binding?.llError?.visibility = GONE
        setLoadingVisible(false)
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    override fun getLayoutId(): Int = R.layout.view_dy_live_player

    fun setLoadingVisible(show: Boolean) {
    }

    override fun init(context: Context?) {
        super.init(context)
        bindViews(this)
    }

    override fun onBackFullscreen() {
        super.onBackFullscreen()
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // While mCurrentState is 1, taps do not toggle the controls.
        if (mCurrentState == 1) {
            return
        }
        super.onClickUiToggle(e)
    }

    override fun onPrepared() {
        super.onPrepared()

        // Compares the bean's url, not the playUrl given to setUp, with the shared pausedUrl; on a
        // match the player that has just been prepared is released.
        if (videoBean?.url == pausedUrl) {
            Log.i(
                "AAA",
                "onPrepared: -----------此链接被暂停--停止播放 ==${videoBean?.url}"
            )
            currentPlayer.release()
        }
    }


    override fun startPlayLogic() {
        Log.i(
            "GSYVideoDelegate",
            "startPlayLogic: ${DYLivePlayerView::class.java.simpleName}"
        )
        // The show type is a static GSYVideoType setting, so resetting it to default here applies
        // to every player, not just this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.startPlayLogic()
    }

    override fun updateStartImage() {
        when (mCurrentState) {
            2 -> {
                setLoadingVisible(false)
            }

            2 -> {
                binding?.llError?.visibility = GONE
                setLoadingVisible(false)
            }

            else -> {
                setLoadingVisible(true)
                binding?.llError?.visibility = GONE
            }
        }
    }

    /**
     * 播放视频
     *
     * @param bean
     * @param openCache 是否开启缓存
     */
    fun playVideo(bean: VideoBean, openCache: Boolean) {
        videoBean = bean
        if (bean != null) {
            /**
             * 获取Referer
             */
            val mHeader = bean.url
            // The Referer value comes from the bean's url, and a null url is passed as an empty
            // string.
            val mUrlFrament = VideoPostManager.getUrlFragment(mHeader ?: "")
            GSYVideoOptionBuilder()
                .setIsTouchWiget(false).let { builder ->
                    val header: MutableMap<String?, String?> = HashMap<String?, String?>()
                    // Both spellings of the header are added; when the fragment is null or blank,
                    // the header map stays empty.
                    if (!mUrlFrament.isNullOrBlank()) {
                        header["Referer"] = mUrlFrament
                        header["referer"] = mUrlFrament
                    }
                    builder.setMapHeadData(header)
                        .setCacheWithPlay(openCache)
                        .setRotateViewAuto(false)
                        .setLockLand(true)
                        .setShowFullAnimation(false)
                        .setReleaseWhenLossAudio(false)
                        .setNeedLockFull(true)
                        .setPlayPosition(playPosition)
                        .setLooping(true)
                        .setIsTouchWiget(false)
                        .setIsTouchWigetFull(false)
                        .build(this)
                }
            // The options are applied by build(this) before setUp loads playUrl with an empty
            // title.
            setUp(
                bean.playUrl, openCache,
                ""
            )
        }

        // Rebinding after videoBean is set lets the cover load the new bean's coverImg.
        bindViews(this)
    }


    private fun bindViews(newPlayer: View) {
        // Binds from the rootLayout view inside view_dy_live_player.
        binding = ViewDyLivePlayerBinding.bind(newPlayer.findViewById<View>(R.id.rootLayout))

        // During init videoBean may still be null, so a null cover image is passed.
        binding?.ivCover?.let { CoverExt.loadVerticalCover(it, videoBean?.coverImg) }

        binding?.flClickLayout?.onDefaultClick {
            innerClick?.onClick()
        }

        binding?.thumb?.let {
            it.onDefaultClick {
                innerClick?.onClick()
            }
        }

    }


    companion object {

        /**
         * 存储每一次停止播放视频的链接，
         * 可以在onPrepared中做相应的处理
         */
        var pausedUrl: String = ""

        /**
         * 标志当前链接的视频是否为暂停状态
         */
        var linkPaused: Boolean = false
    }


    interface InnerClickListener {
        fun onClick()
    }
}
