/*
 * Turns BTlive entries into live-feed rows. Entries are reversed while the match is unfinished,
 * and consecutive entries with the same position form one group. Each group becomes a
 * BLiveEventItemEntity carrying a start icon or home or away team details. Groups and rows are
 * appended to caller-supplied lists, which are not cleared here. The rows then go to the
 * LiveAdapter, replacing the whole list on first load or refresh and otherwise through a DiffUtil
 * result.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import androidx.recyclerview.widget.DiffUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.isEnd
import com.ft.garnenia.module_match.detail.bean.BTlive
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live.LiveAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.BLiveEventItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveEvent
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveNoEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AbsBRealTimeFragment.updateTLiveEvents(
    list: List<BTlive>?,
    tLiveGroups: MutableList<MutableList<BTlive>>,
    group: MutableList<BTlive>,
    liveItems: MutableList<LiveItemEntity>,
    isRefreshData: Boolean
) {
    var index = 0
    var lastPosition = -1
    var currentGroup = group
    // Copying the list means reversing it leaves the caller's list untouched.
    var data = list?.toList()?.toMutableList()
    // Reverse the order while the match has not ended
    if (viewModel.matchDetail?.isEnd() != true) {
        data = data?.reversed()?.toMutableList()
    }
    // Group consecutive events that share the same position
    for (tlive in data ?: mutableListOf<BTlive>()) {
        // Example: positions [0,1,1,2] give groups [0], [1,1], [2]. The first entry never closes a
        // group because lastPosition starts at -1.
        if (tlive.position != lastPosition && lastPosition != -1) {
            tLiveGroups.add(currentGroup)
            currentGroup = ArrayList()
            currentGroup.add(tlive)
        } else {
            currentGroup.add(tlive)
        }
        // The last entry closes the open group, since no later change of position would add it.
        if (index == (data?.size ?: 0) - 1) {
            tLiveGroups.add(currentGroup)
        }
        ++index
        lastPosition = tlive?.position ?: -1
    }


    // Every group in tLiveGroups becomes one row, including any groups the caller passed in.
    for (tliveGroup in tLiveGroups) {
        val tlive = tliveGroup.first()
        val event: LiveEvent = BLiveEventItemEntity().apply {
            position = tlive.position
        }
        // Position 0 marks the start and 1 the home team; any other value is treated as the away
        // team.
        when (tlive.position) {
            //开场
            0 -> {
                event.descLogo = R.drawable.match_ic_start_gray
            }

            //主队
            1 -> {
                event.teamLogo = viewModel.matchDetail?.homeTeamLogo ?: ""
                event.name = viewModel.matchDetail?.homeTeamName ?: ""
                event.id = viewModel.matchDetail?.homeTeamID ?: 0L
            }

            //客队
            else -> {
                event.teamLogo = viewModel.matchDetail?.awayTeamLogo ?: ""
                event.name = viewModel.matchDetail?.awayTeamName ?: ""
                event.id = viewModel.matchDetail?.awayTeamID ?: 0L
            }
        }
        val tlist: ArrayList<BTlive> = ArrayList()
        for (tl in tliveGroup) {
            tlist.add(tl)
        }
        event.bTlive = tlist
        liveItems.add(event)
    }

    // An empty result shows a single placeholder row instead.
    if (liveItems.isEmpty()) {
        liveItems.add(LiveNoEventEntity())
    }
    // Nothing is applied when get_binding() returns null.
    get_binding()?.also { binding ->
        val liveAdapter = binding.rvTLive.adapter as LiveAdapter
        // The whole list is replaced when the adapter is empty or a refresh is requested;
        // otherwise only changed rows are updated.
        if (liveAdapter.data.size == 0 || isRefreshData) {
            withContext(Dispatchers.Main) {
                applyLiveList(binding, kotlin.jvm.internal.Ref.ObjectRef<List<LiveItemEntity>>().apply { element = liveItems })
            }
        } else {
            val liveAdapter = binding.rvTLive.adapter as LiveAdapter
            // The diff is computed before switching to Main, so it runs on the dispatcher that
            // called this function.
            val diffResult = DiffUtil.calculateDiff(
                LiveAdapter.AdapterDiffCallBack(
                    liveAdapter.data,
                    liveItems
                )
            )
            //更新 entity的值
            withContext(Dispatchers.Main) {
                applyLiveDiff(binding, kotlin.jvm.internal.Ref.ObjectRef<MutableList<LiveItemEntity>>().apply { element = liveItems }, diffResult)
            }
        }
    }
}
