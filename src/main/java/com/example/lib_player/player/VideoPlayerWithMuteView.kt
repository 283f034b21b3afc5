/*
 * A video player built on the GSY standard player that shows a cover image over a blurred copy of
 * it, a time label, a volume icon, a centre start button and an error panel. init binds the layout
 * and sends taps to an InnerClickListener owned by the host. bindPlayerData must then be called to
 * load both images, hook progress updates, pick the volume icon and call setUp with the source.
 * While playing, progress callbacks turn the time label into a remaining-time countdown. State
 * changes show or hide the start button and the error panel.
 */
package com.example.lib_player.player

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.LayoutPlayerWithMuteBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import jp.wasabeef.glide.transformations.BlurTransformation

class VideoPlayerWithMuteView : StandardGSYVideoPlayer {
    /**
     * Callbacks the host provides; isMuted is read only in bindPlayerData to choose the initial
     * volume icon.
     */
    interface InnerClickListener {
        fun onVolumeClick()
        fun isMuted() : Boolean
        fun onFullscreenClick()
        fun onContentClick()
    }

    /**
     * While this is null, only the centre start button does anything when tapped.
     */
    var innerClick : InnerClickListener? = null
    var bean: InfoBean? = null

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Stays null until initViewClick runs; bindPlayerData dereferences ivCover with !!, so it must
     * not run before init.
     */
    var binding: LayoutPlayerWithMuteBinding? = null

    /**
     * Left empty so a double tap does not start or pause playback.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        // Double tap is ignored.
    }

    override fun init(context: Context?) {
        super.init(context)
        initViewClick(this)
    }

    /**
     * A single tap toggles play and pause through clickStartIcon instead of showing or hiding the
     * controls.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        clickStartIcon()
    }

    /**
     * Binds to rootLayout inside the inflated layout; the start button acts only when newPlayer is
     * a VideoPlayerWithMuteView.
     */
    fun initViewClick(newPlayer: View) {
        binding = LayoutPlayerWithMuteBinding.bind(findViewById(R.id.rootLayout))
        val b = binding ?: return
        b.llBigStart.onDefaultClick {
            (newPlayer as? VideoPlayerWithMuteView)?.clickStartIcon()
        }
        b.ivMiddlePause.onDefaultClick {
            if (newPlayer is VideoPlayerWithMuteView) {
                innerClick?.onContentClick()
            }
        }
        b.thumb.onDefaultClick {
            innerClick?.onContentClick()
        }

        b.ivVolume.onDefaultClick {
            innerClick?.onVolumeClick()
        }

        b.surfaceContainer.onDefaultClick {
            innerClick?.onContentClick()
        }
    }

    /**
     * setUp is called last, after the progress listener and options are in place; both time labels
     * first show the full length in seconds.
     */
    fun bindPlayerData(bean: InfoBean, cache : Boolean){
        this.bean = bean
        // A missing length shows as "00:00".
        val videoTime = bean.videoTime ?: 0L
        binding?.tvAllTime?.text = formatTime(videoTime)
        binding?.tvAllTimeCover?.text = formatTime(videoTime)
        binding?.ivBlueBG?.let {
            with(CoverExt) { it.loadCoverWithOptions(bean.cover) {
                // The Chinese fallback cover is used only when both the app language and the
                // system language are Chinese.
                val coverId = if (CoverExt.langProvider.isChinese() && CoverExt.isSystemChinese) {
                    com.ft.garnenia.lib_base.R.drawable.ic_base_live_cover
                } else {
                    com.ft.garnenia.lib_base.R.drawable.ic_base_live_cover_foreign
                }
                this.error(coverId)
                // The background is center-cropped first and then blurred.
                this.transform(
                    CenterCrop(),
                    BlurTransformation(25, 3)
                )
            } }
        }
        val options = Glide.with(getContext()).load(bean.cover).placeholder(com.ft.garnenia.lib_extension.R.color.color_A2A6BA_alpha10)
        val coverId = if (CoverExt.langProvider.isChinese() && CoverExt.isSystemChinese) {
            com.ft.garnenia.lib_base.R.drawable.ic_base_live_cover
        } else {
            com.ft.garnenia.lib_base.R.drawable.ic_base_live_cover_foreign
        }
        options.error(coverId)
            .apply {
                val videoDirection = bean.videoDirection
                // Any value other than 2 gets center cropping; 2 keeps Glide's default scaling for
                // the cover.
                if (videoDirection != 2) {
                    transform(CenterCrop())
                }
            }
            .into(binding?.ivCover!!)
        setGSYVideoProgressListener { progress: Long, secProgress: Long, currentPosition: Long, duration: Long ->
            updateProgressTime(this@VideoPlayerWithMuteView, progress, secProgress, currentPosition, duration)
        }

        // A null listener or a true result both show the muted icon.
        if(innerClick?.isMuted() != false) {
            binding?.ivVolume?.setImageResource(R.drawable.video_ic_player_mute_on)
        } else {
            binding?.ivVolume?.setImageResource(R.drawable.video_ic_player_mute_off)
        }

        // Applied to this player before setUp so the option takes effect for the new source.
        GSYVideoOptionBuilder().setDismissControlTime(10).build(this)
        setUp(bean.content, cache, bean.title)
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_player_with_mute
    }

