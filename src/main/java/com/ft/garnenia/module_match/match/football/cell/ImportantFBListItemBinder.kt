/*
 * Binds one football match row in the important-matches list. `convert` fills the header: league,
 * kickoff time, status tag, recommendation count and note. It then inflates a fresh
 * `item_match_list_important` child into `llMatchInfo` on every bind and passes it to
 * `bindItemView`. `bindItemView` sets up the subscribe toggle, teams, live badges, the horizontal
 * live list, team positions, cards, the sub-score line and the main score. Row and subscribe
 * clicks are reported through the optional `itemChildClick` callback. The subscribe click also
 * flips `subscribed` on the shared match bean, so the next bind reads the new value.
 */
package com.ft.garnenia.module_match.match.football.cell

import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.isVisibleIf
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.FBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchImportantFBWrapper
import com.ft.garnenia.module_match.bean.MatchImportantResult
import com.ft.garnenia.module_match.bean.getMatchTimeAboutToday
import com.ft.garnenia.module_match.bean.getNumAwayPosition
import com.ft.garnenia.module_match.bean.getNumHomePosition
import com.ft.garnenia.module_match.bean.isException
import com.ft.garnenia.module_match.bean.isNotStart
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.databinding.AppMatchChildListScoreV3AppBinding
import com.ft.garnenia.module_match.databinding.ItemMatchListImportantBinding
import com.therouter.TheRouter

/**
 * `itemChildClick` receives the clicked view's id (`itemLayout` or `ivSubscribe`), the holder's
 * layout position and a `Result` whose `fb` is the match. When it is null, subscribe clicks still
 * toggle the icon and the bean, but nothing else is told.
 */
