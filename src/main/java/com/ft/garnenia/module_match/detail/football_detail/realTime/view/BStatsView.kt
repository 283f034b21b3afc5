/*
 * Shows a header with both team names, logos and a summed score, plus a stats list built from a
 * BMatchEventVo. bindData fills the header, calls updateScore and maps each stat to a
 * ProgressItemEntity for the StatsAdapter set up in init. updateScore can also be called on its
 * own to refresh only the score area.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.isException
import com.ft.garnenia.module_match.bean.isNotStart
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.databinding.MatchLayoutBStatsBinding
import com.ft.garnenia.module_match.detail.bean.BMatchEventVo
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.stats.StatsAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.ProgressItemEntity

class BStatsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding = MatchLayoutBStatsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The adapter installed here is the one bindData later casts back to StatsAdapter, so it
        // must stay a StatsAdapter.
        binding.rvStats.setupRecyclerViewWithDefaults(StatsAdapter())
        binding.tvScore.applyTextColor(KBColor.title)
    }

    // Sums the comma-separated partial scores, treating unparsable parts as 0
    private fun parseScoreSum(score: String): Int {
        var sum = 0
        // Each comma-separated part is added in turn; for "2,1,x" the sum is 3, since "x" counts
        // as 0.
        score.split(",").forEachIndexed { _, s ->
            sum += s.toIntOrNull() ?: 0
        }
        return sum
    }

    @SuppressLint("SetTextI18n")
    fun bindData(detailInfo: MatchDetailBean?, it: BMatchEventVo) {
        binding.tvMainName.text = detailInfo?.homeTeamName
        binding.tvAwayName.text = detailInfo?.awayTeamName
        binding.ivMainTeam.loadTeamLogo(detailInfo?.homeTeamLogo)
        binding.ivAwayTeam.loadTeamLogo(detailInfo?.awayTeamLogo)
        updateScore(detailInfo)
        // maxValue is home plus away, so 3 and 5 give 8. Both boolean flags are true only for
        // stats whose type is 6. A null stats list yields null, which is passed to setList as is.
        val entityList = it.stats?.map {
            ProgressItemEntity(
                it.name, it.away, it.home, it.home + it.away,
                it.type == 6,
                it.type == 6)
        }
        (binding.rvStats.adapter as StatsAdapter).setList(entityList)
    }

    fun updateScore(detailInfo: MatchDetailBean?): Any? {
        // Both the VS icon and the score are hidden first, so a null detail leaves neither shown
        // and the method returns null.
        binding.ivVs.setVisibleIf(false)
        binding.tvScore.setVisibleIf(false)
        return detailInfo?.let {
            val aSum = parseScoreSum(it.homeScores)
            val bSum = parseScoreSum(it.awayScores)
            // Not-started or exception states show only the VS icon. Every other state shows the
            // summed score, written as the awayScores sum followed by the homeScores sum.
            if (detailInfo.isNotStart() || detailInfo.isException()) {
                binding.ivVs.setVisibleIf(true)
            } else if (detailInfo.isPlaying()) {
                binding.tvScore.setVisibleIf(true)
                binding.tvScore.text = "$bSum-$aSum"
            } else {
                binding.tvScore.setVisibleIf(true)
                binding.tvScore.text =
                    "$bSum-$aSum"
            }
        }
    }
}
