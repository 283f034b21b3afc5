/*
 * Binds one basketball row of the important-matches list into the score-list layout. `convert`
 * fills the header: league, start time, status chip and recommendation count. It then clears
 * `llMatchInfo`, inflates the team-and-score sub-layout into it, and hands that view to
 * `initCommonItemLayout`. That method sets up the subscribe toggle, teams, live tag, the
 * horizontal list of live streams, and the score. Row clicks and subscribe clicks both go to the
 * one `itemChildClick` callback, which tells them apart by the clicked view's id and gets the
 * position at click time. Subscription state is kept by flipping `subscribed` on the shared bean
 * itself.
 */
package com.ft.garnenia.module_match.match.football.cell

import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.BBMatchState
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchImportantBBWrapper
import com.ft.garnenia.module_match.bean.MatchImportantResult
import com.ft.garnenia.module_match.bean.getBasketballTeamScore
import com.ft.garnenia.module_match.bean.getMatchTimeAboutToday
import com.ft.garnenia.module_match.bean.getMatchTimeForQuarter
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.databinding.AppMatchChildListScoreV3AppBinding
import com.ft.garnenia.module_match.databinding.ItemMatchListImportantBbBinding
import com.ft.garnenia.module_match.databinding.ItemMatchLiveChildBinding
import com.therouter.TheRouter

/**
 * 重点关注列表 item
 */
