/*
 * Builds the Epoxy rows for league standings. Groups whose integral list is null or empty are
 * dropped first. Each remaining group gets a header, one rank row per team and a closing divider.
 * Row ids combine the group name and team id, which Epoxy uses to diff rows between builds.
 */
package kqiu.android.ui.data.football

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.match.Rankings

class RankingsController : TypedEpoxyController<List<Rankings>>() {

    override fun buildModels(groups: List<Rankings>) {

        val filteredGroups = arrayListOf<Rankings>()
        for (group in groups) {
            val teams = group.integral
            if (teams != null && teams.isNotEmpty()) {
                filteredGroups.add(group)
            }
        }

        for (group in filteredGroups) {
            GroupHeaderModel()
                .id("Group_${group.groupName}")
                .groupName(group.groupName)
                .addTo(this)

            // The filter above guarantees integral is non-null here, so this !! cannot throw.
            for (team in group.integral!!) {
                TeamRankModel()
                    .id("Group_${group.groupName}-Team_${team.teamId}")
                    .rank(team)
                    .addTo(this)
            }

            DividerModel()
                .id("Divider_${group.groupName}")
                .addTo(this)
        }
    }
}
