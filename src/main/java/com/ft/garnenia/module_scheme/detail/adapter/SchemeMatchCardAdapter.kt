/*
 * Binds one card per Matche in a scheme. convert fills in the league, time, confidence bar, hit
 * badge and a stacked list of SchemeMatchOddBar rows, then bindMatchInfo lays out the teams and
 * the score. The matchType passed to the constructor decides the team order and is copied into
 * each item as it binds, so changing the field only affects rows bound afterwards.
 */
package com.ft.garnenia.module_scheme.detail.adapter

import android.view.ViewGroup
import android.widget.Space
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.bean.Matche
import com.ft.garnenia.lib_base.bean.isException
import com.ft.garnenia.lib_base.bean.isNotStart
import com.ft.garnenia.lib_base.bean.isPlaying
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.databinding.ItemCardSchemeMatchBinding

class SchemeMatchCardAdapter(
    var matchType: Int
) : SLSimpleQuickAdapter<Matche, ItemCardSchemeMatchBinding>() {

    override fun ItemCardSchemeMatchBinding.convert(item: Matche) {
        // Stamps the adapter's sport type onto the item on every bind and overwrites whatever type
        // the item had.
        item.matchType = this@SchemeMatchCardAdapter.matchType
        tvMatchPlayType.text = item.lotteryTag
        tvLeagueName.text = item.competitionName
        // matchTime is in seconds, so it is multiplied into milliseconds; a null time becomes 0,
        // which formats as the epoch start.
        tvMatchTime.text = formatChatTime(((item.matchTime ?: 0L) * 1000L), "MM/dd HH:mm")
        // Only confidence 6 or 5 shows a star bar; any other value hides both bars.
        if (item.confidence == 6) setVisible(ivSixStarBar) else setGone(ivSixStarBar)
        if (item.confidence == 5) setVisible(ivFiveStarBar) else setGone(ivFiveStarBar)
        // The badge is hidden only when lottyResult is exactly 0; null or any other value shows
        // it.
        if (item.lottyResult == null || item.lottyResult != 0) {
            setVisible(ivMatchHitState)
        } else {
            setGone(ivMatchHitState)
        }
        ivMatchHitState.setImageResource(
            if (item.lottyResult == null || item.lottyResult != 1){
                R.drawable.chapter_black_logo
            } else {
                com.ft.garnenia.lib_base.R.drawable.chapter_red_logo
            }
        )
        bindMatchInfo(this, item)
        // Cleared first because a recycled card still holds the bars of the item it showed before.
        llOddsList.removeAllViews()
        item.odds?.forEachIndexed { i, odds ->
            if (i != 0) {
                val view = Space(context)
                llOddsList.addView(view)
                // addView gives the child default layout params from llOddsList; they are edited
                // and set back so the new size takes effect.
                view.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = dpToPx(2)
                    view.layoutParams = this
                }
            }
            val matchBar = SchemeMatchOddBar(context)
            llOddsList.addView(matchBar)
            matchBar.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Each odds bar has a fixed height of 53dp.
                height = dpToPx(53)
                matchBar.layoutParams = this
            }
            matchBar.setData(odds)
        }
    }

    /**
     * 比赛信息
     */
    private fun bindMatchInfo(binding: ItemCardSchemeMatchBinding, item: Matche) {
        // For football the home team sits on the left. For other sports the away team is on the
        // left and the home team on the right. The host label always goes on the home team's name.
        val isFootball = MatchType.isFootballMatch(matchType)
        if (isFootball) {
            binding.ivLeftTeamLogo.loadTeamLogo(item.home_team_logo)
            binding.tvLeftTeamName.text = "(${MLang.getString("host")})${item.homeTeamName}"

            binding.ivRightTeamLogo.loadTeamLogo(item.away_team_logo)
            binding.tvRightTeamName.text = item.awayTeamName
        } else {
            binding.ivLeftTeamLogo.loadTeamLogo(item.away_team_logo)
            binding.tvLeftTeamName.text = item.awayTeamName

            binding.ivRightTeamLogo.loadTeamLogo(item.home_team_logo)
            binding.tvRightTeamName.text = "(${MLang.getString("host")})${item.homeTeamName}"
        }

        // Scores follow the same left and right order as the teams, and a null score shows as 0.
        // For example, a non-football match with home 98 and away 101 shows 101 : 98.
        val tempScore1 = if (isFootball) item.home_team_score ?: 0 else item.away_team_score ?: 0
        val tempScore2 = if (isFootball) item.away_team_score ?: 0 else item.home_team_score ?: 0
        // The checks run in order, so a match that counts as both not started and in an exception
        // state gets the not-started look. A match that fits none of the three checks is shown as
        // ended.
        when {
            isNotStart(item) -> {
                binding.tvMatchScore.text = "VS"
                applyTextColor(binding.tvMatchScore, KBColor.title)

                // The status text is cleared as well as hidden, so the recycled view keeps no
                // stale text.
                binding.tvMatchStatus.text = ""
                setGone(binding.tvMatchStatus)
            }

            isException(item) -> {
                binding.tvMatchScore.text = "VS"
                applyTextColor(binding.tvMatchScore, KBColor.title)

                binding.tvMatchStatus.text = item.status_name ?: ""
                applyTextColor(binding.tvMatchStatus, KBColor.subtitle)
                setVisible(binding.tvMatchStatus)
            }

            isPlaying(item) -> {
                binding.tvMatchScore.text = "$tempScore1 : $tempScore2"
                applyTextColor(binding.tvMatchScore, KBColor.primary)

                binding.tvMatchStatus.text = "${MLang.getString("in_progress")}"
                applyTextColor(binding.tvMatchStatus, KBColor.primary)
                setVisible(binding.tvMatchStatus)
            }

            else -> {
                binding.tvMatchScore.text = "$tempScore1 : $tempScore2"
                applyTextColor(binding.tvMatchScore, KBColor.title)

                binding.tvMatchStatus.text = "${MLang.getString("End")}"
                applyTextColor(binding.tvMatchStatus, KBColor.subtitle)
                setVisible(binding.tvMatchStatus)
            }
        }
    }
}