    override fun startPlayLogic() {
        Log.i("GSYVideoDelegate", "startPlayLogic: ${VideoPlayerWithMuteView::class.java.simpleName}")
        // GSYVideoType holds this setting statically, so it is reset before each start in case
        // another player changed it.
        GSYVideoType.setShowType(0)
        super.startPlayLogic()
    }


    /** Shows the remaining play time, in seconds. */
    private fun updateProgressTime(
        player: VideoPlayerWithMuteView,
        progress: Long,
        secProgress: Long,
        currentPosition: Long,
        duration: Long
    ) {
        // Example: duration 90000 ms and position 30000 ms give 90 - 30 = 60 seconds, shown as
        // "01:00". A zero duration yields NaN, which toLong turns into 0.
        val totalTime = duration / 1000
        val startTime = duration * (currentPosition * 1.0 / duration)
        val remainingTime = totalTime - startTime / 1000
        player.binding?.tvAllTime?.text = formatTime(remainingTime.toLong())
    }

    override fun changeUiToError() {
        super.changeUiToError()
        // Tapping the panel hides it and retries playback through clickStartIcon.
        binding?.tvErrorHint?.text = MLang.getString("Video_loading_failed")
        binding?.llError?.visibility = VISIBLE
        binding?.llError?.setOnClickListener { v: View? ->
            binding?.llError?.visibility = GONE
            clickStartIcon()
        }
    }

    fun setNeedMute(needMute: Boolean) {
        // The flag is set on the shared manager, so it applies beyond this view; innerClick is not
        // told about the change.
        GSYVideoManager.instance().setNeedMute(needMute)
        if (needMute) {
            binding?.ivVolume?.setImageResource(R.drawable.video_ic_player_mute_on)
        } else {
            binding?.ivVolume?.setImageResource(R.drawable.video_ic_player_mute_off)
        }
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    /**
     * Takes seconds and shows hours only when they are non-zero: 3725 gives "01:02:05" and 65
     * gives "01:05". Values of 100 hours or more print without padding.
     */
    fun formatTime(time: Long): String {
        val hour = 60 * 60.toLong()
        val min = 60.toLong()
        val hourValue = time / hour
        val minValue = time % hour / min
        val secValue = time % hour % min
        val buffer = StringBuffer()
        if (hourValue != 0L) {
            buffer.append((if (hourValue < 10) "0$hourValue" else hourValue.toString()) + ":")
        }
        val minText = if (minValue < 10) "0$minValue" else minValue.toString()
        val secText = if (secValue < 10) "0$secValue" else secValue.toString()
        return buffer.append("$minText:$secText").toString()
    }

    override fun updateStartImage() {
        super.updateStartImage()
        // The big start button is shown only while paused, and the error panel is cleared once
        // playback is running.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            binding?.llBigStart?.visibility = VISIBLE
        } else {
            binding?.llBigStart?.visibility = GONE
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            binding?.llError?.visibility = GONE
        }
    }


}
