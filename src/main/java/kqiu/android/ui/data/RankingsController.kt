/*
 * Builds the standings as a header, one row per team and a divider for each group, skipping groups
 * whose rankings are null or empty.
 */
package kqiu.android.ui.data

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.match.Rankings

class RankingsController: TypedEpoxyController<List<Rankings>>() {
  override fun buildModels(rankings: List<Rankings>) {
    rankings.filter { rankings ->
      !rankings.rankings.isNullOrEmpty()
    }.forEach { rankings ->
      RankingGroupModel_().id("Group_${rankings.groupName}").groupName(rankings.groupName)
          .addTo(this)
      // The filter above keeps this non-null.
      rankings.rankings!!.forEach { rank ->
        RankingItemModel_().id("Group_${rankings.groupName}-Team_${rank.teamId}").rank(rank).addTo(this)
      }
      RankingDividerModel_().id("Divider_${rankings.groupName}").addTo(this)
    }
  }
}
