/*
 * Shows a basketball league screen as four tabs. newInstance stores the competition ID in the
 * arguments, and getMatchType reports basketball to the base class. createTabs lists the tabs in
 * display order: ranking, schedule, player rankings and team rankings. Each tab pairs a localized
 * title with a lambda that builds its fragment from viewModel.leagueId.
 */
package com.ft.garnenia.module_data.fragment.homedata.bb

import android.os.Bundle

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.fragment.homedata.DataPlayerRankingFragment
import com.ft.garnenia.module_data.fragment.homedata.DataTeamRankingFragment
import com.ft.garnenia.module_data.fragment.homedata.base.DataLeagueBaseFragment

class DataBbLeagueFragment : DataLeagueBaseFragment() {

    override fun getMatchType(): DataMatchType {
        return DataMatchType.BASKETBALL
    }

    /**
     * Tab IDs run 0 to 3 in the same order as the list, and every tab passes an empty string as
     * its third argument.
     */
    override fun createTabs(): List<EzTabWrapper<Int>> {

        // The fourth constructor parameter keeps its default value
        return listOf(
            EzTabWrapper(0, MLang.getString("Ranking_service"), "") {
                // The lambda reads viewModel.leagueId only when it is invoked, so a tab gets the
                // league ID current when its fragment is created, not when this list is built.
                DataBbRankingFragment2.newInstance(viewModel.leagueId)
            },
            EzTabWrapper(1, MLang.getString("Schedule1"), "") {
                DataBbGameCourseFragment.newInstance(viewModel.leagueId, 0)
            },
            EzTabWrapper(2, MLang.getString("Players_Rankings"), "") {
                DataPlayerRankingFragment.newInstance(viewModel.leagueId, 1)
            },
            EzTabWrapper(3, MLang.getString("Team_Rankings_service"), "") {
                DataTeamRankingFragment.newInstance(viewModel.leagueId, 1)
            },
        )
    }


    companion object {
        fun newInstance(competition_id: Long): DataBbLeagueFragment {
            return with(DataBbLeagueFragment()) {
                arguments = Bundle().apply {
                    // Only competition_id is stored here; unlike the knockout fragment, no
                    // session_id is put into the arguments.
                    putLong("competition_id", competition_id)
                }
                this
            }
        }
    }

}
