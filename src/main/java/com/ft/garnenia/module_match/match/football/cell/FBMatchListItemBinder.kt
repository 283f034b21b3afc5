/*
 * Binds one football match row in a list. The header (league name, kickoff time, live minute or
 * status, recommendation count, note) is filled in convert. convert then inflates one of three
 * detail layouts into llMatchInfo: the odds layout when the shared indexMode flag is on, the live
 * layout on the Live tab, and the common layout otherwise. The three detail binders share helpers
 * for team rank labels, the half-time and corner line, card counts and odds colouring. Subscribe
 * taps flip subscribed on the bean itself and then report the view id, position and bean through
 * itemChildClick.
 */
package com.ft.garnenia.module_match.match.football.cell

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setInvisible
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.FBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.bean.getAwayIncidents
import com.ft.garnenia.module_match.bean.getHomeIncidents
import com.ft.garnenia.module_match.bean.getMatchTimeAboutToday
import com.ft.garnenia.module_match.bean.getNumAwayPosition
import com.ft.garnenia.module_match.bean.getNumHomePosition
import com.ft.garnenia.module_match.bean.isException
import com.ft.garnenia.module_match.bean.isNotStart
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.bean.oddFormatterWithDouble
import com.ft.garnenia.module_match.databinding.AppMatchChildListScoreV3AppBinding
import com.ft.garnenia.module_match.databinding.ItemMatchListCommonBinding
import com.ft.garnenia.module_match.databinding.ItemMatchListIndexBinding
import com.ft.garnenia.module_match.databinding.ItemMatchListLiveingBinding
import com.therouter.TheRouter

/**
 * tabType is compared with MatchTabConfig codes to pick the layout and the visibility rules.
 * itemChildClick receives (clicked view id, adapter position, bean) and is nullable, so every tap
 * is simply dropped when no callback is passed.
 */
