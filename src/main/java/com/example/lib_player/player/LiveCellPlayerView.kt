/*
 * A list-cell video player built on StandardGSYVideoPlayer whose sound on or off state is shared
 * by all instances through the companion object. playVideo stores the bean and sets options,
 * including a prepare callback that applies the mute state, then calls setUp and bindViews.
 * bindViews loads the cover, passes taps on the click layout and thumbnail to innerClick, and runs
 * the voice toggle. Error and playing states switch an error panel on and off. onPrepared releases
 * the current player when the bean's url matches the shared currentUrl.
 */
package com.example.lib_player.player

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.videopost.VideoPostManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.ViewLiveCellPlayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.HashMap

class LiveCellPlayerView : StandardGSYVideoPlayer {
    private var binding: ViewLiveCellPlayerBinding? = null
    private var videoBean: VideoBean? = null
    /**
     * Set by the host to receive taps on flClickLayout and thumb. While it is null, those taps do
     * nothing.
     */
    var innerClick: InnerClickListener?=null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    override fun getLayoutId(): Int {
        return R.layout.view_live_cell_player
    }

    override fun init(context: Context?) {
        super.init(context)
        bindViews(this)
    }

    /**
     * setPlayTag is given two values, and "cell" is passed last. "cell" is the tag the voice
     * toggle in bindViews checks on GSYVideoManager. The prepare callback and
     * setReleaseWhenLossAudio(false) are the options that differ from the plain floating player.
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
            .setReleaseWhenLossAudio(false)
            .setNeedLockFull(true)
            .setPlayPosition(0)
            .setPlayTag("cell")
            .setLooping(true)
            .setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
           .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Runs on each prepare, so a newly started video takes the current shared voice
                // setting. For example, voiceOn false calls setNeedMute(true) and the video starts
                // muted.
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    GSYVideoManager.instance().setNeedMute(!voiceOn)
                }
            })
            .build(this)
        // bindViews runs again after videoBean is set. During init, videoBean is still null, so
        // only this later call passes a real coverImg to CoverExt.loadCover.
        setUp(bean.playUrl, openCache, "")
        bindViews(this)
    }

    /**
     * Shows both bars and a localized failure text from MLang, plus an error panel. Tapping the
     * panel hides it and calls clickStartIcon to retry.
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

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        binding?.llError?.visibility = GONE
        setStartIconVisible(false)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        binding?.llError?.visibility = GONE
        setStartIconVisible(false)
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    private fun bindViews(newPlayer: View) {
        // Rebinds to rootLayout on each call and replaces all listeners, so calling it repeatedly
        // does not stack handlers.
        binding = ViewLiveCellPlayerBinding.bind(newPlayer.findViewById<View>(R.id.rootLayout))
        binding?.ivCover?.let {
            CoverExt.loadCover(it, videoBean?.coverImg)
        }
        binding?.flClickLayout?.onDefaultClick{
            innerClick?.onClick()
        }
        binding?.thumb?.onDefaultClick{
            innerClick?.onClick()
        }
        // Flips the shared voiceOn, so every cell uses the new value at its next prepare. The mute
        // change is applied right away only when the manager's current play tag is "cell".
        binding?.ivVoice?.onDefaultClick{
            voiceOn = !voiceOn
            setVoiceIcon(binding?.ivVoice)
            // only the cell player follows the voice toggle
            if(GSYVideoManager.instance().playTag == "cell"){
                GSYVideoManager.instance().setNeedMute(!voiceOn)
            }
        }
    }

    /**
     * Lets the host show or hide the voice bar, for example only on the cell that is playing.
     */
    fun setVoiceBarVisible(visible:Boolean){
        binding?.llVoiceBar?.apply {
            if(visible) setVisible() else setGone()
        }
    }
    private fun setStartIconVisible(show: Boolean) {
    }

    /**
     * In state 2 the start icon is hidden. In any other state the icon is shown and the error
     * panel is hidden.
     */
    override fun updateStartImage() {
        // 2 = playing
        if (mCurrentState == 2) {
            setStartIconVisible(false)
        } else if (mCurrentState == 2) {
            binding?.llError?.visibility = GONE
            setStartIconVisible(false)
        } else {
            setStartIconVisible(true)
            binding?.llError?.visibility = GONE
        }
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

    override fun startPlayLogic() {
        Log.i("GSYVideoDelegate", "startPlayLogic: ${javaClass.simpleName}")
        GSYVideoType.setShowType(0)
        super.startPlayLogic()
    }



    /**
     * Runs the base prepare handling first, then compares this cell's url with the shared
     * currentUrl, which other code sets.
     */
    override fun onPrepared() {
        super.onPrepared()
        // a url marked as paused must not keep playing once prepared
        if (videoBean?.url == currentUrl){
            Log.i("AAA", "onPrepared: -----------此链接被暂停--停止播放 ==${videoBean?.url}")
            currentPlayer.release()
        }
    }

    /**
     * Shows the on or off voice drawable according to the shared voiceOn.
     */
    private fun setVoiceIcon(ivVoice: ImageView?) {
        if(voiceOn){
            ivVoice?.setImageResource(R.drawable.ic_cell_player_voice_on)
        }else {
            ivVoice?.setImageResource(R.drawable.ic_cell_player_voice_off)
        }
    }

    interface InnerClickListener{
        fun onClick()
    }

    /**
     * Shared by every LiveCellPlayerView, so a change made through one cell is seen by all the
     * others.
     */
    companion object{

        var currentUrl = ""
        var voiceOn = false
    }
}
