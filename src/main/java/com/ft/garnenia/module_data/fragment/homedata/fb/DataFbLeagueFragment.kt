/*
 * Supplies the football settings for the league data screen that DataLeagueBaseFragment builds:
 * the match type and the list of tabs to show. newInstance puts the competition id into the
 * fragment arguments. createTabs returns four tabs, in order: standings, schedule, player rankings
 * and team rankings. Each tab holds a lambda that makes its page. The lambda reads
 * viewModel.leagueId only when it runs, not when the list is built.
 */
package com.ft.garnenia.module_data.fragment.homedata.fb

import android.os.Bundle
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.fragment.homedata.DataPlayerRankingFragment
import com.ft.garnenia.module_data.fragment.homedata.DataTeamRankingFragment
import com.ft.garnenia.module_data.fragment.homedata.base.DataLeagueBaseFragment

/**
 * 足球版本
 */
class DataFbLeagueFragment : DataLeagueBaseFragment() {
    companion object {
        /**
         * The id travels in the arguments Bundle under "competition_id", which Android keeps when
         * it recreates the fragment.
         */
        fun newInstance(competitionId: Long): DataFbLeagueFragment {
            val args = Bundle()
            val fragment = DataFbLeagueFragment()
            args.putLong("competition_id", competitionId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getMatchType(): DataMatchType {
        return DataMatchType.FOOTBALL
    }


    /**
     * Each EzTabWrapper gets an Int id (0 to 3, matching the list order), a title looked up by key
     * through MLang.getString, an empty string, and a page factory.
     */
    override fun createTabs(): MutableList<EzTabWrapper<Int>> {
        return mutableListOf(
            // 排名
            EzTabWrapper(
                0,
                MLang.getString("integral"),
                "",
            ) {
                DataFbRankingFragment2.newInstance(viewModel.leagueId)
            },

            //赛程
            EzTabWrapper(
                1,
                MLang.getString("Schedule1"),
                "",
            ) {
                DataFbGameCourseFragment.newInstance(viewModel.leagueId, 0L)
            },
            //球员
            EzTabWrapper(
                2,
                MLang.getString("Players_Rankings"),
                "",
            ) {
                DataPlayerRankingFragment.newInstance(viewModel.leagueId,0)
            },

            //球队
            EzTabWrapper(
                3,
                MLang.getString("Team_Rankings_service"),
                "",
            ) {
                DataTeamRankingFragment.newInstance(viewModel.leagueId,0)
            },
        )
    }


}
