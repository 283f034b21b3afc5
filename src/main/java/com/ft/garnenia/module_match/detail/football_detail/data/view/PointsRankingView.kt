/*
 * A card-style view that shows a match's two teams in the points standings, with a link to the
 * full standings. The init block inflates the layout, wires the link, gives the list a vertical
 * layout manager and a DataAdapter, and applies texts and skin colours. Callers then pass data
 * through updateRanking. That method stores the match detail for the link to read at click time.
 * It fills the adapter with a title row plus home and away rows.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.view

import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchLayoutPointsRankingBinding
import com.ft.garnenia.module_match.detail.bean.Table
import com.ft.garnenia.module_match.detail.football_detail.data.adapter.DataAdapter
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointGroupDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointGroupTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointTitleEntity
import com.therouter.TheRouter

class PointsRankingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    lateinit var binding: MatchLayoutPointsRankingBinding

    /**
     * Stays null until updateRanking runs. If the link is tapped before then, it navigates with
     * competition id 0 and the non-football type.
     */
    var detailInfo: MatchDetailBean? = null

    init {
        binding = MatchLayoutPointsRankingBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.match_layout_points_ranking, this, true)
        )

        binding.tvAllRanking.onDefaultClick {
            // Picks one of two routes. The first passes typed extras. The second encodes
            // everything in a query string, where type 0 means matchType 1 and type 1 means any
            // other value.
            if(MarkUtils.isGarneniaExcellent() || CommonStore.getAbTest() == 1){
                TheRouter.build("native/data/homeDataPage")
                    .withLong("leagueId", detailInfo?.competitionID ?: 0L)
                    .withString("matchType", if (detailInfo?.matchType == 1) "football" else "baseketball")
                    .navigation()
            }else{
                TheRouter.build("native/data?type=${if (detailInfo?.matchType == 1) 0 else 1}&competitionId=${detailInfo?.competitionID ?: 0L}")
                    .navigation()
            }
        }

        binding.rvRanking.layoutManager = LinearLayoutManager(binding.rvRanking.context)
        binding.rvRanking.adapter = DataAdapter()

        // Runs once here. Because applySkin is public, it can be called again later to reapply
        // texts and colours.
        applySkin()
    }

    fun applySkin() {
        binding.tvPointRanking.text = MLang.getString("Points_Standings")
        binding.tvAllRanking.text = MLang.getString("Complete_Standings")
        binding.sclContainer.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        binding.tvPointRanking.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvAllRanking.setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
        binding.tvAllRanking.setSelectColor(KBSkinUtil.getColorValue(KBColor.primary))
        binding.tvAllRanking.applyColors(
            KBColor.primary.resolveSkinColor(),
            KBSkinUtil.getAlphaColor(KBColor.primary, 0.1f)
        )
    }

    /**
     * Group standings win over plain tables, but only when both the home and away group entries
     * are present. If neither source has both teams, the adapter keeps whatever list it showed
     * before.
     */
    fun updateRanking(detailInfo: MatchDetailBean?, table: Table) {
        this.detailInfo = detailInfo

        if (table.group != null && table.group?.home != null && table.group?.away != null) {
            val list = mutableListOf<DataItemEntity>()
            // The cast relies on the adapter installed in init not having been replaced.
            val adapter = binding.rvRanking.adapter as DataAdapter

            list.add(PointGroupTitleEntity(detailInfo?.competitionName ?: ""))
            // Each row's last flag compares the two positions. For example, home 2 and away 5 give
            // false for home and true for away. Equal positions, including both positions missing
            // and defaulting to 0, make both flags true.
            list.add(
                PointGroupDataEntity(
                    detailInfo?.homeTeamID ?: 0,
                    detailInfo?.homeTeamLogo ?: "",
                    detailInfo?.homeTeamName ?: "",
                    table.group!!.home!!,
                    (table.group?.home?.position ?: 0) >= (table.group?.away?.position ?: 0)
                )
            )
            list.add(
                PointGroupDataEntity(
                    detailInfo?.awayTeamID ?: 0,
                    detailInfo?.awayTeamLogo ?: "",
                    detailInfo?.awayTeamName ?: "",
                    table.group!!.away!!,
                    (table.group?.home?.position ?: 0) <= (table.group?.away?.position ?: 0)
                )
            )

            // setList replaces the rows shown, so repeated calls do not add duplicate rows.
            adapter.setList(list)
        } else if (table.tables?.home != null && table.tables?.away != null) {
            val list = mutableListOf<DataItemEntity>()
            val adapter = binding.rvRanking.adapter as DataAdapter

            list.add(PointTitleEntity(detailInfo?.competitionName ?: ""))
            // Here a missing away position defaults to -1 rather than 0. So if both positions are
            // missing, the home flag is true (0 >= -1) and the away flag is false.
            list.add(
                PointDataEntity(
                    detailInfo?.homeTeamID ?: 0,
                    detailInfo?.homeTeamLogo ?: "",
                    detailInfo?.homeTeamName ?: "",
                    table.tables?.home,
                    (table.tables?.home?.position ?: 0) >= (table.tables?.away?.position ?: -1)
                )
            )
            list.add(
                PointDataEntity(
                    detailInfo?.awayTeamID ?: 0,
                    detailInfo?.awayTeamLogo ?: "",
                    detailInfo?.awayTeamName ?: "",
                    table.tables?.away,
                    (table.tables?.home?.position ?: 0) <= (table.tables?.away?.position ?: -1)
                )
            )

            // Same replacement as in the group branch. The rows here use the non-group title and
            // data types.
            adapter.setList(list)
        }
    }
}
