/*
 * Shows a pop-up card with a streamer's recommended scheme inside a football match live room, and
 * brings it back on a timer. showRecommend hides the card at once, and on the next frame
 * applyRecommendData stores the scheme, match and live data. It then builds the title with a star
 * badge for the highest match confidence, fills the match list and shows the card. Once
 * startFiveMinuteTimer has been called, the card reappears every five minutes while a scheme is
 * held, and an 11 second countdown hides it again. Taps on the content or the match cover dispatch
 * the same scheme-detail message and send one click event.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.CenterAlignImageSpan
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.scheme.adapter.SchemeMatchAdapter
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchViewAnchorRecommendBinding
import com.google.gson.Gson
import com.therouter.TheRouter

class AnchorRecommendView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view, so every child view used below comes from
     * this binding.
     */
    val bind = MatchViewAnchorRecommendBinding.bind(
        LayoutInflater.from(context).inflate(com.ft.garnenia.module_match.R.layout.match_view_anchor_recommend, this, true)
    )
    /**
     * Resolved through TheRouter on first use, which is already in init because init reads
     * isChinese; it throws if no provider is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Assigned in init, so applyRecommendData can use it on any constructed view.
     */
    lateinit var matchAdapter: SchemeMatchAdapter
    /**
     * These hold the values from the last applyRecommendData call; the click handlers and the
     * five-minute timer read them, not the call arguments.
     */
    var schemeBean: SchemeListItemBean? = null
    var matchDetail: MatchDetailBean? = null
    var liveDetail: Lives? = null
    /**
     * Stays null until startFiveMinuteTimer creates it, and that null check keeps this timer to
     * one instance.
     */
    var fiveMinuteCountDownTimer: CountDownTimer? = null
    var isInit = false
    var startCountDown = false
    var count = 10
    /**
     * Assigned at the end of init; cancelTimers and the click handlers only run after
     * construction, so it is set by then.
     */
    lateinit var countDownTimer: CountDownTimer
    fun cancelTimers() {
        countDownTimer.cancel()
        fiveMinuteCountDownTimer?.cancel()
    }

    fun showRecommend(

        schemeBean: SchemeListItemBean?,
        matchdetail: MatchDetailBean?,
        liveDetail: Lives?
    ) {
        // 立即隐藏
        bind.cslContainer1.setVisibleIf(false)

        // 下一帧执行UI更新
        bind.cslContainer1.post {
            // Runs from the view's message queue after the hide, so new content is filled in while
            // the card is hidden and is shown only at the end of applyRecommendData.
            applyRecommendData(schemeBean, matchdetail, liveDetail)
        }
    }
    private fun applyRecommendData(
        schemeBean: SchemeListItemBean?,
        matchdetail: MatchDetailBean?,
        liveDetail: Lives?
    ) {
        this.schemeBean = schemeBean
        this.matchDetail = matchdetail
        this.liveDetail = liveDetail
        // 清除旧数据
        if (schemeBean == null) {
            // A null scheme stops the 11 second countdown and hides the card, after the stored
            // fields have already been overwritten with the nulls.
            countDownTimer.cancel()
            bind.cslContainer1.setVisibleIf(false)
        } else {
            // 更新推荐内容
            var resLevel = -1
            // Picks the highest positive confidence among the matches. For example, confidences 3,
            // null and 5 give resLevel 5, while no list or no value above 0 leaves -1, which takes
            // the plain-title branch.
            schemeBean.matches?.forEach { match ->
                if (match.confidence != null && (match.confidence ?: 0) > 0) {
                    if (resLevel < (match.confidence ?: 0)) {
                        resLevel = match.confidence ?: 0
                    }
                }

            }
            when (resLevel) {
                5 -> {
                    val drawable =
                        if (iLangProvider.isChinese())
                            // The five-star badge uses a separate image when the language is not
                            // Chinese.
                            resources.getDrawable(R.drawable.ic_scheme_five_star_recommend_small) else resources.getDrawable(
                            R.drawable.ic_scheme_five_star_recommend_forigen
                        )
                    // The badge is sized to 48 by 14 dp in pixels before it is wrapped in the
                    // span.
                    val width = dpToPx(48)
                    val height = dpToPx(14)
                    drawable.setBounds(0, 0, width, height)
                    val imageSpan = CenterAlignImageSpan(drawable)
                    // The leading space is the placeholder the image span replaces, so the badge
                    // sits in front of the title text.
                    val str = " " + (schemeBean.title ?: "")
                    val spannableString = SpannableString(str)
                    spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    bind.tvContent.text = spannableString
                }

                6 -> {
                    val drawable =
                        resources.getDrawable(R.drawable.ic_scheme_six_star_recommend_small)
                    val width = dpToPx(48)
                    val height = dpToPx(14)
                    drawable.setBounds(0, 0, width, height)
                    val imageSpan = CenterAlignImageSpan(drawable)
                    val str = " " + (schemeBean.title ?: "")
                    val spannableString = SpannableString(str)
                    spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    bind.tvContent.text = spannableString
                }

                else -> {
                    bind.tvContent.text = (schemeBean.title ?: "")
                }
            }
            // Category falls back to 1 when the scheme has none.
            matchAdapter.category = schemeBean.category ?: 1
            val matches = schemeBean.matches
            val rvMatch = bind.rvMatch
            // A null or empty match list hides only the list; the card itself is still shown
            // below.
            when (matches.isNullOrEmpty()) {
                true -> {
                    rvMatch.setVisibleIf(false)
                }

                else -> {
                    rvMatch.setVisibleIf(true)
                    matchAdapter.setList(matches)
                }
            }
            bind.cslContainer1.setVisibleIf(true)
        }
    }

    init {
        // Vertical label text, one character per line.
        bind.tvGenerate001.text = if (iLangProvider.isChinese()) {
            "主\n播\n推\n荐"
        } else {
            "T\nI\nP"
        }
        bind.flRecommend.setGradientDrawable(
            KBColor.getGradient3()
                .createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM)
        )
        bind.rvMatch.setVisibleIf(true)
        matchAdapter = SchemeMatchAdapter()
        bind.rvMatch.setupRecyclerView(
            layoutManager = LinearLayoutManager(context),
            adapter = matchAdapter,
            itemDecoration = SpaceItemDecoration(4)
        )
        // Tapping the seconds area stops the countdown as well as hiding the card. The close icon
        // below only hides it and leaves the countdown to run to its own onFinish.
        bind.flSecond.onDefaultClick {
            countDownTimer.cancel()
            bind.cslContainer1.setVisibleIf(false)
        }
        bind.icClose.onDefaultClick {
            bind.cslContainer1.setVisibleIf(false)
        }
        bind.clContent.onDefaultClick {


            // The expert id is the first commentator's id, or 0 when the live has no commentators.
            val experId =
                liveDetail?.commentators?.firstOrNull()?.id ?: 0L
            MsgSender.getInstance().dispatch(
                "show_match_detail_scheme", bundleOf(
                    "id" to schemeBean?.id,
                    "sourcePage" to "比赛详情页-直播间",
                    "sourceTab" to "主播推荐",
                    "sourceLocation" to "1",
                    "liveId" to (liveDetail?.id ?: 0L),
                    "expert_id" to experId
                )
            )
            trackItemClick(
                item = schemeBean,
                sourcePage = "比赛详情页-直播间",
                tabName = "主播推荐",
                position = "1"
            )
        }
        // The same dispatch and click event as a tap on the content area.
        bind.viewMatchCover.onDefaultClick {
            val experId =
                liveDetail?.commentators?.firstOrNull()?.id ?: 0L
            MsgSender.getInstance().dispatch(
                "show_match_detail_scheme", bundleOf(
                    "id" to schemeBean?.id,
                    "sourcePage" to "比赛详情页-直播间",
                    "sourceTab" to "主播推荐",
                    "sourceLocation" to "1",
                    "liveId" to (liveDetail?.id ?: 0L),
                    "expert_id" to experId

                )
            )
            trackItemClick(
                item = schemeBean,
                sourcePage = "比赛详情页-直播间",
                tabName = "主播推荐",
                position = "1"
            )
        }
        count = 10
        // Runs for 11 seconds and ticks every second. Integer division shows whole seconds left,
        // so 10999 ms left shows "(10s)".
        countDownTimer = object : CountDownTimer(11000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!startCountDown) {
                    startCountDown = true
                }
                if (millisUntilFinished == 0L) {
                    bind.cslContainer1.setVisibleIf(false)
                }
                bind.tvSecond.text = "(" + millisUntilFinished / 1000 + "s)"
            }

            // Hides the card when the countdown ends.
            override fun onFinish() { // 计时完毕时触发
                startCountDown = false
                bind.cslContainer1.setVisibleIf(false)
                cancel()
            }
        }

    }

    // 启动5分钟倒计时
    fun startFiveMinuteTimer() {


        // Only the first call creates and starts the timer. Later calls do nothing while the
        // instance exists, even after cancelTimers has stopped it.
        if (fiveMinuteCountDownTimer == null) {
            fiveMinuteCountDownTimer = object : CountDownTimer((5 * 60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() { // 计时完毕时触发
                    // Restarting from onFinish makes the timer repeat every five minutes until it
                    // is cancelled.
                    start()
                    // On each cycle the card is shown and the 11 second countdown restarted, but
                    // only while a scheme is held.
                    if (schemeBean != null) {
                        bind.cslContainer1.setVisibleIf(true)
                        countDownTimer.start()
                    }
                }
            }
            fiveMinuteCountDownTimer!!.start()
        }
    }

    private fun trackItemClick(
        item: SchemeListItemBean?,
        sourcePage: String?,
        tabName: String?,
        position: String?
    ) {
        // Sends no event when there is no item.
        if (item == null) return
        val map: MutableMap<String, Any?> = HashMap()
        val title = item.title ?: ""
        // The item name is capped at 50 characters, so an 80-character title sends only its first
        // 50.
        map["Um_Key_ItemName"] = if (title.length > 50) title.subSequence(0, 50) else title
        // A missing item id or user id is sent as "0".
        map["Um_Key_ItemID"] = "${item.id ?: 0}"
        map["Um_Key_UserID"] = "${UserInfoStore.getUserInfo()?.id ?: 0}"
        map["Um_Key_SourcePage"] = sourcePage
        map["Um_Key_SourceTab"] = tabName
        map["Um_Key_SourceLocation"] = position
        map["scheme_type"] = item.getSchemeConfidentDesc()
        TrackTool.onEvent(context, "Um_Event_ItemClick", map)
        // Also writes the whole event map to the log as JSON.
        Log.i(
            "AAA",
            "Um_Event_ItemClick: map:" + Gson().toJson(map)
        )
    }

}
