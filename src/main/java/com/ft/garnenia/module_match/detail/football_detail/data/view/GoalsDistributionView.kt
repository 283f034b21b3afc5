/*
 * Shows a goals-distribution card that compares the home and away teams, with one row of score
 * cells for each side. bindMatchData stores the match and the distribution, fills in the logos and
 * names, then calls renderScores. renderScores clears both rows and rebuilds them from the stored
 * data. The toggle button flips `select` and renders again, switching between all-match data and
 * venue-only data. Tapping a team logo or name opens a team page built from the stored detailInfo.
 * init runs refreshTitleAndColors once, and it stays public so callers can run it again.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.ItemGoalsDistributionDataBinding
import com.ft.garnenia.module_match.databinding.MatchLayoutGoalsDistributionBinding
import com.ft.garnenia.module_match.detail.bean.GoalDistribution
import com.therouter.TheRouter

class GoalsDistributionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before any other member reads it, so later methods can use it without a
     * null check.
     */
    lateinit var binding: MatchLayoutGoalsDistributionBinding
    // When true, the home side shows only home matches and the away side only away matches
    var select = false

    /**
     * Kept after bindMatchData so that a toggle can re-render without the caller binding again; it
     * is null until the first bind.
     */
    var goalDistribution: GoalDistribution? = null
    var detailInfo: MatchDetailBean? = null

    init {
        binding = MatchLayoutGoalsDistributionBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.match_layout_goals_distribution, this)
        )

        // These starting colors match the unselected state, the same colors onCoHostClick restores
        // when `select` turns false again.
        binding.tvCoHostAndGuest.apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.content))
            setSelectColor(KBSkinUtil.getColorValue(KBColor.primary))
            applyColors(
                KBSkinUtil.getColorValue(KBColor.cardBg),
                KBSkinUtil.getColorValue(KBColor.cardBg)
            )
            setOnClickListener {
                onCoHostClick(this)
            }
        }
        binding.ivHomeLogo.onDefaultClick {
            openHomeTeamPage()
        }
        binding.tvHomeName.onDefaultClick {
            openHomeTeamPage()
        }
        binding.ivAwayLogo.onDefaultClick {
            openAwayTeamPage()
        }
        binding.tvAwayName.onDefaultClick {
            openAwayTeamPage()
        }

        refreshTitleAndColors()
    }

    /**
     * Selected state uses the primary color for the text and both shape colors, the second at
     * factor 0.1f. Unselected returns to the content text color and the card background.
     */
    private fun onCoHostClick(tvCoHostAndGuest: ShapeTextView) {
        select = !select
        tvCoHostAndGuest.setTextColor(
            KBSkinUtil.getColorValue(
                if (select) KBColor.primary else KBColor.content
            )
        )
        tvCoHostAndGuest.applyColors(
            KBSkinUtil.getColorValue(
                if (select) KBColor.primary else KBColor.cardBg
            ),
            if (select)
                KBSkinUtil.getColorValue(KBColor.primary, 0.1f)
            else
                KBSkinUtil.getColorValue(KBColor.cardBg)
        )
        // A re-render is needed because `select` decides which data set renderScores reads.
        renderScores()
    }

    fun refreshTitleAndColors() {
        binding.tvTitle.text = MLang.getString("Goal_distribution")
        binding.tvTip.text = "(${MLang.getString("same_competition1")})"
        binding.tvCoHostAndGuest.text = MLang.getString("Same_host")

        binding.tvTitle.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvTip.setTextColor(KBSkinUtil.getColorValue(KBColor.tip))
        binding.tvHomeName.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvAwayName.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvMinute1.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvMinute2.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvMinute3.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvMinute4.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvMinute5.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvMinute6.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvMinute7.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
    }

    /**
     * Accepts nulls, so a null detailInfo leaves the names empty and passes null logo URLs to
     * loadTeamLogo.
     */
    fun bindMatchData(detailInfo: MatchDetailBean?, goalDistribution: GoalDistribution?) {
        this.detailInfo = detailInfo
        this.goalDistribution = goalDistribution
        binding.ivHomeLogo.loadTeamLogo(detailInfo?.homeTeamLogo)
        binding.ivAwayLogo.loadTeamLogo(detailInfo?.awayTeamLogo)
        binding.tvHomeName.text = detailInfo?.homeTeamName
        binding.tvAwayName.text = detailInfo?.awayTeamName
        renderScores()
    }

    fun renderScores() {
        // With `select` false the view uses home.all; with it true it uses home.home. The away
        // side below does the same with away.all and away.away.
        val homeData = if (!select) goalDistribution?.home?.all else goalDistribution?.home?.home

        val awayData = if (!select) goalDistribution?.away?.all else goalDistribution?.away?.away

        // Missing data counts as 0, so if both sides are missing the result is a 0–0 tie.
        val homeTotal = homeData?.total ?: 0L
        val awayTotal = awayData?.total ?: 0L

        // Both comparisons include equality, so a tie highlights both sides. For example, 5 vs 5
        // gives warn colors to both; 7 vs 3 gives warn to home and subtitle to away.
        val homeTextMaxColor =
            KBSkinUtil.getColorValue(if (homeTotal >= awayTotal) KBColor.warn else KBColor.subtitle)
        val homeBgColor =
            if (homeTotal >= awayTotal) KBSkinUtil.getColorValue(
                KBColor.warn, 0.7f
            ) else KBSkinUtil.getColorValue(KBColor.subtitle, 0.4f)

        val awayTextMaxColor =
            KBSkinUtil.getColorValue(if (homeTotal <= awayTotal) KBColor.warn else KBColor.subtitle)
        val awayBgColor =
            if (homeTotal <= awayTotal) KBSkinUtil.getColorValue(
                KBColor.warn, 0.7f
            ) else KBSkinUtil.getColorValue(KBColor.subtitle, 0.4f)

        binding.tvHomeTotal.apply {
            text = homeTotal.toString()
            setTextColor(
                homeTextMaxColor
            )
        }
        binding.tvAwayTotal.apply {
            text = awayTotal.toString()
            setTextColor(awayTextMaxColor)
        }

        // 获取最大值
        var maxNum = 0L
        // Only the first element of each entry is read. Because maxNum starts at 0, an all-zero
        // row matches maxNum in every cell, and every cell gets the highlight color. Equal maxima
        // are all highlighted, so [2],[5],[5] marks two cells.
        homeData?.scored?.forEach {
            if (maxNum < it[0]) maxNum = it[0]
        }

        // Clearing first is required because renderScores runs on every toggle and bind; otherwise
        // new cells would add onto the old ones.
        binding.llHomeScore.removeAllViews()
        homeData?.scored?.forEachIndexed { index, l ->
            val scoreView = ItemGoalsDistributionDataBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_goals_distribution_data, null)
            )
            val lp = LinearLayout.LayoutParams(27.dpToPx(), 25.dpToPx())
            // The fixed 27×25 dp size sets each cell's base size, and a weight of 1 shares any
            // space left in the row among the cells.
            lp.weight = 1f
            scoreView.tvText.text = l[0].toString()
            scoreView.tvText.textSize = 12f
            // Only the fourth cell (index 3) gets an 8 dp left margin, which splits the first
            // three cells from the rest.
            if ((index == 3)) {
                lp.setMargins(8.dpToPx(), 0, 0, 0)
            }
            scoreView.tvText.layoutParams = lp
            // Text uses the background color so that it shows against the filled highlight or base
            // color.
            scoreView.tvText.setTextColor(KBSkinUtil.getColorValue(KBColor.background))
            scoreView.tvText.setBackgroundColor(
                if (maxNum == l[0]) homeTextMaxColor else homeBgColor
            )
            binding.llHomeScore.addView(scoreView.root)
        }

        // 获取最大值
        var maxNum2 = 0L
        awayData?.scored?.forEach {
            if (maxNum2 < it[0]) maxNum2 = it[0]
        }

        binding.llAwayScore.removeAllViews()
        // Builds the away row the same way as the home row, except that it does not set textSize,
        // so these cells keep the size from the item layout.
        awayData?.scored?.forEachIndexed { index, l ->
            val scoreView = ItemGoalsDistributionDataBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_goals_distribution_data, null)
            )
            val lp = LinearLayout.LayoutParams(27.dpToPx(), 25.dpToPx())
            lp.weight = 1f
            scoreView.tvText.text = l[0].toString()
            if ((index == 3)) {
                lp.setMargins(8.dpToPx(), 0, 0, 0)
            }
            scoreView.tvText.layoutParams = lp
            scoreView.tvText.setTextColor(KBSkinUtil.getColorValue(KBColor.background))
            scoreView.tvText.setBackgroundColor(
                if (maxNum2 == l[0]) awayTextMaxColor else awayBgColor,
            )
            binding.llAwayScore.addView(scoreView.root)
        }
    }

    /**
     * A missing away team id is sent as 0L; the name and logo extras may be null.
     */
    private fun openAwayTeamPage() {
        TheRouter.build("native/team/teamHomePage")
            .withString("teamNameStr", detailInfo?.awayTeamName)
            .withString("teamLogoStr", detailInfo?.awayTeamLogo)
            .withLong("teamId", detailInfo?.awayTeamID ?: 0L).navigation()
    }

    /**
     * Mirrors openAwayTeamPage with the home team's fields, and sends 0L when the id is missing.
     */
    private fun openHomeTeamPage() {
        TheRouter.build("native/team/teamHomePage")
            .withString("teamNameStr", detailInfo?.homeTeamName)
            .withString("teamLogoStr", detailInfo?.homeTeamLogo)
            .withLong("teamId", detailInfo?.homeTeamID ?: 0L).navigation()
    }

}
