/*
 * Extends the GSY standard player to show a timed live-stream preview with its own overlay layout,
 * countdown, error panel and large start button. playPreview stores the VideoBean, configures
 * playback and then calls bindViews, which wires the overlay to whichever player instance is on
 * screen. Entering or leaving fullscreen calls bindViews again, so the binding field and the
 * countdown follow the visible view. The countdown reads a stored deadline for the video id and
 * reports the end of the preview through InnerClickListener. State changes from the base player
 * drive which overlay parts are shown.
 */
package com.example.lib_player.player

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.videopost.VideoPostManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.ext.createSpannableText
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.npt.SntpManager
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.PlayerLiveDetailPreviewBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import master.flame.danmaku.danmaku.model.android.DanmakuContext

class LivePreviewPlayerView : StandardGSYVideoPlayer {
    companion object{
        /**
         * Shared by every instance; onPrepared releases playback when the prepared bean's id
         * differs from this value.
         */
        var currentVideoId: Long = 0

    }
    /**
     * Callbacks to the hosting screen: back presses not consumed by leaving fullscreen, and the
     * end of the preview time.
     */
    interface InnerClickListener{
        fun onBackClick()
        fun onPreviewFinished()
    }

    /// gsy ,绑定view，用于切换全屏 时，可以在视图层更新view状态。视图层即调用者
    var binding: PlayerLiveDetailPreviewBinding? = null
    var danmakuContext: DanmakuContext? = null
    /**
     * Kept so a new bindViews or release can cancel the running countdown before starting or
     * dropping it.
     */
    var countDownTimer: CountDownTimer? = null
    // 视图类绑定bean ，用于更新ui，因切换全屏时，重写取外部视图更新小屏幕视图。
    var dataBean: VideoBean? = null
    var innerClick: InnerClickListener? = null
    /**
     * Cleared at the start of every bindViews and read in onBackFullscreen before rebinding.
     */
    var wechatAuthPending: Boolean = false
    var isPreviewEnabled = true

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)

    /**
     * Runs before clickStartIcon when the large start button is tapped.
     */
    var onClickBigStartListener:(()->Unit)? = null

    /**
     * 专门提供一个 set 方法，供外部调用
     */
    fun setBigStartListener(listener: () -> Unit) {
        onClickBigStartListener = listener
    }

    /**
     * 重写 init 来进行布局初始化
     */
    override fun init(context: Context?) {
        // The base init inflates getLayoutId, so rootLayout exists before bindViews looks it up.
        super.init(context)
        bindViews(this)
    }

    /** 切换到 非全屏*/
    override fun onBackFullscreen() {
        super.onBackFullscreen()
        // Checked before bindViews, because bindViews clears the flag.
        if (wechatAuthPending){
            MsgSender.getInstance().dispatch(
                "show_wechat_auth_hint_dialog")
        }
       // Binding now points back at this small-screen view instead of the fullscreen copy.
       bindViews(this)

    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)

    }

    override fun startPlayLogic() {
        Log.i("GSYVideoDelegate","startPlayLogic: ${this::class.java.simpleName}")
        // Resets the scaling mode to default before each start.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.startPlayLogic()
    }

    /** 切换到 全屏*/
    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val gsyBaseVideoPlayer = super.startWindowFullscreen(
            context,
            actionBar,
            statusBar
        )
       // The fullscreen player is a separate view, so binding and the countdown are moved to its
       // overlay.
       bindViews(gsyBaseVideoPlayer)
        return gsyBaseVideoPlayer
    }
    override fun onPrepared() {
        super.onPrepared()
        Log.i(
            "AAA", "onPrepared: -----------此链接被暂停--停止播放 ==\$[dataBean?.url"
        )
        // A null bean also differs from currentVideoId, so it releases too; with currentVideoId 5
        // and bean id 7 the player is released.
        if (dataBean?.id!= currentVideoId){
            this.currentPlayer.release()
        }
    }

    /**
     * INVISIBLE is turned into GONE, so hidden controls take no layout space; a null view is
     * ignored.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == null){
            return
        }
        when(visibility){
            INVISIBLE ->{
                view.visibility = GONE
            }
            else ->{
                view.visibility = visibility

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.player_live_detail_preview
    }

    /** 视图资源绑定*/
    fun bindViews(c:View){
        wechatAuthPending = false
        // Looks up rootLayout inside c, so the same code binds either this view or the fullscreen
        // player.
        binding = PlayerLiveDetailPreviewBinding.bind(c.findViewById(R.id.rootLayout))
        binding?.apply {
            binding?.tvPreviewCount?.apply {
                setVisible()
                onDefaultClick {
                    UserInfoStore.checkLoggedIn()
                }
                // Stored deadline for this video, keyed by id ("0" when the bean or id is null, 0
                // when absent); e.g. deadline 1,000,000 minus SNTP time 970,000 gives 30,000 ms
                // left.
                val cTime = LocalStore.getStore("live_preview_time").getLong(dataBean?.id?.toString()?:"0",0)
                val sTime = cTime- SntpManager.getInstance().getCurrentTime()

                // With one second or less left, the finish callback fires at once and no timer
                // is started.
                if (sTime <= 1000){
                    cancelTimer()
                    innerClick?.onPreviewFinished()
                    // Leaves only the tvPreviewCount block; the rest of bindViews still runs.
                    return@apply
                }
                // Stops the timer from an earlier bind so two countdowns never update the label.
                countDownTimer?.cancel()
                // Ticks every 100 ms over the remaining time; onFinish reports the end through
                // innerClick.
                countDownTimer =object :CountDownTimer(sTime,100){
                    override fun onFinish() {
                        innerClick?.onPreviewFinished()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding?.tvPreviewCount?.apply {
                            // Rounds seconds up: 29,950 ms gives 29 + 1 = 30, and 500 ms gives 1,
                            // so the label never shows 0 while time remains.
                            var s = millisUntilFinished/1000+1
                            text = createSpannableText(
                                MLang.getDynamicString("Preview_in_progress",s.toString()),
                                MLang.getString("login"),
                                0xFFF35400L.toInt(),
                                false,

                            )
                        }
                    }

                }.start()
            }


        }
        binding?.startBig?.apply {
            // The start call only happens when c is a LivePreviewPlayerView.
            onDefaultClick {
                onClickBigStartListener?.invoke()
                (c as? LivePreviewPlayerView)?.clickStartIcon()
            }
        }
        binding?.apply {

            llShowMoreLive.apply {
                // The row is shown only in fullscreen.
                if ((c as? GSYVideoView)?.isIfCurrentIsFullscreen == true){
                    setVisible()
                }else{
                    setGone()
                }
            }
            ivBack.onDefaultClick {
                // When backFromWindowFull returns true, the tap has left fullscreen and is not
                // passed to innerClick.
                if (GSYVideoManager.backFromWindowFull(this@LivePreviewPlayerView.context)){
                    return@onDefaultClick
                }
                innerClick?.onBackClick()
            }
            // A missing image path loads an empty string into ivExtraLayer.
            Glide.with(context)
                .load(dataBean?.extraImgPath?:"")
                .into(ivExtraLayer)
            updateExtraLayer()
            tvTitle.text = dataBean?.portTitle?:""
        }
    }

    fun updateExtraLayer(){
        // The extra layer is shown only while playing or paused; every other state hides it.
        when(mCurrentState){
            GSYVideoView.CURRENT_STATE_PLAYING,GSYVideoView.CURRENT_STATE_PAUSE->{
                binding?.ivExtraLayer?.setVisible()
            }
            else->{
                binding?.ivExtraLayer?.setGone()
            }
        }
    }

    /** gsy 状态启动*/
    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    override fun updateStartImage() {
        // Without an ImageView start button nothing is updated, including the extra layer.
        val imageView = mStartButton as? ImageView ?: return
        when (mCurrentState) {
            GSYVideoView.CURRENT_STATE_PLAYING-> {
                imageView.setImageResource(R.drawable.ic_player_stop)
                setBigStartVisible(isShow = false)

            }

            GSYVideoView.CURRENT_STATE_PLAYING-> {
                binding?.llError?.setVisibility(View.GONE)
                setBigStartVisible(isShow = false)

            }

            else -> {
                // Any state other than playing shows the start icon and the large start button and
                // hides the error panel.
                imageView.setImageResource(R.drawable.ic_player_start)
                setBigStartVisible(isShow = true)
                binding?.llError?.setVisibility(View.GONE)
            }
        }
        // Keeps the extra layer in step with the new state.
        updateExtraLayer()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Playing hides the error panel and the large start button.
        binding?.llError?.setVisibility(View.GONE)
        setBigStartVisible(isShow = false)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        // Buffering hides the bottom controls.
        setViewShowState(mBottomContainer,  GONE)

    }
    // 点击错误 重新播放视频
    private fun onErrorClick(it: View) {
        // Hides the panel before restarting so it does not stay over the retried playback.
        binding?.llError?.setVisibility(View.GONE)
        clickStartIcon()
    }

    override fun changeUiToError() {
        super.changeUiToError()

        // On error the controls stay visible and the error panel replaces the large start button.
        setBigStartVisible(isShow = false)
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        binding?.apply {
            tvErrorHint.text = MLang.getString("Video_loading_failed")
            llError.setVisibility(View.VISIBLE)
            // Tapping the panel retries through onErrorClick.
            llError.setOnClickListener { onErrorClick(it) }
        }

    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        // Keeps the loading spinner visible while preparation hides the rest of the UI.
        setViewShowState(mLoadingProgressBar, VISIBLE)
    }

    /**
     * Shows or hides the large start button; nothing happens before binding exists.
     */
    fun setBigStartVisible(isShow:Boolean){
        binding?.apply {
            startBig?.apply {
                if (isShow)setVisible() else setGone()
            }

        }
    }
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        binding?.llError?.setVisibility(View.GONE)
        setBigStartVisible(isShow = false)

    }

    /**
     * Also used when the preview has already run out during bindViews.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
    fun playPreview(data: VideoBean, openCache: Boolean){
        // Set first, because bindViews below reads the bean for the timer key, image and title.
        dataBean = data

        dataBean?.apply {
            // The header value is taken from url, while playback below uses playUrl.
            val header = VideoPostManager.getUrlFragment(url ?: "")
            val gsyVideoOption = GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .apply {
                    val headMap = HashMap<String, String>()
                    if (!header.isNullOrBlank()) {
                        headMap["Referer"] = header
                        // Both spellings are sent; with a blank header the map stays empty.
                        headMap["referer"] = header // 同时使用常见的 referer
                    }
                    setMapHeadData(headMap)
                }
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
                .build(this@LivePreviewPlayerView)
            // Uses playUrl with the cache flag and an empty title.
            setUp(playUrl, openCache, "")
        }


        // Rebinding starts a fresh countdown for the new bean.
        bindViews(this)
    }
    override fun release() {
        super.release()
        // Stops the countdown so onPreviewFinished cannot fire after the player is released.
        countDownTimer?.cancel()
        countDownTimer = null

    }
}
