/*
 * Plays one looping video stream described by a VideoBean, with a scrolling danmaku (bullet
 * comment) layer drawn over it, on top of GSYVideoPlayer's StandardGSYVideoPlayer. bindPlayerData
 * stores the bean, applies the player options and calls setUp. initViewClick then binds the layout
 * and wires the controls on whichever root it is given: this view, or the fullscreen copy returned
 * by startWindowFullscreen. Control visibility depends on the bean's flags and on whether the
 * player is fullscreen. Danmaku entries enter through addDanmakus, which packs each one into a tag
 * map; the ViewCacheStuffer built in initDanmaku reads that map back to style one inflated row per
 * entry. The changeUiTo* and updateStartImage overrides keep the big start button, the error panel
 * and the extra image layer in step with the play state, and user actions leave through
 * InnerClickListener, onClickBigStartListener, MsgSender events and TrackTool events.
 */
package com.example.lib_player.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.lib_player.bean.CustomDanmakuBean
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.danmaku.DanmakuViewHolder
import com.example.lib_player.danmaku.ViewCacheStuffer
import com.example.lib_player.videopost.VideoPostManager
import com.example.lib_player.videopost.VideoPostTools
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.gone
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.visible
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_base.ext.visibleOrInvisible
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.CommonPlayerViewBinding
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.toastInfo
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.therouter.TheRouter
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