class FBMatchListItemBinder constructor(private val tabType: Int, private val itemChildClick: ((Int, Int, MatchDetailBean) -> Unit)? = null) :
    SLQuickItemBinderV4<MatchDetailBean, AppMatchChildListScoreV3AppBinding>() {

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every instance of this binder. It is
         * read on each bind, so rows already on screen keep their old layout until they are bound
         * again.
         */
        var indexMode: Boolean = false
    }
    /**
     * Resolved through TheRouter on first access in convert and cached for this binder. If no
     * ILangProvider is registered, that first bind throws instead of rendering.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Runs on every bind of a recycled row, so each branch below sets visibility, selection,
     * colours and animation explicitly rather than relying on what a previous match left in the
     * views.
     */
    override fun AppMatchChildListScoreV3AppBinding.convert(
        item: MatchDetailBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<AppMatchChildListScoreV3AppBinding>,
    ) {
        //联赛名称
        tvLeagueName.text = item.competitionName
        // Any string that Color.parseColor rejects (for example an empty or malformed value)
        // throws, and the catch falls back to the skin's primary colour, so a bad league colour
        // never breaks the bind.
        try {
            tvLeagueName.setTextColor(Color.parseColor(item.competitionPrimaryColor))
        }
        catch (ex : Exception){
            tvLeagueName.setTextColor(getSkinColor(KBColor.primary))
        }

        // Sends itemLayout's own id so the receiver can tell a whole-row tap from subscribe or
        // note taps, which send other ids. layoutPosition is read when the tap happens, not when
        // the row is bound.
        itemLayout.onDefaultClick{itemChildClick?.invoke(itemLayout.id, holder.layoutPosition, item)}
        // The text and icon lineup markers are mutually exclusive by language, and both stay
        // hidden unless lineup is 1.
        tvLineup.setVisibleIf(iLangProvider.isChinese() && item.lineup == 1)
        ivLineup.setVisibleIf(!iLangProvider.isChinese() && item.lineup == 1)
        tvTime.text = item.getMatchTimeAboutToday()
        tvTime.setTextColor(getSkinColor(KBColor.subtitle))
        // 未选中状态取负值
        val matchStatusStates = arrayOf(AttrState.Select).map { it.attr }
        // StateListDrawable uses the first state set that matches. The negated Select attr matches
        // whenever the view is not selected, so it picks the off tag, and the plain attr picks the
        // on tag when isSelected is true.
        llMatchStatus.background = StateListDrawable().apply {
            addState(matchStatusStates.map { -it }.toIntArray(), ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_off))
            addState(matchStatusStates.toIntArray(), ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_on))
        }
        // A playing row starts a breathing animation below. Without clearing it first, a recycled
        // view reused for a finished or upcoming match would keep pulsing.
        tvTimePoint.clearAnimation()
        // 先取消上一次的动画

        if(item.isPlaying()) {
            llMatchStatus.isSelected = true
            tvMatchStatus.setTextColor(getSkinColor(KBColor.primary))
            // Half-time, penalty shootout, extra time, or a missing minute all show the short
            // state label with no tick mark. For example, minutes "" becomes "0" through
            // normalizeMinutes, so the label is shown instead of a bare "0'".
            if (item.statusID == FBMatchState.halfTime.code ||
                item.statusID == FBMatchState.penaltyShootout.code ||
                item.statusID == FBMatchState.extraTime.code ||
                normalizeMinutes(item.minutes) == "0"
            ) {
                tvMatchStatus.text =
                    FBMatchState.getMatchStateContentByCode(item.statusID, isShort = true)
                tvTimePoint.text =  ""
            }
            else {
                // A normal running minute, e.g. "67", is shown as 67 followed by a pulsing
                // apostrophe in the primary colour.
                tvMatchStatus.text = normalizeMinutes(item.minutes)
                tvTimePoint.text = "'"
                tvTimePoint.setTextColor(getSkinColor(KBColor.primary))
                val animation = AnimationUtils.loadAnimation(context, R.anim.anim_breathe)
                tvTimePoint.startAnimation(animation)
            }
        }
        else{
            // Not playing: the off background is used, and the text is the short label for the
            // current status code.
            llMatchStatus.isSelected = false
            tvMatchStatus.setTextColor(getSkinColor(KBColor.subtitle))
            tvMatchStatus.text = getMatchStatusText(item)
            tvTimePoint.text = ""
        }

        // Zero recommendations hides the counter entirely. Any other count is injected into the
        // localized "recommended" template.
        if (item.schemeCount == 0) {
            tvRecommendCount.text = ""
            tvRecommendCount.visibility = View.GONE
        } else {
            tvRecommendCount.text = MLang.getDynamicString("recommended", item.schemeCount.toString(), 0)
            tvRecommendCount.visibility = View.VISIBLE
        }
        if(item.hasOt && item.hasPenalty){
            //加时点球-tag

        }
        else if(item.hasOt){
            //加时-tag

        }
        else if(item.hasPenalty){
            //点球-tag

        }
        // Visibility depends only on note being non-blank. The text is assigned afterwards in
        // either case, so a hidden view still holds the current note.
        if(item.note.isNullOrBlank().not()){
            tvOtPenalty.setVisible()
        }
        else{
            tvOtPenalty.setGone()
        }
        
        tvOtPenalty.text = item.note

        // The detail area is cleared and a fresh layout is inflated on every bind. Without
        // removeAllViews, recycled rows would stack one detail layout per bind. inflate uses
        // attachToRoot false so addView can place it.
        llMatchInfo.removeAllViews()
        if (indexMode) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_match_list_index, llMatchInfo, false)
            llMatchInfo.addView(view)
            // adapterPosition is captured here at bind time and baked into the detail layouts'
            // click lambdas. The row click in convert reads layoutPosition at tap time instead.
            initIndexItemLayout(view, item, holder.adapterPosition)
        } else {
            if (tabType == MatchTabConfig.Live.code) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_match_list_liveing, llMatchInfo, false)
                llMatchInfo.addView(view)
                initLiveItemLayout(view, item, holder.adapterPosition)
            } else {
                val view = LayoutInflater.from(context).inflate(R.layout.item_match_list_common, llMatchInfo, false)
                llMatchInfo.addView(view)
                initCommonItemLayout(view, item, holder.adapterPosition)
            }
        }
    }

    /**
     * A count of zero hides the label. Any other value, including a negative one, is shown as its
     * number.
     */
    fun setRedCardCount(textView: TextView, redNum : Int){
        textView.visibility = if (redNum == 0) View.GONE else View.VISIBLE
        textView.text = redNum.toString()
    }

    /**
     * Appends a new red-card badge to listLayout on each call and never removes old ones, so
     * callers pass a container that was just inflated or cleared. The badge is a fixed 10x14dp
     * box. inverted moves the 2dp gap to the left side, which mirrors the away team's row.
     */
    fun addRedCard(listLayout: LinearLayout, redNum : Int, inverted: Boolean = false) {
        val tv = TextView(context)
        tv.visibility = if (redNum == 0) View.GONE else View.VISIBLE
        tv.setBackgroundResource(R.drawable.bg_shape_red_card)
        tv.text = redNum.toString()
        tv.setTextColor(getSkinColor(KBColor.reversal))
        tv.textSize = 10f
        tv.minWidth = 10.dpToPx()
        tv.gravity = Gravity.CENTER
        val layoutParams = LinearLayout.LayoutParams(10.dpToPx(), 14.dpToPx())
        //设置右边距2dp
        if(inverted){
            layoutParams.setMargins(2.dpToPx(), 0, 0, 0)
        }
        else{
            layoutParams.setMargins(0, 0, 2.dpToPx(), 0)
        }
        tv.layoutParams = layoutParams
        listLayout.addView(tv)
    }

    /**
     * Appends a bracketed rank label such as "[3]". The label is hidden when the rank is null or
     * blank. Margins mirror on inverted the same way as the card badges.
     */
    fun addTeamPosition(listLayout: LinearLayout,teamPosition : String?, inverted: Boolean = false) {
        val tv = TextView(context)
        tv.visibility = if (teamPosition.isNullOrBlank()) View.GONE else View.VISIBLE
        tv.text = "[$teamPosition]"
        tv.textSize = 12f
        tv.setTextColor(getSkinColor(KBColor.subtitle))
        tv.gravity = 4
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置右边距2dp
        if(inverted){
            layoutParams.setMargins(2.dpToPx(), 0, 0, 0)
        }
        else{
            layoutParams.setMargins(0, 0, 2.dpToPx(), 0)
        }
        tv.layoutParams = layoutParams
        listLayout.addView(tv)
    }

    fun setYellowCardCount(textView: TextView, yellowNum : Int){
        textView.visibility = if (yellowNum == 0) View.GONE else View.VISIBLE
        textView.text = yellowNum.toString()
    }

    /**
     * Unlike the red badge, the width here wraps content with a 10dp minimum and 2dp side padding,
     * so a two-digit count widens the badge instead of clipping.
     */
    fun addYellowCard(listLayout: LinearLayout, yellowNum : Int, inverted: Boolean = false) {
        val tv = TextView(context)
        tv.visibility = if (yellowNum == 0) View.GONE else View.VISIBLE
        tv.setBackgroundResource(R.drawable.bg_shape_yellow_card)
        tv.text = yellowNum.toString()
        tv.setTextColor(getSkinColor(KBColor.reversal))
        tv.textSize = 10f
        tv.minWidth = 10.dpToPx()
        tv.gravity = Gravity.CENTER
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 14.dpToPx())
        //设置右边距2dp
        if(inverted){
            layoutParams.setMargins(2.dpToPx(), 0, 0, 0)
        }
        else{
            layoutParams.setMargins(0, 0, 2.dpToPx(), 0)
        }
        tv.layoutParams = layoutParams
        tv.setPadding(2.dpToPx(), 0, 2.dpToPx(), 0)
        listLayout.addView(tv)
    }

    /**
     * Colours an odds value by its move from the initial value. For example, 1.95 against an
     * initial 1.85 gives danger, 1.80 gives success, and an equal value or a missing side gives
     * subtitle.
     */
    fun compareOddColor(index: Double?, initIndex: Double?): Int {
        if (index == null || initIndex == null) {
            return getSkinColor(KBColor.subtitle)
        }
        return if (index > initIndex) {
            getSkinColor(KBColor.danger)
        } else if (index < initIndex) {
            getSkinColor(KBColor.success)
        } else {
            getSkinColor(KBColor.subtitle)
        }
    }

    /**
     * Blank means empty or whitespace only, so both "" and " " become "0". Any other text,
     * including "0" itself, is returned unchanged.
     */
    fun normalizeMinutes(time: String): String {
        return if (time.isBlank()) {
            "0"
        } else {
            time
        }
    }

    /**
     * Always the short form of the state text, which fits the narrow status tag.
     */
    fun getMatchStatusText(bean: MatchDetailBean): String {
        return FBMatchState.getMatchStateContentByCode(bean.statusID, isShort = true)
    }

    /**
     * Binds the default detail layout: teams, logos, live markers, live-room strip, rank labels,
     * cards, sub-score, main score and, on the Followed tab, the user's note.
     */
    fun initCommonItemLayout(view: View, data: MatchDetailBean, position: Int) {
        val binding = ItemMatchListCommonBinding.bind(view)
        val subscribeStates = arrayOf(AttrState.Select).map { it.attr }
        // Same first-match state-list technique as the status tag: off when not selected, on when
        // selected.
        binding.ivSubscribe.setImageDrawable(StateListDrawable().apply {
            addState(subscribeStates.map { -it }.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_off))
            addState(subscribeStates.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_on))
        })
        binding.ivSubscribe.isSelected = data.subscribed
        // The toggle happens only when checkLoggedIn returns true. The bean is changed in place
        // before the callback fires, so the receiver sees the new value and later rebinds of the
        // same bean keep it.
        binding.ivSubscribe.onDefaultClick{
            if (UserInfoStore.checkLoggedIn()) {
                data.subscribed = !data.subscribed
                binding.ivSubscribe.isSelected = data.subscribed
                itemChildClick?.invoke(binding.ivSubscribe.id, position, data)
            }
        }
        binding.tvHomeTeam.text = data.homeTeamName
        binding.ivHomeLogo.loadTeamLogo(data.homeTeamLogo)
        binding.tvAwayTeam.text = data.awayTeamName
        binding.ivAwayLogo.loadTeamLogo(data.awayTeamLogo)
        // Both live indicators start hidden, so only the branches below can reveal the tag.
        binding.ivLiveTag.setGone()
        binding.rlLiveHead.setGone()
        binding.ivLiveHeadBg.clearAnimation()

        if((data.live?.live_status == 0 || data.live?.live_status == 1)){
        }
        // liveVideo takes priority over mlive when both are 1. If neither is 1 the tag stays
        // hidden. rlLiveHead is never shown in this layout.
        if(data.liveVideo == 1) {
            binding.ivLiveTag.setVisible()
            binding.rlLiveHead.setGone()
            binding.ivLiveTag.setImageResource(R.drawable.ic_match_tag_live)
        }
        else if(data.mlive == 1){
            binding.ivLiveTag.setVisible()
            binding.rlLiveHead.setGone()
            binding.ivLiveTag.setImageResource(R.drawable.ic_match_live_anim)
        }

        var liveInfoList = data?.lives ?: arrayListOf()
        // The lambda's position is the tapped live item's index in liveInfoList, not the row
        // position. An index with no item navigates with liveId 0 while still passing matchId.
        val matchLiveChildAdapter = MatchLiveChildAdapter(callback = { position ->
            TheRouter.build("native/football/match/detail").withLong("matchId", data.matchID)
                .withLong("liveId", liveInfoList.getOrNull(position)?.id ?: 0L).navigation()
        })
        // A horizontal strip of live rooms is built with a new adapter on every bind, because this
        // layout is inflated fresh each time.
        binding.rvLiveList.setupRecyclerView(
            adapter = matchLiveChildAdapter,
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            ),
            itemDecoration = SpaceItemDecoration(12, -1)
        )
        // Gets a mutable copy of the lives list. The strip is shown only when at least one live
        // exists.
        matchLiveChildAdapter.setNewInstance(liveInfoList.toMutableList())
        if(liveInfoList.isNotEmpty()){
            binding.rvLiveList.setVisible()
        }
        else
        {
            binding.rvLiveList.setGone()
        }


        // bindTeamInfo clears llHomeInfo and adds the rank label. A 4x10dp spacer is then inserted
        // at index 0, ahead of the rank. This order matters, because calling bindTeamInfo after
        // the insert would remove the spacer.
        bindTeamInfo(binding.llHomeInfo, data, true, inverted = false)
        binding.llHomeInfo.addView(
            TextView(context).apply {
            this.layoutParams = LinearLayout.LayoutParams(4.dpToPx(), 10.dpToPx())
        }, 0)
        setRedCardCount(binding.tvHomeRedCardNum, data.homeRed)
        setYellowCardCount(binding.tvHomeYellowCardNum, data.homeYellow)

        bindTeamInfo(binding.llAwayInfo, data, false, inverted = true)
        binding.llAwayInfo.addView(
            TextView(context).apply {
            this.layoutParams = LinearLayout.LayoutParams(4.dpToPx(), 10.dpToPx())
        }, 0)
        setRedCardCount(binding.tvAwayRedCardNum, data.awayRed)
        setYellowCardCount(binding.tvAwayYellowCardNum, data.awayYellow)

        // Fills and shows or hides the half-time and corner line according to tab and status.
        bindSubScore(data, binding.tvSubScore, binding.clMatchInfo)

        val homeNormalScore = data.homeNormalScore
        val awayNormalScore = data.awayNormalScore
        // Playing shows "home-away" in primary at 19sp. Not started shows "VS". Finished shows the
        // score in the title colour. Any other status code falls back to "VS" in subtitle, so only
        // playing and finished matches ever show numbers here.
        if (data.isPlaying()) {
            binding.tvScore.text = "$homeNormalScore-$awayNormalScore"
            binding.tvScore.setTextColor(getSkinColor(KBColor.primary))
            binding.tvScore.textSize = 19f
        } else if (data.statusID == FBMatchState.notStart.code) {
            binding.tvScore.text = "VS"
            binding.tvScore.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvScore.textSize = 16f
        } else if (data.statusID == FBMatchState.finished.code) {
            binding.tvScore.text = "$homeNormalScore-$awayNormalScore"
            binding.tvScore.setTextColor(getSkinColor(KBColor.title))
            binding.tvScore.textSize = 19f
        } else {
            binding.tvScore.text = "VS"
            binding.tvScore.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvScore.textSize = 16f
        }

        // Note markers and the note bar start hidden and are revealed only on the Followed tab.
        binding.ivHomeNoteSelect.setGone()
        binding.ivAwayNoteSelect.setGone()
        binding.llMatchNote.setGone()
        if (tabType == MatchTabConfig.Followed.code && !indexMode) {
            binding.llMatchNote.setVisible()
            // No note, or focus_team_id 0, means no team is chosen. A match against homeTeamID
            // marks the home side and colours its name danger. The away check below runs
            // independently.
            if (data.userNote == null || data.userNote?.focus_team_id == 0L) {

            } else if (data.homeTeamID == data.userNote?.focus_team_id) {
                binding.ivHomeNoteSelect.setVisible()
                binding.tvHomeTeam.applyTextColor(KBColor.danger)
            }
            if (data.userNote == null|| data.userNote?.focus_team_id == 0L) {

            } else if (data.awayTeamID == data.userNote?.focus_team_id) {
                binding.ivAwayNoteSelect.setVisible()
                binding.tvAwayTeam.applyTextColor(KBColor.danger)
            }
            // An empty or blank note shows the "Add_Note" prompt with an icon on the card
            // background. Otherwise the note text is shown in danger on a fixed colour literal
            // rather than a skin colour.
            if (data.userNote?.content.isNullOrBlank()) {
                binding.ivMatchNote.setVisible()
                binding.tvMatchNote.text = MLang.getString("Add_Note")
                binding.tvMatchNote.applyTextColor(KBColor.content)
                binding.llMatchNote.shapeDrawableBuilder.apply {
                    setSolidColor(getSkinColor(KBColor.cardBg))
                }.intoBackground()
            } else {
                binding.ivMatchNote.setGone()
                binding.tvMatchNote.text = data.userNote?.content ?: ""
                binding.tvMatchNote.applyTextColor(KBColor.danger)
                binding.llMatchNote.shapeDrawableBuilder.apply {
                    setSolidColor(0x0DE73125)
                }.intoBackground()
            }
        }

        // Sends the note bar's id, or 0 when the listener receives no view, along with the
        // position captured at bind time.
        binding.llMatchNote.onDefaultClick{
            itemChildClick?.invoke(it?.id ?: 0, position, data)
        }
    }

    /**
     * Binds the odds layout used in index mode: scores with a winner mark, card badges, and three
     * odds markets (eu, asia, bs). Each market value is coloured by its move from initOdds, and a
     * closed market is overwritten with a sealed display.
     */
    fun initIndexItemLayout(view: View, data: MatchDetailBean, position: Int) {
        //数据清洗
        if (data.statusID == FBMatchState.finished.code) {
            // This overwrites odds on the shared bean itself. Every later bind of this bean, in
            // any layout, sees preOdds as its odds, and the colour comparisons below then measure
            // preOdds against initOdds.
            data.odds = data.preOdds
        }

        val binding = ItemMatchListIndexBinding.bind(view)
        val subscribeStates = arrayOf(AttrState.Select).map { it.attr }
        binding.ivSubscribe.setImageDrawable(StateListDrawable().apply {
            addState(subscribeStates.map { -it }.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_off))
            addState(subscribeStates.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_on))
        })
        binding.ivSubscribe.isSelected = data.subscribed
        // The tap target is the larger rlSubscribe container, but the id reported is
        // ivSubscribe's, so receivers get the same id as in the other two layouts.
        binding.rlSubscribe.onDefaultClick{
            if (UserInfoStore.checkLoggedIn()) {
                data.subscribed = !data.subscribed
                binding.ivSubscribe.isSelected = data.subscribed
                itemChildClick?.invoke(binding.ivSubscribe.id, position, data)
            }
        }
        binding.tvHomeTeam.text = data.homeTeamName
        binding.tvAwayTeam.text = data.awayTeamName
        binding.tvHomeScore.text = data.homeNormalScore.toString()
        binding.tvAwayScore.text = data.awayNormalScore.toString()
        // Badges are appended to containers that were just inflated, so they never accumulate.
        // Home badges keep their gap on the right. Away badges pass inverted to mirror the gap
        // onto the left.
        addYellowCard(binding.llHomeInfo, data.homeYellow)
        addRedCard(binding.llHomeInfo, data.homeRed)
        addYellowCard(binding.llAwayInfo, data.awayYellow, inverted = true)
        addRedCard(binding.llAwayInfo, data.awayRed, inverted = true)

        bindSubScore(data, binding.tvSubScore, binding.clMatchInfo)

        // Both win marks start hidden. The when below reveals one only for win 1 (home) or 2
        // (away). Win 0, or any other value, leaves both hidden.
        binding.ivHomeWin.setInvisible()
        binding.ivAwayWin.setInvisible()
        if (data.isPlaying()) {
            binding.tvHomeScore.setTextColor(getSkinColor(KBColor.primary))
            binding.tvAwayScore.setTextColor(getSkinColor(KBColor.primary))
        } else if (data.isNotStart() || data.isException()) {
            binding.tvHomeScore.text = ""
            binding.tvAwayScore.text = ""
        } else {
            when (data.win) {
                0 -> {
                    binding.ivHomeWin.setInvisible()
                    binding.ivAwayWin.setInvisible()
                    binding.tvHomeScore.setTextColor(getSkinColor(KBColor.title))
                    binding.tvAwayScore.setTextColor(getSkinColor(KBColor.title))
                }

                1 -> {
                    binding.ivHomeWin.setVisible()
                    binding.ivAwayWin.setInvisible()
                    binding.tvHomeScore.setTextColor(getSkinColor(KBColor.title))
                    binding.tvAwayScore.setTextColor(getSkinColor(KBColor.subtitle))
                }

                2 -> {
                    binding.ivHomeWin.setInvisible()
                    binding.ivAwayWin.setVisible()
                    binding.tvHomeScore.setTextColor(getSkinColor(KBColor.subtitle))
                    binding.tvAwayScore.setTextColor(getSkinColor(KBColor.title))
                }
            }
        }

        // Each market block is shown only when that market exists in odds. A missing market hides
        // its block, while the labels below are still filled with formatted nulls.
        binding.lleu.apply {
            if (data.odds?.eu != null) {
                setVisible()
            } else {
                setInvisible()
            }
        }
        binding.llAsia.apply {
            if (data.odds?.asia != null) {
                setVisible()
            } else {
                setInvisible()
            }
        }

        binding.llBs.apply {
            if (data.odds?.bs != null) {
                setVisible()
            } else {
                setInvisible()
            }
        }


        // Every title ends with a space so it sits apart from its value. Values pass through
        // oddFormatterWithDouble, and toString() turns whatever it returns into text.
        binding.tvHomeEuTitle.text = MLang.getString("host") + " "
        binding.tvHomeEu.text = (oddFormatterWithDouble(data.odds?.eu?.home)).toString()
        binding.tvDrawEuTitle.text = MLang.getString("flat") + " "
        binding.tvDrawEu.text = (oddFormatterWithDouble(data.odds?.eu?.draw)).toString()
        binding.tvAwayEuTitle.text = MLang.getString("away") + " "
        binding.tvAwayEu.text = (oddFormatterWithDouble(data.odds?.eu?.away)).toString()

        binding.tvHomeAsiaTitle.text = MLang.getString("host") + " "
        binding.tvHomeAsia.text = (oddFormatterWithDouble(data.odds?.asia?.home)).toString()
        // The asia middle value is a signed handicap, with null treated as 0.0. A value of 0 or
        // more uses the "let" label and a negative one uses "by", both showing the magnitude. For
        // example, -0.5 shows "by" 0.5 and 0.25 shows "let" 0.25.
        val value = data.odds?.asia?.draw ?: 0.0
        if (value >= 0.0) {
            binding.tvDrawAsiaTitle.text = MLang.getString("let") + " "
            binding.tvDrawAsia.text = (oddFormatterWithDouble(Math.abs(value))).toString()
        } else {
            binding.tvDrawAsiaTitle.text = MLang.getString("by") + " "
            binding.tvDrawAsia.text = (oddFormatterWithDouble(Math.abs(value))).toString()
        }
        binding.tvAwayAsiaTitle.text = MLang.getString("away") + " "
        binding.tvAwayAsia.text = (oddFormatterWithDouble(data.odds?.asia?.away)).toString()

        binding.tvHomeBsTitle.text = MLang.getString("big1") + " "
        binding.tvHomeBs.text = (oddFormatterWithDouble(data.odds?.bs?.home)).toString()
        binding.tvDrawBsTitle.text = MLang.getString("total2") + " "
        binding.tvDrawBs.text = (oddFormatterWithDouble(data.odds?.bs?.draw)).toString()
        binding.tvAwayBsTitle.text = MLang.getString("Small1") + " "
        binding.tvAwayBs.text = (oddFormatterWithDouble(data.odds?.bs?.away)).toString()

        // Each title and value pair is coloured identically by comparing the current market value
        // with its initOdds counterpart, through compareOddColor.
        binding.tvHomeEuTitle.setTextColor(
            compareOddColor(
                data.odds?.eu?.home,
                data.initOdds?.eu?.home
            )
        )
        binding.tvHomeEu.setTextColor(
            compareOddColor(
                data.odds?.eu?.home,
                data.initOdds?.eu?.home
            )
        )
        binding.tvDrawEuTitle.setTextColor(
            compareOddColor(
                data.odds?.eu?.draw,
                data.initOdds?.eu?.draw
            )
        )
        binding.tvDrawEu.setTextColor(
            compareOddColor(
                data.odds?.eu?.draw,
                data.initOdds?.eu?.draw
            )
        )
        binding.tvAwayEuTitle.setTextColor(
            compareOddColor(
                data.odds?.eu?.away,
                data.initOdds?.eu?.away
            )
        )
        binding.tvAwayEu.setTextColor(
            compareOddColor(
                data.odds?.eu?.away,
                data.initOdds?.eu?.away
            )
        )

        binding.tvHomeAsiaTitle.setTextColor(
            compareOddColor(
                data.odds?.asia?.home,
                data.initOdds?.asia?.home
            )
        )
        binding.tvHomeAsia.setTextColor(
            compareOddColor(
                data.odds?.asia?.home,
                data.initOdds?.asia?.home
            )
        )
        binding.tvDrawAsiaTitle.setTextColor(
            compareOddColor(
                data.odds?.asia?.draw,
                data.initOdds?.asia?.draw
            )
        )
        binding.tvDrawAsia.setTextColor(
            compareOddColor(
                data.odds?.asia?.draw,
                data.initOdds?.asia?.draw
            )
        )
        binding.tvAwayAsiaTitle.setTextColor(
            compareOddColor(
                data.odds?.asia?.away,
                data.initOdds?.asia?.away
            )
        )
        binding.tvAwayAsia.setTextColor(
            compareOddColor(
                data.odds?.asia?.away,
                data.initOdds?.asia?.away
            )
        )

        binding.tvHomeBsTitle.setTextColor(
            compareOddColor(
                data.odds?.bs?.home,
                data.initOdds?.bs?.home
            )
        )
        binding.tvHomeBs.setTextColor(
            compareOddColor(
                data.odds?.bs?.home,
                data.initOdds?.bs?.home
            )
        )
        binding.tvDrawBsTitle.setTextColor(
            compareOddColor(
                data.odds?.bs?.draw,
                data.initOdds?.bs?.draw
            )
        )
        binding.tvDrawBs.setTextColor(
            compareOddColor(
                data.odds?.bs?.draw,
                data.initOdds?.bs?.draw
            )
        )
        binding.tvAwayBsTitle.setTextColor(
            compareOddColor(
                data.odds?.bs?.away,
                data.initOdds?.bs?.away
            )
        )
        binding.tvAwayBs.setTextColor(
            compareOddColor(
                data.odds?.bs?.away,
                data.initOdds?.bs?.away
            )
        )

        // Runs after the colouring so a closed market wins. The titles are blanked, the sides show
        // "-", the middle shows the localized "seal_up" text, and all six views turn subtitle,
        // discarding any movement colour.
        if (data.odds?.eu?.closed == 1) {
            binding.tvHomeEuTitle.text = ""
            binding.tvHomeEu.text = "-"
            binding.tvDrawEuTitle.text = ""
            binding.tvDrawEu.text = MLang.getString("seal_up").toString()
            binding.tvAwayEuTitle.text = ""
            binding.tvAwayEu.text = "-"

            binding.tvHomeEuTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvHomeEu.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvDrawEuTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvDrawEu.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayEuTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayEu.setTextColor(getSkinColor(KBColor.subtitle))
        }
        if (data.odds?.asia?.closed == 1) {
            binding.tvHomeAsiaTitle.text = ""
            binding.tvHomeAsia.text = "-"
            binding.tvDrawAsiaTitle.text = ""
            binding.tvDrawAsia.text = MLang.getString("seal_up").toString()
            binding.tvAwayAsiaTitle.text = ""
            binding.tvAwayAsia.text = "-"

            binding.tvHomeAsiaTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvHomeAsia.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvDrawAsiaTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvDrawAsia.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayAsiaTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayAsia.setTextColor(getSkinColor(KBColor.subtitle))
        }
        if (data.odds?.bs?.closed == 1) {
            binding.tvHomeBsTitle.text = ""
            binding.tvHomeBs.text = "-"
            binding.tvDrawBsTitle.text = ""
            binding.tvDrawBs.text = MLang.getString("seal_up").toString()
            binding.tvAwayBsTitle.text = ""
            binding.tvAwayBs.text = "-"

            binding.tvHomeBsTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvHomeBs.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvDrawBsTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvDrawBs.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayBsTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayBs.setTextColor(getSkinColor(KBColor.subtitle))
        }
    }

    /**
     * Binds the Live tab layout. It shows the score for any status, the team events in two lists,
     * and an anchor avatar when a live room is waiting or in progress.
     */
    fun initLiveItemLayout(view: View, data: MatchDetailBean, position: Int) {
        val binding = ItemMatchListLiveingBinding.bind(view)
        //初始化数据
        val subscribeStates = arrayOf(AttrState.Select).map { it.attr }
        binding.ivSubscribe.setImageDrawable(StateListDrawable().apply {
            addState(subscribeStates.map { -it }.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_off))
            addState(subscribeStates.toIntArray(), ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_on))
        })
        binding.tvHomeTeam.text = data.homeTeamName
        binding.tvAwayTeam.text = data.awayTeamName
        val homeNormalScore = data.homeNormalScore
        val awayNormalScore = data.awayNormalScore
        // The score is shown even before kickoff, in primary while playing and in title otherwise.
        // This differs from the common layout, which shows "VS".
        binding.tvScore.setTextColor(getSkinColor(if(data.isPlaying()) KBColor.primary else  KBColor.title))
        binding.tvScore.text = "$homeNormalScore-$awayNormalScore"
        binding.ivHomeTeamLogo.loadTeamLogo(data.homeTeamLogo)
        binding.ivAwayTeamLogo.loadTeamLogo(data.awayTeamLogo)
        binding.ivSubscribe.isSelected = data.subscribed
        binding.ivSubscribe.onDefaultClick{
            if (UserInfoStore.checkLoggedIn()) {
                data.subscribed = !data.subscribed
                binding.ivSubscribe.isSelected = data.subscribed
                itemChildClick?.invoke(binding.ivSubscribe.id,position, data)
            }
        }
        // Same order as the common layout: bindTeamInfo first, then the spacer inserted at index
        // 0.
        bindTeamInfo(binding.llHomeInfo, data, true, inverted = false)
        binding.llHomeInfo.addView(TextView(context).apply {
            this.layoutParams = LinearLayout.LayoutParams(4.dpToPx(), 10.dpToPx())
        }, 0)
        setRedCardCount(binding.tvHomeRedCardNum, data.homeRed)
        setYellowCardCount(binding.tvHomeYellowCardNum, data.homeYellow)

        bindTeamInfo(binding.llAwayInfo, data, false, inverted = true)
        binding.llAwayInfo.addView(TextView(context).apply {
            this.layoutParams = LinearLayout.LayoutParams(4.dpToPx(), 10.dpToPx())
        }, 0)
        setRedCardCount(binding.tvAwayRedCardNum, data.awayRed)
        setYellowCardCount(binding.tvAwayYellowCardNum, data.awayYellow)

        bindSubScore(data, binding.tvSubScore, binding.clMatchInfo)

        binding.rvHomeEvents.apply {
            // eventSide 1 feeds home incidents and 2 feeds away incidents. A new adapter is
            // attached on every bind because the layout itself is new.
            val matchListEventAdapter = MatchListEventAdapter(eventSide = 1).apply {
                setNewInstance(data.getHomeIncidents()?.toMutableList())
            }
            binding.rvHomeEvents.setupRecyclerView(
                adapter = matchListEventAdapter,
            )
        }
        binding.rvAwayEvents.apply {
            val matchListEventAdapter = MatchListEventAdapter(eventSide = 2).apply {
                setNewInstance(data.getAwayIncidents()?.toMutableList())
            }
            binding.rvAwayEvents.setupRecyclerView(
                adapter = matchListEventAdapter
            )

        }
        // Live indicators start hidden, and the avatar's background animation is stopped before
        // the state check.
        binding.ivLiveTag.setGone()
        binding.rlLiveHead.setGone()
        binding.ivLiveHeadBg.clearAnimation()

        // live_status 0 shows the waiting tag with no pulse. Status 1 shows the progress tag and a
        // breathing ring behind the avatar. A null live or any other status hides the avatar
        // block.
        if(data.live != null && (data.live?.live_status == 0 || data.live?.live_status == 1)) {
            binding.rlLiveHead.setVisible()
            binding.ivLiveTag.setGone()
            binding.ivLiveHead.loadUserAvatar(data.live?.avatar)
            if(data.live?.live_status == 0){
                binding.tvLiveStateTag.setBackgroundResource(R.drawable.ic_live_tag_wait)
                binding.ivLiveHeadBg.setGone()
            }
            else{
                binding.tvLiveStateTag.setBackgroundResource(R.drawable.ic_live_tag_progress)
                val animation = AnimationUtils.loadAnimation(context, R.anim.anim_breathe)
                binding.ivLiveHeadBg.startAnimation(animation)
                binding.ivLiveHeadBg.setVisible()
            }
        }
        else{
            binding.ivLiveTag.setGone()
            binding.rlLiveHead.setGone()
        }
    }

    /**
     * Builds a line such as "Half:1-0 horn:5-3" from localized labels. homeCorn -1 omits the
     * corner part, giving "Half:1-0". The text is built even when the line is then hidden.
     */
    fun bindSubScore(
        itemData: MatchDetailBean,
        tvSubScore: TextView,
        tvSubScoreContainer: View
    ) {
        val scoreStr = StringBuilder()
        scoreStr.append(MLang.getString("Half")).append(":").append(itemData.homeHalfScore)
            .append("-")
            .append(itemData.awayHalfScore)
        if (itemData.homeCorn != -1) {
            scoreStr.append(" ").append(MLang.getString("horn")).append(":")
                .append(itemData.homeCorn).append("-")
                .append(itemData.awayCorn)
        }
        tvSubScore.text = scoreStr.toString()
        // The Schedule tab always hides the line. Not-started and exception matches hide it on
        // other tabs. Every remaining case shows both the text and its container.
        if (tabType == MatchTabConfig.Schedule.code) {
            tvSubScore.setGone()
            tvSubScoreContainer.setVisibleIf(false)
        } else if (itemData.isNotStart() || itemData.isException()) {
            tvSubScore.setGone()
            tvSubScoreContainer.setVisibleIf(false)
        } else {
            tvSubScore.setVisible()
            tvSubScoreContainer.setVisibleIf(true)
        }
    }

    /**
     * Clears listLayout and adds exactly one rank label for the chosen side. Callers that add
     * spacers or badges must do so after this call, or the clear would remove them.
     */
    fun bindTeamInfo(
        listLayout: LinearLayout,
        item: MatchDetailBean,
        isHome: Boolean = true,
        inverted: Boolean = false
    ) {
        listLayout.removeAllViews()
        val teamPosition = if(isHome) item.getNumHomePosition() else item.getNumAwayPosition()
        if (inverted)
        {
            addTeamPosition(listLayout, teamPosition, inverted)
        }
        else{
            addTeamPosition(listLayout, teamPosition, inverted)
        }
    }
}
