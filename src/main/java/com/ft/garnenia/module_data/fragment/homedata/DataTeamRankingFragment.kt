/*
 * Shows team rankings for a competition on top of DataTPRankingBaseFragment, matching the player
 * ranking fragment but with team navigation. newInstance stores the competition id and match type
 * in the arguments. Selecting a row opens the native team home page with the team's name, logo and
 * id, only for football matches and only with a host activity present. Each resume subscribes
 * again to this competition's season-change channel and reloads when the incoming season differs.
 * onPause hides loading and onStop clears the channel.
 */
package com.ft.garnenia.module_data.fragment.homedata

import android.os.Bundle
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.module_data.adapter.CallBack
import com.ft.garnenia.module_data.adapter.InfoPTRightAdapter
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.DataPlayerTeamBean
import com.ft.garnenia.module_data.fragment.homedata.base.DataTPRankingBaseFragment
import com.ft.garnenia.module_data.vm.InfoPageType
import com.ft.garnenia.module_data.vm.InfoPageTypeTeam
import com.therouter.TheRouter

class DataTeamRankingFragment : DataTPRankingBaseFragment() {


    companion object {
        /**
         * Writes the same argument keys as the player fragment, including the spelling
         * "matchTpye".
         */
        fun newInstance(competition_id: Long, matchTpye: Int): DataTeamRankingFragment {
            val newInstance = DataTeamRankingFragment()
            return newInstance.apply {
                arguments = Bundle().also { bundle ->
                    bundle.putLong("competition_id", competition_id)
                    bundle.putInt("matchTpye", matchTpye)
                }
            }
        }
    }


    /**
     * Initial value is the team type; onPageTypeChanged overwrites it and getPageType returns the
     * current value.
     */
    private var pageType: InfoPageType = InfoPageTypeTeam
    override fun getPageType(): InfoPageType = pageType


    override fun createRightAdapter(): InfoPTRightAdapter {
        return InfoPTRightAdapter(false, object : CallBack {


            override fun onTeamSelected(bean: DataPlayerTeamBean) {
                // Match type is checked before the host activity. A null teamId is passed as 0L,
                // while teamName and teamLogo are passed through as they are.
                if (viewModel.matchType  == DataMatchType.FOOTBALL) {
                    getHostActivity()?.let {
                        TheRouter.build("native/team/teamHomePage")
                            .withString("teamNameStr", bean.teamName)
                            .withString("teamLogoStr", bean.teamLogo)
                            .withLong("teamId", bean.teamId ?: 0L)
                            .navigation()
                    }
                }
            }


        })
    }

    override fun observeEvent() {
        super.observeEvent()
        // The suffix "3" keeps this channel apart from the player fragment's "2": matchId 10 gives
        // "change_season_event103". The channel is cleared first because every onResume calls this
        // method again.
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.matchId + "3")
        MsgWatcher.observe(this) {
            observeChannels("change_season_event" + viewModel.matchId + "3") { bundle: Bundle ->
                if (bundle.getLong("competition_id") == viewModel.matchId) {
                    val fromId = viewModel.seasonId
                    val toId = bundle.getLong("season_id")
                    // Reload only when the season actually changed
                    if (fromId == null || fromId != toId) {
                        viewModel.seasonId = bundle.getLong("season_id")
                        loadData2()
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        observeEvent()
    }

    override fun onPause() {
        super.onPause()
        // Unlike the player fragment, loading is hidden at pause rather than at stop.
        viewModel.hideLoading()
    }
    override fun onStop() {
        super.onStop()
        // Uses the same name built in observeEvent, so it clears the channel that was subscribed
        // on resume.
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.matchId + "3")
    }


    override fun onPageTypeChanged(type: InfoPageType) {
        pageType = type;
    }
}