open class LivePlayerView : StandardGSYVideoPlayer {
    /**
     * Reassigned by every initViewClick call, so it always points at the views of the last root
     * bound: the fullscreen copy after startWindowFullscreen, and this view again after
     * onBackFullscreen. Every UI method here goes through it with safe calls, so while it is null
     * they do nothing.
     */
    private var binding: CommonPlayerViewBinding? = null
    /**
     * Set only by bindPlayerData. initViewClick reads its flags, so with no bean the optional
     * controls (more-live entries, source change, cast, more menu, barrage switch and input, extra
     * layer) all end up hidden.
     */
    private var videoBean: VideoBean? = null
    /**
     * Created in initDanmaku. addDanmaku takes its factory from here, so entries added while it is
     * null are dropped without error.
     */
    private var danmakuContext: DanmakuContext? = null
    /**
     * initViewClick resets this to false on every call. onBackFullscreen reads it after super
     * returns but before its own initViewClick call, so a value set while fullscreen still fires
     * the hint event once on the way back.
     */
    private var needSpeakAuth = false
    var innerClick: InnerClickListener? = null
    var onClickBigStartListener: (() -> Unit)? = null
    /**
     * Looked up through TheRouter on first access and cached. If no ILangProvider is registered,
     * the first access throws; the first reader here is bindViewHolder, for an anchor row.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception(
                "请先实现IThirdSdkAuthHelper接口"
        )
    }

    /**
     * Danmaku toggle, combined with videoBean.showDanamaku in updateDanmakuVisibility. It is a
     * field of this instance, so the switch that initViewClick wires onto the fullscreen copy
     * flips this same value.
     */
    private var barrageOn: Boolean = true

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * On error, both control bars and the error panel are shown and the big start button is
     * hidden. The panel's listener is set again on each error; a tap hides the panel and retries
     * through clickStartIcon.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        setStartBigVisible(false)
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        binding?.tvErrorHint?.text = MLang.getString("Video_loading_failed")
        binding?.llError?.visibility = View.VISIBLE
        binding?.llError?.setOnClickListener {
            binding?.llError?.visibility = View.GONE
            clickStartIcon()
        }
    }

    /**
     * Playing and preparing both hide the error panel and the big start button, so a retry started
     * from the error panel clears it.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        binding?.llError?.visibility = View.GONE
        setStartBigVisible(false)
    }

    /**
     * In the cleared-UI preparing state, the loading spinner is still forced visible.
     */
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        binding?.llError?.visibility = View.GONE
        setStartBigVisible(false)
    }

    /**
     * initViewClick binds from R.id.rootLayout inside this layout, so the layout must keep a view
     * with that id.
     */
    override fun getLayoutId(): Int {
        return R.layout.common_player_view
    }

    /**
     * super.init inflates the layout first. initViewClick must then run before initDanmaku,
     * because initDanmaku reads binding.danmakuView and returns early, leaving danmakuContext
     * null, when binding is missing.
     */
    override fun init(context: Context?) {
        super.init(context)
        initViewClick(this)
        initDanmaku()
        Debuger.enable()
    }

    /**
     * One map is refilled for each entry, and addDanmaku copies it. Gift entries (type 3 with an
     * image URL) are added only once Glide delivers the bitmap, on a later callback. Such an entry
     * can therefore appear after entries that came later in the same list, and if the load fails
     * it is never added, because only onResourceReady adds it.
     */
    open fun addDanmakus(danmakus: List<CustomDanmakuBean>) {
        val tag = HashMap<String, Any>()
        danmakus.forEachIndexed { index: Int, data: CustomDanmakuBean ->
            if (data.danmakuType == 3 && !data.giftImageUrl.isNullOrEmpty()) {
                // The bitmap goes into the tag map, so the row can show the gift icon without
                // loading it again at bind time.
                Glide.with(mContext).asBitmap().load(data.giftImageUrl).into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                    ) {
                        tag.clear()
                        tag["danmakuType"] = data.danmakuType
                        tag["mainContent"] = data.mainContent
                        tag["subContent"] = data.subContent
                        tag["giftImageUrl"] = data.giftImageUrl ?: ""
                        tag["giftNum"] = data.giftNum
                        // Types 0 and 1 give false and every other type gives true; for example,
                        // type 2 gives true. bindViewHolder uses this only for rows that are
                        // neither anchor nor VIP.
                        tag["needBg"] = !(data.danmakuType == 0 || data.danmakuType == 1)
                        // This is the only path that sets giftBitmap; entries from the else branch
                        // carry no such key and bind with a null bitmap.
                        tag["giftBitmap"] = resource
                        tag["isVip"] = data.isVip
                        tag["isAnchor"] = data.isAnchor
                        addDanmaku(tag)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            } else {
                // Same keys as the gift path except giftBitmap. bindViewHolder casts danmakuType,
                // isVip and isAnchor without null handling, so these keys must always be present.
                tag.clear()
                tag["danmakuType"] = data.danmakuType
                tag["mainContent"] = data.mainContent
                tag["subContent"] = data.subContent
                tag["giftImageUrl"] = data.giftImageUrl ?: ""
                tag["giftNum"] = data.giftNum
                tag["needBg"] = !(data.danmakuType == 0 || data.danmakuType == 1)
                tag["isVip"] = data.isVip
                tag["isAnchor"] = data.isAnchor
                addDanmaku(tag)
            }
        }
    }

    /**
     * Each entry becomes a right-to-left scrolling item whose look comes entirely from the tag map
     * through the cache stuffer, which is why text is empty.
     */
    private fun addDanmaku(tagMap: Map<String, Any>) {
        val danmaku = danmakuContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        val danmakuView = binding?.danmakuView ?: return
        // Both the factory result and the view are required; if either is missing the entry is
        // skipped.
        if (danmaku == null) return

        // A copy: addDanmakus refills one map for each entry of a batch
        danmaku.tag = HashMap(tagMap)
        danmaku.text = ""
        danmaku.padding = dpToPx(2)
        danmaku.priority = 1
        danmaku.isLive = false
        // Stamping the view's current time makes the item start scrolling right away instead of
        // waiting for a later timeline position.
        danmaku.setTime(danmakuView.currentTime)
        danmaku.textColor = -1
        danmaku.textShadowColor = 0

        danmakuView.addDanmaku(danmaku)
    }

    /**
     * The Referer header is derived from bean.url, while playback uses bean.playUrl. When
     * getUrlFragment yields a null or blank value, no headers are sent. The header is stored under
     * both spellings of the key.
     */
    fun bindPlayerData(bean: VideoBean, openCache: Boolean) {
        videoBean = bean
        val urlField = VideoPostManager.getUrlFragment(bean.url ?: "")
        val heads = HashMap<String, String>()
        if (!urlField.isNullOrBlank()) {
            heads["Referer"] = urlField
            heads["referer"] = urlField
        }
        val gsyVideoOption = GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
        // build(this) applies these options to this player, so the looping, lock, touch and
        // callback settings must be set before setUp below.
        gsyVideoOption.setMapHeadData(heads)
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
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Once the stream is prepared, an event carrying the bean id is dispatched
                    // through MsgSender; it fires on each prepare, including retries and
                    // refreshes.
                    override fun onPrepared(url: String?, vararg objects: Any?) {

                        super.onPrepared(url, *objects)

                        Log.i("reportWorldCupVideoTask",
                                "onPrepared: ${Gson().toJson(bean)}"
                        )

                        val bundle = Bundle().apply {
                            putLong("id", bean.id)
                        }
                        MsgSender.instance.dispatch("event_match_live_play_success", bundle)
                    }
                })
                .build(this)
        // The empty string is passed as the title. initViewClick runs afterwards so that the
        // controls reflect the new bean.
        setUp(bean.playUrl, openCache, "")
        initViewClick(this)
    }

    /**
     * The extra layer shows only while playing or paused; every other state (preparing, error,
     * completed, normal) hides it. Because updateStartImage and initViewClick both call this, it
     * overrides the visibility initViewClick set from extraImgPath.
     */
    fun updateExtraLayer() {
        binding?.ivExtraLayer?.let {
            if (mCurrentState != GSYVideoView.CURRENT_STATE_PLAYING && mCurrentState != GSYVideoView.CURRENT_STATE_PAUSE) {
                it.gone()
            } else {
                it.visible()
            }
        }
    }

    /**
     * The hint event is checked before initViewClick resets needSpeakAuth; initViewClick then
     * rebinds binding to this view's own layout.
     */
    override fun onBackFullscreen() {
        super.onBackFullscreen()
        if (needSpeakAuth) MsgSender.instance.dispatch("show_wechat_auth_hint_dialog")
        initViewClick(this)
    }

    /**
     * Pressing the start button while playing means a pause, so the pause event is tracked before
     * super performs the actual toggle.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.start) {
            // 播放中点击开始按钮即为暂停，此时上报暂停埋点
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                TrackTool.onEvent(
                        context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                    put("Um_Key_ButtonName", "暂停")
                    put("Um_Key_Location", if (isIfCurrentIsFullscreen) "横屏" else "竖屏")
                }
                )
            }
        }
        super.onClick(v)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
    }

    override fun onCompletion() {
        super.onCompletion()
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    override fun onVideoResume(isResume: Boolean) {
        super.onVideoResume(isResume)
    }

    fun setOnBigStartListener(listener: () -> Unit) {
        onClickBigStartListener = listener
    }

    /**
     * Public access to needSpeakAuth; remember that any initViewClick call clears it.
     */
    var needSendSpeakAuth: Boolean
        get() = needSpeakAuth
        set(send) { needSpeakAuth = send }

    /**
     * Only the danmaku layer is paused, never the video. The isPrepared check avoids acting before
     * the view's prepared callback.
     */
    open fun pause() {
        val danmakuView = binding?.danmakuView
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * Resumes only a prepared view that is actually paused; otherwise it does nothing.
     */
    open fun resume() {
        val danmakuView = binding?.danmakuView
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    /**
     * Scrolling danmaku are limited to 4 rows. The overlap map covers the scrolling and top-fixed
     * types only.
     */
    private fun initDanmaku() {
        // 设置最大显示行数
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 4 // 滚动弹幕最大显示4行

        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true

        // With no binding, this returns before creating the context, so every later addDanmaku
        // call is dropped.
        val danmakuView = binding?.danmakuView ?: return

        // 创建弹幕引擎的配置类
        danmakuContext = DanmakuContext.create()
        val context = danmakuContext
        if (context != null) {
            // 按屏幕刷新率计算每帧间隔
            val frequency = (mContext as Activity).windowManager.defaultDisplay.refreshRate
            context.S((1000 / frequency).toInt())

            // Rows are drawn by the ViewCacheStuffer below from each item's tag map, not from item
            // text; duplicate merging is off, so identical entries each scroll.
            context.setDanmakuStyle(
                    2,
                    3f
            ).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f).setMaximumLines(maxLinesPair)
                    .setCacheStuffer(object : ViewCacheStuffer<DanmakuViewHolder>() {
                        @SuppressLint("SetTextI18n")
                        override fun bindViewHolder(
                                viewType: Int,
                                viewHolder: DanmakuViewHolder?,
                                danmaku: BaseDanmaku?,
                                displayerConfig: AndroidDisplayer.DisplayerConfig?,
                                paint: TextPaint?
                        ) {
                            // The tag must be a map built by addDanmakus: the non-null casts of
                            // danmakuType, isVip and isAnchor throw on any other map, while the
                            // remaining keys fall back to null.
                            val map = danmaku!!.tag as Map<String, Any>
                            val danmakuType = (map["danmakuType"] as Int)
                            val mainContent = map["mainContent"] as String? ?: ""
                            val subContent = map["subContent"] as String?
                            val giftImageUrl = map["giftImageUrl"] as String?
                            val giftNum = map["giftNum"] as Int?
                            val needBg = map["needBg"] as Boolean?
                            val giftBitmap = map["giftBitmap"] as Bitmap?
                            val isVip = map["isVip"] as Boolean
                            val isAnchor = map["isAnchor"] as Boolean
                            viewHolder?.run {
                                //先解析表情
                                val emojiChecks = EmojiManager.parseEmojiChecks(mainContent)
                                // Emoji markup is turned into spans only when the parser finds
                                // any; otherwise the raw text is wrapped as is.
                                val sb = if (emojiChecks.isNotEmpty()) {
                                    EmojiManager.buildEmojiText(tvMainDanmakuContent.context, mainContent, emojiChecks)
                                } else {
                                    SpannableStringBuilder(mainContent)
                                }
                                // Only a VIP who is not the anchor gets the fixed main colour;
                                // anchors and ordinary users both take the skin's reversal colour.
                                val mainColor: Int
                                if (isVip) {
                                    if (isAnchor) {
                                        mainColor = KBSkinUtil.getColorValue(KBColor.reversal)
                                    } else {
                                        mainColor = Color.parseColor("#F8DAB7")
                                    }
                                } else {
                                    mainColor = KBSkinUtil.getColorValue(KBColor.reversal)
                                }
                                // Both icons are cleared first; the branches below then show at
                                // most one of them.
                                ivAnchorIcon.visibleIf(false)
                                ivVipIcon.visibleIf(false)
                                @ColorInt var startColor = Color.parseColor("#FFECD2")
                                @ColorInt var colors = intArrayOf(
                                    startColor,
                                    startColor,
                                    startColor
                                )
                                @ColorInt var borderColor: Int
                                // Anchor is checked before VIP, so a user who is both gets the
                                // anchor icon and background, along with the reversal text colour
                                // chosen above.
                                if (isAnchor) {
                                    // The anchor badge has two drawables, picked by whether the
                                    // language provider reports Chinese.
                                    if(iLangProvider.isChinese()){
                                        ivAnchorIcon.setImageResource(R.drawable.ic_danmaku_anchor_icon)
                                    }else{
                                        ivAnchorIcon.setImageResource(R.drawable.ic_danmaku_anchor_icon_foreign)
                                    }
                                    ivAnchorIcon.visibleIf(true)
                                    startColor = Color.parseColor("#FFF35400")
                                    colors = intArrayOf(
                                        startColor,
                                        startColor,
                                        startColor
                                    )
                                    borderColor = Color.parseColor("#00000000")
                                } else if (isVip) {
                                    ivVipIcon.visibleIf(true)
                                    startColor = Color.parseColor("#FF2D282A")
                                    @ColorInt val centerColor = Color.parseColor("#FF121315")
                                    @ColorInt val endColor = Color.parseColor("#FF151B27")
                                    colors = intArrayOf(startColor, centerColor, endColor)
                                    borderColor = Color.parseColor("#66FFECD2")
                                } else {
                                    ivAnchorIcon.visibleIf(false)
                                    ivVipIcon.visibleIf(false)
                                    // Plain rows follow needBg. For types 0 and 1 (needBg false),
                                    // all three stops and the stroke use the fully transparent
                                    // ARGB value, so no background shows; types 2 and 3 get the
                                    // gradient and border.
                                    startColor = Color.parseColor(if (needBg == true) "#66000000" else "#00000000")
                                    @ColorInt val centerColor = Color.parseColor(if (needBg == true) "#4D000000" else "#00000000")
                                    @ColorInt val endColor = Color.parseColor(if (needBg == true) "#1A000000" else "#00000000")
                                    colors = intArrayOf(startColor, centerColor, endColor)
                                    borderColor = Color.parseColor(if (needBg == true) "#66FFFFFF" else "#00000000")
                                }
                                // The gradient runs left to right and is applied to the row's root
                                // background before the text is filled in.
                                val shapeDrawableBuilder = (root.shapeDrawableBuilder)
                                shapeDrawableBuilder.setSolidGradientColors(colors)
                                shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                                shapeDrawableBuilder.setStrokeColor(borderColor)
                                shapeDrawableBuilder.intoBackground()
                                // Type 0 is main text only, 1 adds a localized follow note, 2 adds
                                // subContent and 3 adds the gift line. Any other type value sets
                                // no text and leaves the content views as they were.
                                when (danmakuType) {
                                    0 -> {
                                        tvDanmakuSecondContent.visibleIf(false)
                                        tvDanmakuThirdContent.visibleIf(false)
                                        ivDanmakuGiftIcon.visibleIf(false)
                                        val stringBuilder = SpanUtils.with(tvMainDanmakuContent)
                                        stringBuilder.append(sb).setForegroundColor(mainColor)
                                        tvMainDanmakuContent.text = stringBuilder.create()
                                    }

                                    1 -> {
                                        tvDanmakuSecondContent.visibleIf(true)
                                        tvDanmakuThirdContent.visibleIf(false)
                                        ivDanmakuGiftIcon.visibleIf(false)
                                        val stringBuilder = SpanUtils.with(tvMainDanmakuContent)
                                        stringBuilder.append(sb).setForegroundColor(mainColor)
                                        tvMainDanmakuContent.text = stringBuilder.create()
                                        // Types 1 and 2 prefix the second text with two spaces,
                                        // and type 3 with one; the second text uses the same
                                        // colour as the main text.
                                        tvDanmakuSecondContent.text = "  " + MLang.getString("Followed_the_anchor")
                                        tvDanmakuSecondContent.setTextColor(mainColor)
                                    }

                                    2 -> {
                                        tvDanmakuSecondContent.visibleIf(true)
                                        tvDanmakuThirdContent.visibleIf(false)
                                        ivDanmakuGiftIcon.visibleIf(false)
                                        val stringBuilder = SpanUtils.with(tvMainDanmakuContent)
                                        stringBuilder.append(sb).setForegroundColor(mainColor)
                                        tvMainDanmakuContent.text = stringBuilder.create()
                                        tvDanmakuSecondContent.text = "  $subContent"
                                        tvDanmakuSecondContent.setTextColor(mainColor)
                                    }

                                    3 -> {
                                        val stringBuilder = SpanUtils.with(tvMainDanmakuContent)
                                        stringBuilder.append(sb).setForegroundColor(mainColor)
                                        tvMainDanmakuContent.text = stringBuilder.create()
                                        tvDanmakuSecondContent.visibleIf(true)
                                        // The count shows only above 1: a giftNum of 1 or null
                                        // stays hidden, while 3 shows "x3". The icon depends on
                                        // the URL, not on whether a bitmap arrived.
                                        tvDanmakuThirdContent.visibleIf((giftNum ?: 0) > 1)
                                        ivDanmakuGiftIcon.visibleIf(!giftImageUrl.isNullOrEmpty())
                                        tvDanmakuSecondContent.text = " $subContent"
                                        tvDanmakuSecondContent.setTextColor(mainColor)
                                        tvDanmakuThirdContent.text = "x${giftNum ?: 0}"
                                        tvDanmakuThirdContent.setTextColor(mainColor)
                                        // giftBitmap is present only for entries that came through
                                        // the Glide path in addDanmakus.
                                        ivDanmakuGiftIcon.setImageBitmap(giftBitmap)
                                    }
                                }
                            }
                        }

                        override fun prepare(
                                danmaku: BaseDanmaku?,
                                fromWorkerThread: Boolean
                        ) {

                        }


                        // Every holder inflates the same row layout, whatever viewType is.
                        override fun createViewHolder(viewType: Int): DanmakuViewHolder {
                            val inflate =
                                    View.inflate(mContext, R.layout.layout_item_danmaku, null)
                            return DanmakuViewHolder(inflate)
                        }

                        override fun releaseResource(danmaku: BaseDanmaku?) {
                        }
                    }, null
            )
                    .setMaximumLines(maxLinesPair) // 设置最大显示行数
                    .preventOverlapping(overlappingEnablePair) // 设置防弹幕重叠
                    .setDanmakuMargin(40)
        }

        // The danmaku view starts as soon as it is prepared, so items added by addDanmaku begin
        // scrolling without a separate start call.
        danmakuView.setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                binding?.danmakuView!!.start()
            }

            override fun updateTimer(timer: DanmakuTimer) {

            }

            override fun danmakuShown(danmaku: BaseDanmaku) {

            }

            override fun drawingFinished() {

            }

        })
        // The parser supplies an empty set, so every item on screen comes from addDanmaku at
        // runtime.
        danmakuView.prepare(getDefaultDanmakuParser(), danmakuContext)
        danmakuView.enableDanmakuDrawingCache(true)
    }

    private val mBackgroundCacheStuffer: BaseCacheStuffer.Proxy = object : BaseCacheStuffer.Proxy() {
        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
            // 释放弹幕持有的数据
            danmaku.tag = null
        }
    }


    // 默认的空弹幕解析器
    private fun getDefaultDanmakuParser(): BaseDanmakuParser {
        return object : BaseDanmakuParser() {
            override fun parse(): IDanmakus {
                // 创建一个空的弹幕集合列表
                return Danmakus()
            }
        }
    }

    /**
     * Releases the danmaku view under the current binding; with the fullscreen copy bound, that is
     * the copy's view.
     */
    open fun releaseDanmaku() {
        binding?.danmakuView?.release()
    }

    /**
     * Hidden means gone, not invisible, so the button takes no layout space when hidden.
     */
    fun setStartBigVisible(isVisible: Boolean) {
        binding?.startBig?.let {
            if (isVisible) it.visible() else it.gone()
        }
    }

    /**
     * The screen show type is reset to the default on every start, including the refresh button's
     * restart via currentPlayer.
     */
    override fun startPlayLogic() {
        Log.i("GSYVideoDelegate", "startPlayLogic: " + this.javaClass.simpleName)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.startPlayLogic()
    }

    /**
     * super returns the fullscreen player copy; initViewClick on it points binding at the copy's
     * views, so later UI calls act on the fullscreen copy until onBackFullscreen rebinds.
     */
    override fun startWindowFullscreen(
            context: Context?,
            actionBar: Boolean,
            statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        initViewClick(gsyVideoPlayer)
        return gsyVideoPlayer
    }

    /**
     * Runs from init, bindPlayerData, onBackFullscreen and startWindowFullscreen. Each call
     * rebinds the views, clears needSpeakAuth, and rereads videoBean and the fullscreen flag, so
     * controls follow the latest bean.
     */
    private fun initViewClick(rootView: View) {
        needSpeakAuth = false
        binding = CommonPlayerViewBinding.bind(rootView.findViewById(R.id.rootLayout))
        binding?.tvGenerate001?.text = MLang.getString("More_competitions1")
        binding?.tvGenerate002?.text = MLang.getString("Send_barrage")
        binding?.startBig?.let {
            // The external listener runs first; clickStartIcon then runs only when the bound root
            // is itself a LivePlayerView.
            it.onDefaultClick {
                onClickBigStartListener?.invoke()
                (rootView as? LivePlayerView)?.clickStartIcon()
            }
        }
        binding?.slBarrageImput?.let {
            it.onDefaultClick {
                innerClick?.onBarrageInputClick()
            }
        }

        // Time text and seek bar are always hidden and refresh is always shown, since no seeking
        // is offered here.
        binding?.run {
            tvVideoTime.gone()
            sbProgress.gone()
            ivRefresh.visible()
            // The more-live icon appears only in portrait and the more-live bar only in
            // fullscreen, both only when the bean allows it.
            if (!isIfCurrentIsFullscreen && videoBean?.isShowMoreLive == true) ivShowMoreLive.visible() else ivShowMoreLive.gone()
            if (isIfCurrentIsFullscreen && videoBean?.isShowMoreLive == true) llShowMoreLive.visible() else llShowMoreLive.gone()
            // The switch icon is restored from barrageOn on every rebind, so it survives
            // fullscreen changes.
            ivBarrageSwitch.setImageResource(if (barrageOn) R.drawable.ic_barrage_switch_open else R.drawable.ic_barrage_switch_close)
            ivFullScreen.onDefaultClick {
                TrackTool.onEvent(
                        context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                    put("Um_Key_ButtonName", if (isIfCurrentIsFullscreen()) "缩小" else "放大")
                    put("Um_Key_Location", if (isIfCurrentIsFullscreen) "横屏" else "竖屏")
                })
                innerClick?.onFullScreenClick()
            }
            ivBarrageSwitch.onDefaultClick {
                barrageOn = !barrageOn
                showBarrageToast()
                updateDanmakuVisibility()
                TrackTool.onEvent(
                        context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                    put("Um_Key_ButtonName", if (barrageOn) "开弹幕" else "关弹幕")
                    put("Um_Key_Location", if (isIfCurrentIsFullscreen) "横屏" else "竖屏")
                }
                )
            }
            ivBack.onDefaultClick {
                // If backFromWindowFull returns true, the tap only leaves fullscreen and
                // innerClick.onBackClick is not called.
                if (GSYVideoManager.backFromWindowFull(context)) return@onDefaultClick
                innerClick?.onBackClick()
            }
            ivRefresh.onDefaultClick {
                TrackTool.onEvent(
                        context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                    put("Um_Key_ButtonName", "刷新")
                    put("Um_Key_Location", if (isIfCurrentIsFullscreen) "横屏" else "竖屏")
                }
                )
                // currentPlayer is used so that the restart reaches whichever instance is playing,
                // the fullscreen copy or this one.
                currentPlayer.startPlayLogic()
            }
            clShowMoreLive.onDefaultClick {
                // Rechecked at tap time, so a tap counts only in portrait with isShowMoreLive set;
                // a missing bean sends id 0.
                if (!isIfCurrentIsFullscreen && videoBean?.isShowMoreLive == true) {
                    MsgSender.instance.dispatch(
                            "show_match_detail_more_live", bundleOf(
                            "isFullScreen" to false,
                            "live_id" to (videoBean?.id ?: 0L)
                    )
                    )
                }
            }
            llShowMoreLive.onDefaultClick {
                MsgSender.instance.dispatch(
                        "show_match_detail_more_live", bundleOf(
                        "isFullScreen" to true,
                        "live_id" to (videoBean?.id ?: 0L)
                )
                )
                TrackTool.onEvent(
                        context,
                        "Um_Event_LiveOperate",
                        HashMap<String, String>().apply {
                            put("Um_Key_ButtonName", "更多比赛")
                            put("Um_Key_Location", if (isIfCurrentIsFullscreen) "横屏" else "竖屏")
                        }
                )
            }
            // Shown when extraImgPath is non-blank; updateExtraLayer below may still hide it
            // depending on play state.
            ivExtraLayer.apply {
                if (!videoBean?.extraImgPath.isNullOrBlank()) {
                    visible()
                    Glide.with(this.context).load((videoBean?.extraImgPath ?: ""))
                            .into(ivExtraLayer)
                } else {
                    gone()
                }
            }
            Glide.with(context).load((videoBean?.extraImgPath ?: ""))
                    .into(ivExtraLayer)
            updateExtraLayer()
            tvTitle.text = videoBean?.portTitle ?: ""

            // Fullscreen: source change, cast and more menu are hidden, and the barrage switch and
            // input follow showDanamaku, as does the danmaku layer through
            // updateDanmakuVisibility.
            if (isIfCurrentIsFullscreen) {
                //全屏
                ivFullScreen.setImageResource(R.drawable.ic_player_fullscreen_pack)
                ivChangeSource.gone()
                ivPostVideo.gone()
                ivOperationMore.gone()
                if (videoBean?.showDanamaku == true) ivBarrageSwitch.visible() else ivBarrageSwitch.gone()
                if (videoBean?.showDanamaku == true) slBarrageImput.visible() else slBarrageImput.gone()
                updateDanmakuVisibility()
            } else {
                //非全屏
                ivFullScreen.setImageResource(R.drawable.ic_player_fullscreen_open)
                val ivChangeSource = ivChangeSource
                if (videoBean?.supportSourceChange == true) {
                    ivChangeSource.visible()
                    // Tapping first leaves fullscreen when needed, then hands the source change to
                    // innerClick.
                    ivChangeSource.onDefaultClick {
                        if (isIfCurrentIsFullscreen) {
                            GSYVideoManager.backFromWindowFull(ivChangeSource.context)
                        }
                        innerClick?.onChangeSourceClick()
                    }
                } else {
                    ivChangeSource.gone()
                }
                val ivPostVideo = ivPostVideo
                if (videoBean?.supportVideoPost == true) {
                    ivPostVideo.visible()
                    // The icon starts from whether a connected service exists; the callback then
                    // updates it on the UI thread through post whenever the connection state
                    // changes.
                    val connectedService = VideoPostTools.getConnectedService()
                    ivPostVideo.setImageResource(if (connectedService == null) R.drawable.ic_player_video_post else R.drawable.ic_player_video_post_on)
                    VideoPostTools.setConnectionCallback {
                        ivPostVideo.post {
                            ivPostVideo.setImageResource(
                                    if (it) R.drawable.ic_player_video_post_on else R.drawable.ic_player_video_post
                            )
                        }
                    }
                    ivPostVideo.onDefaultClick {
                        if (isIfCurrentIsFullscreen) {
                            GSYVideoManager.backFromWindowFull(ivPostVideo.context)
                        }
                        val postUrl = videoBean?.videoPostUrl
                        // The tapped view itself is passed as the cast anchor together with the
                        // bean's post URL.
                        VideoPostManager.dispatchCast(ivPostVideo.context, postUrl, it!!)
                        TrackTool.onEvent(
                                ivPostVideo.context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                            put("Um_Key_ButtonName", "投屏")
                            put("Um_Key_Location", if (isIfCurrentIsFullscreen) "横屏" else "竖屏")
                        }
                        )
                    }
                } else {
                    ivPostVideo.gone()
                }
                val ivOperationMore = ivOperationMore
                if (videoBean?.supportMoreMenu == true) {
                    ivOperationMore.visible()
                    ivOperationMore.onDefaultClick {
                        if (isIfCurrentIsFullscreen) {
                            GSYVideoManager.backFromWindowFull(ivOperationMore.context)
                        }
                        // The fullscreen flag is read after the exit attempt above and is passed
                        // along with the tapped view.
                        innerClick?.onMoreClick(it!!, isIfCurrentIsFullscreen)
                    }
                } else {
                    ivOperationMore.gone()
                }
                ivBarrageSwitch.gone()
                slBarrageImput.gone()
                danmakuView.visibleOrInvisible(false)
            }
        }

    }

    /**
     * A double tap while playing pauses, so the same pause event as the start button is tracked
     * before super toggles.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            TrackTool.onEvent(
                    context, "Um_Event_LiveOperate", HashMap<String, String>().apply {
                put("Um_Key_ButtonName", "暂停")
                put("Um_Key_Location", if (isIfCurrentIsFullscreen) "横屏" else "竖屏")
            }
            )
        }
        super.touchDoubleUp(e)
    }

    // 提示弹幕开关状态并刷新开关图标
    private fun showBarrageToast() {
        val safeBinding = binding ?: return
        toastInfo(
                (if (barrageOn) MLang.getString("Bangshuo_is_on") else MLang.getString(
                        "Bangshuo_is_off"
                )).toString()
        )
        safeBinding.ivBarrageSwitch.setImageResource(if (barrageOn) R.drawable.ic_barrage_switch_open else R.drawable.ic_barrage_switch_close)
    }

    /**
     * If the start button is not an ImageView, this returns before updateExtraLayer. Playing shows
     * the stop icon and hides the big start button.
     */
    override fun updateStartImage() {
        val startButton = mStartButton
        val view1 = (startButton as? ImageView) ?: return
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            view1.setImageResource(R.drawable.ic_player_stop)
            setStartBigVisible(false)
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            binding?.llError?.visibility = View.GONE
            setStartBigVisible(false)
        } else {
            // Any state other than playing shows the start icon and the big start button, and
            // hides the error panel.
            view1.setImageResource(R.drawable.ic_player_start)
            setStartBigVisible(true)
            binding?.llError?.visibility = View.GONE
        }
        updateExtraLayer()
    }

    // 更新弹幕显示状态
    private fun updateDanmakuVisibility() {
        val safeBinding = binding ?: return
        val shouldShow = (videoBean?.showDanamaku == true) && barrageOn
        safeBinding.danmakuView.visibleOrInvisible(shouldShow)
    }

    // 内部点击回调
    interface InnerClickListener {
        fun onFullScreenClick()
        fun onBarrageInputClick()
        fun onChangeSourceClick()
        fun onMoreClick(view: View, isFullscreen: Boolean)
        fun onBackClick()
    }


}
