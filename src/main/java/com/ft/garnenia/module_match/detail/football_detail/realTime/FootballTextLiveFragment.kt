/*
 * Builds a grouped text-live list for one match. updateData filters pushes by match and append
 * state, replaces tliveList, and calls handleTLiveEvent. That method groups consecutive entries by
 * position inside a coroutine and turns each group into a description or team header item with one
 * child per entry. It then updates the LiveAdapter on the main dispatcher, using DiffUtil once the
 * adapter holds items. Any previous job is cancelled before a new one starts. The file-level
 * suppression lets the adapter's data be assigned directly at the diff step.
 */
@file:Suppress("INVISIBLE_SETTER")

package com.ft.garnenia.module_match.detail.football_detail.realTime

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchFragmentFootballTextLiveBinding
import com.ft.garnenia.module_match.detail.bean.EventReasonEnum
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.Tlive
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live.LiveAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.IEventListener
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveDescItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEvent
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEventData
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEventItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveNoEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FootballTextLiveFragment : BaseFragment<BaseViewModel, MatchFragmentFootballTextLiveBinding>(),
    IEventListener {

    /**
     * Holds the first match accepted by updateData. Later pushes carrying other match IDs are
     * ignored.
     */
    var matchDetail: MatchDetailBean? = null

    /**
     * The running grouping coroutine, which handleTLiveEvent cancels before each new run.
     */
    var job: Job? = null

    /**
     * The latest full set of entries. Each update with a non-null tlive replaces it rather than
     * merging into it.
     */
    val tliveList = mutableListOf<Tlive>()

    override fun bindingData() {
    }

    override fun initViews() {
        // The adapter must be set before updateData runs, because handleTLiveEvent casts
        // rvTLive.adapter to LiveAdapter.
        binding.rvTLive.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = LiveAdapter()
        }
        arguments?.apply {
            val matchInfo = getParcelable<MatchDetailBean>("detailInfo")
            val liveBean = getParcelable<MatchEventVo>("event")
            val state = getString("state") ?: ""
            updateData(liveBean, matchInfo, state)
        }
    }

    override fun updateData(liveBean: MatchEventVo?, matchInfo: MatchDetailBean?, state: String) {

        val stateAppend = state == "append"
        // The append check runs before the match check, so an empty append never sets matchDetail.
        if (stateAppend && liveBean?.tlive == null) {
            return
        }

        if (matchDetail != null && matchInfo?.matchID != matchDetail?.matchID) {
            return
        }
        matchDetail = matchInfo

        // A null tlive on a non-append call keeps the previous entries, which are then rebuilt
        // with the new match info.
        liveBean?.tlive?.apply {
            tliveList.clear()
            tliveList.addAll(this)
        }

        handleTLiveEvent(matchInfo)


    }

    fun handleTLiveEvent(matchDetail: MatchDetailBean?) {
        job?.cancel()
        val data = ArrayList<LiveItemEntity>()
        val outList = ArrayList<List<Tlive>>()
        var innerList = ArrayList<Tlive>()
        job = lifecycleScope.launch {
            // consecutive entries with the same position form one group
            var lastPosition = -1
            // Works on a copy of tliveList. For example, positions 1,1,0,2 give the groups [1,1],
            // [0] and [2]: a change of position closes the current group and starts a new one with
            // that entry, and the last index closes the final group. An empty list gives no
            // groups.
            tliveList.toList().forEachIndexed { index, tlive ->
                if (tlive.position != lastPosition && lastPosition != -1) {
                    outList.add(innerList)
                    innerList =
                        ArrayList<Tlive>().apply {
                            add(tlive)
                        }
                } else {
                    innerList.add(tlive)
                }

                if(index==tliveList.size-1){
                    outList.add(innerList)
                }
                lastPosition = tlive.position
            }
            outList.forEach {
                // Each group holds at least one entry, and its first entry decides the item type
                // and header.
                val first = it.first()
                val item:LiveEvent = if(first.position == 0){//描述
                    LiveDescItemEntity()
                }else{
                    LiveEventItemEntity()
                }.apply {
                    position = first.position
                    // Position 1 takes the home team's logo, name and ID, and any other non-zero
                    // position takes the away team's. Missing match info gives empty strings and
                    // ID 0.
                    when(first.position){
                        0-> descLogo = R.drawable.match_ic_start_gray
                        1->{//主队
                            teamLogo = matchDetail?.homeTeamLogo ?: ""
                            name = matchDetail?.homeTeamName ?: ""
                            id = matchDetail?.homeTeamID ?: 0L
                        }
                        else->{//客队
                            teamLogo = matchDetail?.awayTeamLogo ?: ""
                            name = matchDetail?.awayTeamName ?: ""
                            id = matchDetail?.awayTeamID ?: 0L
                        }
                    }
                }

                // Each entry becomes one child with its text, a reason from
                // EventReasonEnum.getValue and an icon chosen by type. Types with no listed icon
                // get 0.
                val children = ArrayList<LiveEventData>()
                it.forEach {tlive ->
                    children.add(
                        LiveEventData(
                        content = tlive.data,
                        reason = EventReasonEnum.getValue(tlive.reasonType),
                        eventLogo = when(tlive.type){
                            //进球
                            1-> R.drawable.match_ic_event_goal
                            2-> R.drawable.match_ic_corner
                            3-> R.drawable.match_ic_event_yellow_card
                            4-> R.drawable.match_ic_event_red_card
                            9-> R.drawable.match_ic_event_substitution
                            24-> R.drawable.match_ic_dangerous_attack
                            //黄牌出局
                            15-> R.drawable.match_ic_event_second_yellow_card
                            //点球不进
                            16,30 -> R.drawable.match_ic_event_penalty_no_goal
                            //乌龙
                            17->R.drawable.match_ic_event_own_goal
                            //助攻
                            18->R.drawable.match_ic_event_assists
                            28->R.drawable.match_ic_event_var
                            29->R.drawable.match_ic_event_penalty
                            else->0
                        }
                    ))
                }
                item.eventData = children



                data.add(
                    item
                )
            }
            // With no entries, the list holds a single LiveNoEventEntity, so the adapter never
            // receives an empty list.
            if(data.size == 0){
                data.add(LiveNoEventEntity())
            }
            withContext(Dispatchers.Main){
                // _binding is null after the view is destroyed, and in that case the result is
                // dropped.
                _binding?.let {
                    (it.rvTLive.adapter as LiveAdapter).run {
                        // An empty adapter is filled with setList. Otherwise the diff between the
                        // old and new items is computed from both lists, the data is swapped, and
                        // the changes are dispatched so only the affected rows update.
                        if(this.data.size == 0){
                            setList(data)
                        }else{
                            val diff = DiffUtil.calculateDiff(LiveAdapter.FootballTextLiveDiffCallBack(this.data,data))
                            // The data is replaced before dispatchUpdatesTo, so rows rebound by
                            // the diff read the new items.
                            this.data = data
                            diff.dispatchUpdatesTo(this)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * No state is stored, so the first updateData call from initViews runs with an empty state
         * and groups whatever tlive the event holds.
         */
        fun newInstance(liveBean: MatchEventVo, matchInfo: MatchDetailBean?) =
            FootballTextLiveFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.apply {
                        putParcelable("detailInfo", matchInfo)
                        putParcelable("event", liveBean)
                    }
                    arguments = bundle
                }
    }


}