class ImportantBBListItemBinder(
    private val itemChildClick: ((childId: Int, position: Int, data: MatchImportantResult.Result) -> Unit)? = null
) : SLQuickItemBinderV4<MatchImportantBBWrapper, AppMatchChildListScoreV3AppBinding>() {

    /**
     * Resolved lazily, so the router lookup happens on the first bind; if no provider is
     * registered, that first bind throws.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }


    override fun AppMatchChildListScoreV3AppBinding.convert(
        item: MatchImportantBBWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<AppMatchChildListScoreV3AppBinding>
    ) {
        // A wrapper whose `data` is null gets no binding at all, so the row keeps whatever it
        // showed before.
        val bean = item.data ?: return
        // 类型icon
        ivMatchType.setVisible()
        ivMatchType.setImageResource(R.drawable.ic_match_type_basketball)
        // 赛事
        tvLeagueName.text = bean.competitionName
        tvLeagueName.setTextColor(KBColor.warn.getSkinColor())
        // The position is read when the click happens, not at bind time, so rows that moved since
        // binding still report their current index.
        itemLayout.onDefaultClick {
            this@ImportantBBListItemBinder.itemChildClick?.invoke(
                itemLayout.id,
                holder.layoutPosition,
                MatchImportantResult.Result(item.data)
            )
        }
        // Chinese shows the text label and other languages show the icon; both stay hidden unless
        // `lineup` is exactly 1.
        tvLineup.setVisibleIf(iLangProvider.isChinese() && bean.lineup == 1)
        ivLineup.setVisibleIf(!iLangProvider.isChinese() && bean.lineup == 1)
        // 显示比赛时间
        tvTime.text = bean.getMatchTimeAboutToday()
        tvTime.setTextColor(KBColor.subtitle.getSkinColor())
        // 比赛状态背景色
        llMatchStatus.setBackgroundDrawable(
            StateListDrawable().apply {
                // A negated attr means "not in that state". Unselected is added first because a
                // `StateListDrawable` uses the first state set that matches.
                val selectStates = arrayOf(AttrState.Select).map { it.attr }
                addState(selectStates.map { -it }.toIntArray(), ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_off))
                addState(selectStates.toIntArray(), ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_on))
            }
        )
        llMatchStatus.setBackgroundDrawable(
            StateListDrawable().apply {
                val selectStates = arrayOf(AttrState.Select).map { it.attr }
                addState(selectStates.map { -it }.toIntArray(), ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_off))
                addState(selectStates.toIntArray(), ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_on))
            }
        )
        tvTimePoint.setGone()
        // 设置比赛状态
        if (bean.isPlaying()) {
            // The selected flag switches the chip background to the "on" drawable set up above.
            llMatchStatus.isSelected = true
            tvMatchStatus.text = bean.getMatchTimeForQuarter()
            tvMatchStatus.setTextColor(KBColor.primary.getSkinColor())
        } else {
            llMatchStatus.isSelected = false
            tvMatchStatus.text = getMatchStateContent(bean)
            tvMatchStatus.setTextColor(KBColor.subtitle.getSkinColor())
        }
        // 推荐方案数量
        if (bean.schemeCount == 0) {
            // The text is cleared as well as hidden, so a recycled row cannot show a stale count.
            tvRecommendCount.text = ""
            tvRecommendCount.visibility = View.GONE
        } else {
            // The count is passed as a string argument to the localized template, e.g.
            // `schemeCount` 3 passes "3".
            tvRecommendCount.text =
                MLang.getDynamicString("recommended", bean.schemeCount.toString(), 0)
            tvRecommendCount.visibility = View.VISIBLE
        }
        // OT罚球
        tvOtPenalty.setGone()

        // Rows are recycled, so the old sub-layout must be removed before inflating a new one;
        // otherwise each rebind would stack another copy.
        llMatchInfo.removeAllViews()
        val resId = R.layout.item_match_list_important_bb
        // 通过 LayoutInflater 将 XML 布局转换为 View
        val view = LayoutInflater.from(context).inflate(resId, llMatchInfo, false)
        // 添加到 LinearLayout 中
        llMatchInfo.addView(view)
        // The position is read when the subscribe click happens, the same as the row click.
        initCommonItemLayout(view, item) { holder.layoutPosition }
    }

    /**
     * 获取比赛状态
     */
    fun getMatchStateContent(bean: MatchDetailBean): String {
        // The label comes only from `statusID`.
        return BBMatchState.getMatchStateContentByCode(bean.statusID, true)
    }

    /**
     * Takes a position supplier instead of an Int so the subscribe callback reports the row's
     * index at click time.
     */
    fun initCommonItemLayout(
        view: View, l: MatchImportantBBWrapper, position: () -> Int
    ) {
        val bean = l.data ?: return
        // Binds to the freshly inflated view, so every view reference below belongs to this bind
        // only.
        val itemMatchListImportantBbBinding = ItemMatchListImportantBbBinding.bind(view)
        itemMatchListImportantBbBinding.apply {

            // 赛事关注
            ivSubscribe.setImageDrawable(
                StateListDrawable().apply {
                    val selectStates = arrayOf(AttrState.Select).map { it.attr }
                    addState(selectStates.map { -it }.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_off))
                    addState(selectStates.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_on))
                }
            )
            // The icon reflects the bean's current flag on every bind.
            ivSubscribe.isSelected = bean.subscribed
            ivSubscribe.onDefaultClick {
                // When not logged in, the click does nothing here: no toggle and no callback.
                if (UserInfoStore.checkLoggedIn()) {
                    // The bean is flipped before the callback, so the callback receives the new
                    // subscription state. Because the bean is mutated, a later rebind of the same
                    // object shows it too.
                    bean.subscribed = !bean.subscribed
                    ivSubscribe.isSelected = bean.subscribed
                    this@ImportantBBListItemBinder.itemChildClick?.invoke(
                        ivSubscribe.id, position(), MatchImportantResult.Result(bean)
                    )
                }
            }
            // 主客队信息
            tvHomeTeam.setText(bean.homeTeamName)
            // Logos are loaded through the shared team-logo extension from the bean's URLs.
            ivHomeLogo.loadTeamLogo(bean.homeTeamLogo)
            tvAwayTeam.setText(bean.awayTeamName)
            ivAwayLogo.loadTeamLogo(bean.awayTeamLogo)
            // 直播图片处理
            ivLiveTag.setGone()
            rlLiveHead.setGone()
            ivLiveHeadBg.clearAnimation()
            // `liveVideo` wins over `mlive`; with neither equal to 1, the tag stays hidden.
            if (bean.liveVideo == 1) {
                ivLiveTag.setVisible()
                rlLiveHead.setGone()
                ivLiveTag.setImageResource(R.drawable.ic_match_tag_live)
            } else if (bean.mlive == 1) {
                ivLiveTag.setVisible()
                rlLiveHead.setGone()
                ivLiveTag.setImageResource(R.drawable.ic_match_live_anim)
            }
            // 直播小图标
            val lives = bean.lives ?: mutableListOf<Lives>()
            // A new adapter is built on each bind. A tapped stream opens the detail route with the
            // match id and that stream's id, and an index outside `lives` sends `liveId` 0.
            val commentatorAdapter: BaseQuickAdapter<Lives, QuickViewBindingItemBinder.BinderVBHolder<ItemMatchLiveChildBinding>> =
                MatchLiveChildAdapter { childIndex ->
                    // 点击列表事件，跳转到详情
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", bean.matchID)
                        .withLong(
                            "liveId", lives.getOrNull(childIndex)?.id ?: 0L
                        )
                        .navigation()
                }
            rvLiveList.setupRecyclerViewWithDefaults(
                adapter = commentatorAdapter,
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                itemDecoration = SpaceItemDecoration(12, -1)
            )
            // The adapter gets a copy, so changes inside the adapter do not touch `bean.lives`.
            commentatorAdapter.setNewInstance(lives.toMutableList())
            if (lives.isNotEmpty()) {
                rvLiveList.setVisible()
            } else {
                rvLiveList.setGone()
            }
            // 分数
            tvSubScore.setGone()
            clMatchInfo.setGone()
            // Scores are formatted from the raw score data through the shared basketball helper.
            val homeScoreStr = getBasketballTeamScore(bean.homeScores)
            val guestScoreStr = getBasketballTeamScore(bean.awayScores)
            if (bean.isPlaying()) {
                // Away score comes first, e.g. away 98 and home 102 show "98-102".
                tvScore.setText("${guestScoreStr}-${homeScoreStr}")
                tvScore.setTextColor(KBColor.primary.getSkinColor())
                tvScore.textSize = 15f
            } else if (bean.statusID == BBMatchState.notStart.code) {
                tvScore.setText("VS")
                tvScore.setTextColor(KBColor.subtitle.getSkinColor())
                tvScore.textSize = 15f
            } else if (bean.statusID == BBMatchState.finished.code) {
                tvScore.setText("${guestScoreStr}-${homeScoreStr}")
                tvScore.setTextColor(KBColor.title.getSkinColor())
                tvScore.textSize = 15f
            } else {
                tvScore.setText("VS")
                tvScore.setTextColor(KBColor.subtitle.getSkinColor())
                tvScore.textSize = 15f
            }
        }
    }
}