class ImportantFBListItemBinder(
    private val itemChildClick: ((childViewId: Int, position: Int, result: MatchImportantResult.Result) -> Unit)? = null
) :
    SLQuickItemBinderV4<MatchImportantFBWrapper, AppMatchChildListScoreV3AppBinding>() {

    /**
     * Resolved through TheRouter on first access, which is the `isChinese()` check during the
     * first bind. If no provider is registered, that bind throws.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("\u8bf7\u5148\u5b9e\u73b0IThirdSdkAuthHelper\u63a5\u53e3")
    }

    override fun AppMatchChildListScoreV3AppBinding.convert(
        item: MatchImportantFBWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<AppMatchChildListScoreV3AppBinding>
    ) {
        // A wrapper without data returns before any view is touched.
        val itemData = item.data ?: return
        //设置赛事图标
        ivMatchType.setVisible()
        ivMatchType.setImageResource(R.drawable.ic_match_type_football)
        //设置赛事名称
        tvLeagueName.text = itemData.competitionName
        tvLeagueName.setTextColor(getSkinColor(KBColor.primary))

        itemLayout.onDefaultClick {
            // `layoutPosition` is read when the click happens, not at bind time, so the reported
            // position follows later inserts or moves.
            itemChildClick?.invoke(itemLayout.id, holder.layoutPosition, MatchImportantResult.Result(fb = item.data))
        }

        //设置 lineup
        tvLineup.isVisibleIf(iLangProvider.isChinese() && itemData.lineup == 1)
        // The text tag appears only for Chinese and the icon only for other languages. Both need
        // `lineup == 1`; any other value hides both.
        ivLineup.isVisibleIf(!iLangProvider.isChinese() && itemData.lineup == 1)

        //设置 时间
        tvTime.text = itemData.getMatchTimeAboutToday()
        tvTime.setTextColor(getSkinColor(KBColor.subtitle))

        //选中时为进行中的背景
        val tagOff = ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_off)
        val tagOn = ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_on)
        // The negated attr makes the first entry match only when the selected state is absent. The
        // two state sets therefore exclude each other, and `isSelected` alone picks tag_on or
        // tag_off.
        val selectedStates = arrayOf(AttrState.Select).map { it.attr }
        val unselectedStates = selectedStates.map { -it }
        llMatchStatus.background = StateListDrawable().apply {
            addState(unselectedStates.toIntArray(), tagOff)
            addState(selectedStates.toIntArray(), tagOn)
        }

        //直播消失红点
        tvTimePoint.clearAnimation()
        // 设置比赛状态
        if (itemData.isPlaying()) {
            llMatchStatus.isSelected = true
            tvMatchStatus.setTextColor(getSkinColor(KBColor.primary))
            // Half time, penalty shootout, extra time, or a missing minute show the status name
            // with no tick. For example, minutes null or "  " normalize to "0", so the tag reads
            // the state name instead of "0".
            if (itemData.statusID == FBMatchState.halfTime.code || itemData.statusID == FBMatchState.penaltyShootout.code || itemData.statusID == FBMatchState.extraTime.code || normalizeMinutes(
                    itemData.minutes
                ) == "0"
            ) {
                tvMatchStatus.text =
                    FBMatchState.getMatchStateContentByCode(itemData.statusID, true)
                //设置 小点消失
                tvTimePoint.text = ""
            } else {
                // For example, minutes "67" shows "67" followed by a pulsing "'" marker in the
                // primary color.
                tvMatchStatus.text = normalizeMinutes(itemData.minutes)
                tvTimePoint.text = "'"
                tvTimePoint.setTextColor(getSkinColor(KBColor.primary))
                //设置 小点呼吸
                val breathBlink = AnimationUtils.loadAnimation(context, R.anim.anim_breathe)
                tvTimePoint.startAnimation(breathBlink)
            }
        } else {
            // Not playing, so the tag falls back to the unselected tag_off background and the
            // state name comes from `getStatusText`.
            llMatchStatus.isSelected = false
            tvMatchStatus.setTextColor(getSkinColor(KBColor.subtitle))
            tvMatchStatus.text = getStatusText(itemData)
            tvTimePoint.text = ""
        }

        //设置推荐数量
        if (itemData.schemeCount == 0) {
            // Only a count of exactly zero hides the label; any other value is formatted into the
            // dynamic "recommended" string.
            tvRecommendCount.text = ""
            tvRecommendCount.visibility = View.GONE
        } else {
            //设置推荐数量
            tvRecommendCount.text =
                MLang.getDynamicString("recommended", itemData.schemeCount.toString(), 0)
            tvRecommendCount.visibility = View.VISIBLE
        }

        //设置 加时赛点球赛
        itemData.hasOt
        itemData.hasPenalty
        //设置加时赛，点球赛
        val tvOTPenalty = tvOtPenalty
        // A null or blank note hides the view, but the text is still assigned just below.
        if (itemData.note.isNullOrBlank()) {
            tvOTPenalty.setGone()
        } else {
            tvOTPenalty.setVisible()
        }
        //设置加时赛，点球赛
        tvOtPenalty.text = itemData.note

        //红黄牌 球队位置
        llMatchInfo.removeAllViews()
        // Inflated with attachToRoot false and added by hand. Because `removeAllViews` runs first,
        // `llMatchInfo` always holds just this one child, and each bind pays for a new inflation.
        val inflate =
            LayoutInflater.from(context)
                .inflate(
                    R.layout.item_match_list_important,
                    llMatchInfo,
                    false
                )


        llMatchInfo.addView(inflate)
        //下面部分
        bindItemView(inflate, item) { holder.layoutPosition }
    }


    /**
     * 设置红卡数量
     */
    private fun setRedCardNum(textView: TextView, redNum: Int) {
        // A zero count hides the view, while the text is still set to "0".
        textView.isVisible = redNum != 0
        textView.text = redNum.toString()
    }

    /**
     * Appends a new position label at the end of `scoreRedCardNumTagLayout` on every call, so
     * callers must clear the layout first. The label is hidden when the position is null or blank.
     */
    private fun addTeamPositionTag(
        scoreRedCardNumTagLayout: LinearLayout,
        teamPosition: String?,
        reversal: Boolean = false
    ) {
        val redCardNumTags = TextView(context)
        redCardNumTags.isVisible = !teamPosition.isNullOrBlank()
        redCardNumTags.text = "[$teamPosition]"
        redCardNumTags.textSize = 12f
        redCardNumTags.setTextColor(getSkinColor(KBColor.subtitle))
        redCardNumTags.gravity = 4
        val redCardNumTagLayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        //比分在左，红卡外面position内侧，比分右侧，position外侧
        if (reversal) {
            // With reversal the 2dp gap goes on the left, otherwise on the right, following the
            // comment's score-side layout.
            redCardNumTagLayoutParams.setMargins(2.dpToPx(), 0, 0, 0)
        } else {
            redCardNumTagLayoutParams.setMargins(0, 0, 2.dpToPx(), 0)
        }
        redCardNumTags.layoutParams = redCardNumTagLayoutParams
        scoreRedCardNumTagLayout.addView(redCardNumTags)
    }

    /**
     * 设置黄卡数量
     */
    private fun setYellowCardNum(textView: TextView, yellowNum: Int) {
        textView.isVisible = yellowNum != 0
        textView.text = yellowNum.toString()
    }


    //将时间转换为String
    fun normalizeMinutes(time: String?): String {
        // Returns the input unchanged unless it is null or blank. For example, "45+2" stays
        // "45+2", while null, "" and "   " all become "0".
        return time.takeIf {
            !it.isNullOrBlank()
        } ?: "0"
    }


    //比赛状态文本
    fun getStatusText(bean: MatchDetailBean): String {
        // Looks up the state text by `statusID`, passing the same `true` flag used in `convert`.
        return FBMatchState.getMatchStateContentByCode(bean.statusID, true)
    }


    /**
     * adapterPosition is read when the subscribe click below happens, the same as the row click.
     */
    private fun bindItemView(rootView: View, item: MatchImportantFBWrapper, adapterPosition: () -> Int) {
        //绑定普通子布局
        val itemData = item.data ?: return
        // Binds to the child inflated in `convert`, so each field below starts from the layout's
        // default state.
        val binding = ItemMatchListImportantBinding.bind(rootView)
        //初始化 订阅状态
        //设置订阅图标
        val subscribeOff = ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_off)
        val subscribeOn = ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_on)
        // Same negated-attr pattern as the status tag: `ivSubscribe.isSelected` alone chooses the
        // on or off icon.
        val subscribedStates = arrayOf(AttrState.Select).map { it.attr }
        val unsubscribedStates = subscribedStates.map { -it }
        binding.ivSubscribe.setImageDrawable(
            StateListDrawable().apply {
                addState(unsubscribedStates.toIntArray(), subscribeOff)
                addState(subscribedStates.toIntArray(), subscribeOn)
            }
        )
        //设置选择状态
        binding.ivSubscribe.isSelected = itemData.subscribed
        //设置点击事件
        binding.ivSubscribe.onDefaultClick {

            // Logged-out clicks are ignored. When logged in, the bean's flag is flipped before the
            // callback runs, so the icon changes at once and the position is read at click time.
            if (UserInfoStore.isLoggedIn()) {
                itemData.subscribed = !itemData.subscribed
                binding.ivSubscribe.isSelected = itemData.subscribed
                itemChildClick?.invoke(
                    binding.ivSubscribe.id,
                    adapterPosition(),
                    MatchImportantResult.Result(fb = itemData)
                )
            }
        }
        //设置主客队名称
        binding.tvHomeTeam.text = itemData.homeTeamName
        //设置主客队LOGO
        binding.ivHomeLogo.loadTeamLogo( itemData.homeTeamLogo)
        binding.tvAwayTeam.text = itemData.awayTeamName
        //设置主客队LOGO
        binding.ivAwayLogo.loadTeamLogo(itemData.awayTeamLogo)
        //设置是否显示
        //隐藏所有动效；设置直播标识
        binding.ivLiveTag.setGone()
        binding.rlLiveHead.setGone()
        binding.ivLiveHeadBg.clearAnimation()
        if (itemData.live?.live_status == 0 || itemData.live?.live_status == 1) {
        }
        //设置可以看直播
        if (itemData.liveVideo == 1) {
            binding.ivLiveTag.setVisible()
            binding.rlLiveHead.setGone()
            binding.ivLiveTag.setImageResource(R.drawable.ic_match_tag_live)
        }
        //设置可以看直播
        else if (itemData.mlive == 1) {
            binding.ivLiveTag.setVisible()
            binding.rlLiveHead.setGone()
            binding.ivLiveTag.setImageResource(R.drawable.ic_match_live_anim)
        }
        //设置直播列表
        val liveChild = itemData.lives ?: arrayListOf()
        val matchLiveChildAdapter: MatchLiveChildAdapter = MatchLiveChildAdapter(callback = {
            //跳转详情
            TheRouter.build("native/football/match/detail")
                .withLong("matchId", itemData.matchID)
                .withLong("liveId", liveChild.getOrNull(it)?.id ?: 0L)
                .navigation()
        }
        )
        // A new layout manager, adapter and decoration are set each bind. The RecyclerView belongs
        // to a newly inflated child, so decorations do not pile up.
        binding.rvLiveList.setupRecyclerView(
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            adapter = matchLiveChildAdapter,
            itemDecoration = SpaceItemDecoration(12, -1)
        )
        matchLiveChildAdapter.setNewInstance(liveChild.toMutableList())
        //设置 直播列表显示
        if (liveChild.isNotEmpty()) {
            binding.rvLiveList.setVisible()
        } else {
            binding.rvLiveList.setGone()
        }

        //-----主队信息
        //球队位置
        bindTeamInfo(binding.llHomeInfo, itemData, isHome = true, inverted = false)
        //首先添加一个虚view,用于充当分隔线
        binding.llHomeInfo.addView(
            TextView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(4.dpToPx(), 10.dpToPx())
            }, 0
        )
        //红卡
        setRedCardNum(binding.tvHomeRedCardNum, itemData.homeRed)
        //黄卡
        setYellowCardNum(binding.tvHomeYellowCardNum, itemData.homeYellow)

        //-----客队信息
        //球队位置
        bindTeamInfo(binding.llAwayInfo, itemData, isHome = false, inverted = true)
        // Same as the home side. The spacer at index 0 precedes the away tag, whose `reversal`
        // margin sits on the left.
        binding.llAwayInfo.addView(
            TextView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(4.dpToPx(), 10.dpToPx())
            }, 0
        )
        //红卡
        setRedCardNum(binding.tvAwayRedCardNum, itemData.awayRed)
        //黄卡
        setYellowCardNum(binding.tvAwayYellowCardNum, itemData.awayYellow)


        //设置半场比分
        bindSubScore(itemData, binding.tvSubScore, binding.clMatchInfo)
        //设置 比分信息
        val homeNormalScore = itemData.homeNormalScore
        val awayNormalScore = itemData.awayNormalScore
        // 设置比分与文字显示
        when {
            // Branch order matters: `isPlaying` is tested first. Finished matches show the score
            // in the title color, and any other state shows "VS" like a match that has not
            // started.
            itemData.isPlaying() -> {
                binding.tvScore.text = "$homeNormalScore-$awayNormalScore"
                binding.tvScore.setTextColor(getSkinColor(KBColor.primary))
                binding.tvScore.textSize = 15f
            }

            itemData.statusID == FBMatchState.notStart.code -> {
                binding.tvScore.text = "VS"
                binding.tvScore.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvScore.textSize = 15f
            }

            itemData.statusID == FBMatchState.finished.code -> {
                binding.tvScore.text = "$homeNormalScore-$awayNormalScore"
                binding.tvScore.setTextColor(getSkinColor(KBColor.title))
                binding.tvScore.textSize = 15f
            }

            else -> {
                binding.tvScore.text = "VS"
                binding.tvScore.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvScore.textSize = 15f
            }
        }

    }

    private fun bindSubScore(
        itemData: MatchDetailBean,
        tvSubScore: TextView,
        tvSubScoreContainer: View
    ) {
        //设置半场比分
        //设置角球信息
        val half = MLang.getString("Half") + ":" + itemData.homeHalfScore + "-" + itemData.awayHalfScore
        // A `homeCorn` of -1 drops the corner part. For example, half 1-0 and corners 5-3 give
        // "<Half>:1-0 <horn>:5-3", while corners -1 give just "<Half>:1-0".
        val corn = if(itemData.homeCorn == -1) "" else " " + MLang.getString("horn") + ":" + itemData.homeCorn + "-" + itemData.awayCorn
        tvSubScore.text = "$half$corn"

        // Shown only when the match is neither not-started nor in an exception state. The
        // container's visibility follows the text view's.
        if(itemData.isNotStart().not() && itemData.isException().not()) {
            tvSubScore.setVisible()
            tvSubScoreContainer.isVisibleIf(true)
        }else {
            tvSubScore.setGone()
            tvSubScoreContainer.isVisibleIf(false)
        }

    }

    fun bindTeamInfo(
        listLayout: LinearLayout,
        item: MatchDetailBean,
        isHome: Boolean = true,
        inverted: Boolean = false
    ) {
        // Clearing first keeps repeated binds from stacking position tags.
        listLayout.removeAllViews()
        // The position comes from the bean's home or away extension, and `inverted` is passed on
        // as the margin side.
        val teamPosition = if (isHome) item.getNumHomePosition() else item.getNumAwayPosition()
        if (inverted) {
            addTeamPositionTag(listLayout, teamPosition, inverted)
        } else{
            addTeamPositionTag(listLayout, teamPosition, inverted)
        }

    }
}
