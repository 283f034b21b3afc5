/*
 * Shows player rankings for a competition on top of DataTPRankingBaseFragment, adding player
 * navigation and season-change handling. newInstance puts the competition id and match type into
 * the fragment's arguments. Selecting a row in the right-hand adapter opens the football player
 * page with the player id, but only for football matches and only when a host activity exists.
 * Each resume subscribes again to this competition's season-change channel, and an event reloads
 * data when its season differs from the current one. onStop hides loading and clears that channel.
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
import com.ft.garnenia.module_data.vm.InfoPageTypePlayer
import com.therouter.TheRouter

class DataPlayerRankingFragment : DataTPRankingBaseFragment() {
    companion object {
        /**
         * Argument keys are "competition_id" and "matchTpye", spelled as here; the team fragment
         * writes the same keys.
         */
        fun newInstance(competition_id: Long, matchTpye: Int): DataPlayerRankingFragment {
            val dataPlayerRankingFragment = DataPlayerRankingFragment()
            return dataPlayerRankingFragment.apply {
                arguments = Bundle().also { bundle ->
                    bundle.putLong("competition_id", competition_id)
                    bundle.putInt("matchTpye", matchTpye)
                }
            }
        }


    }


    /**
     * Starts as the player type; onPageTypeChanged replaces it, and getPageType returns whichever
     * value is current.
     */
    private var pageType: InfoPageType = InfoPageTypePlayer;
    override fun getPageType(): InfoPageType {
        return pageType;
    }

    override fun createRightAdapter(): InfoPTRightAdapter {
        return InfoPTRightAdapter(true, object : CallBack {
            override fun onTeamSelected(bean: DataPlayerTeamBean) {
                getHostActivity()?.let {
                        if (viewModel.matchType  == DataMatchType.FOOTBALL) {
                            // A null playerId is sent as 0L, and other match types do nothing on
                            // selection.
                            TheRouter.build("flutter/match/football_player_info")
                                .withLong("id", bean.playerId ?: 0L)
                                .navigation()
                        }
                }
            }
        })
    }

    override fun observeEvent() {
        super.observeEvent()
        // The channel name joins the prefix, the match id and "2", so matchId 10 gives
        // "change_season_event102"; the team fragment uses "3". onResume calls this method again
        // each time, so the channel is cleared before the observer is registered.
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.matchId + "2")
        MsgWatcher.observe(this) {
            observeChannels("change_season_event" + viewModel.matchId + "2") { bundle: Bundle ->
                if (bundle.getLong("competition_id") == viewModel.matchId) {
                    // Events for another competition are ignored. With seasonId 5, an event
                    // carrying season 7 stores 7 and calls loadData2, and a second event with 7
                    // then does nothing; a null seasonId always reloads.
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


    override fun onStop() {
        super.onStop()
        viewModel.hideLoading()
        // Builds the same name as observeEvent, so it clears the channel that was subscribed on
        // resume.
        MsgSender.getInstance().clearChannel("change_season_event" + viewModel.matchId + "2")
    }

    override fun onResume() {
        super.onResume()
        observeEvent()
    }

    override fun onPageTypeChanged(type: InfoPageType) {
        pageType = type;
    }



}
