/*
 * Builds a scrolling timeline of match incidents inside a RecyclerView. The constructor inflates
 * the layout and attaches a TimelineAdapter once. setData then launches a coroutine in the
 * caller's lifecycle scope that copies the incidents into incidentsList. It maps each incident to
 * a list item whose class depends on position and whose text and icon depend on type. It adds a
 * start or placeholder item and an optional finish marker, reverses the list and hands it to the
 * adapter. Each call cancels the Job stored by the previous call before storing its own.
 */
package com.dalvano.android.module.match.overview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchLayoutTimelineBinding
import com.ft.garnenia.module_match.detail.bean.EventReasonEnum
import com.ft.garnenia.module_match.detail.bean.FBUtil
import com.ft.garnenia.module_match.detail.bean.Incident
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.MatchStartState
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.AwayItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.EventStartItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MainItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchEvent
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.NoEvenEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.ScoreResultItemEntity
import com.dalvano.android.module.match.overview.adapter.timeline.TimelineAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimelineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned in init before any other use; refreshAdapter reaches the RecyclerView through it.
     */
    lateinit var binding: MatchLayoutTimelineBinding
    /**
     * Handle of the most recent setData coroutine; null until the first call.
     */
    var job: Job? = null

    init {
        // Inflating with attachToRoot true adds the layout's views under this ConstraintLayout,
        // and the returned root is what bind receives.
        binding = MatchLayoutTimelineBinding.bind(
            LayoutInflater.from(context)
                .inflate(com.ft.garnenia.module_match.R.layout.match_layout_timeline, this, true)
        )
        // The only adapter instance; refreshAdapter casts rvTimeline.adapter back to
        // TimelineAdapter, so setting an adapter of another type would make that cast throw.
        val timelineAdapter = TimelineAdapter()
        binding.rvTimeline.run {
            layoutManager = LinearLayoutManager(context)
            adapter = timelineAdapter
        }
    }

    /**
     * Working copy of the latest incidents, cleared and refilled at the start of each setData job;
     * it is public, so outside readers see whatever the last job left in it.
     */
    val incidentsList = mutableListOf<Incident>()

    /**
     * Both beans may be null: a null matchEventVo or null incidents yields only the NoEvenEntity
     * placeholder, and a null matchDetailBean passes status 0 to FBUtil.matchState.
     */
    fun setData(
        lifecycleScope: LifecycleCoroutineScope,
        matchEventVo: MatchEventVo?,
        matchDetailBean: MatchDetailBean?
    ) {
        // The previous build is cancelled before a new one starts, and the new Job then replaces
        // it in job.
        job?.cancel()
        job = lifecycleScope.launch {
            incidentsList.clear()
            matchEventVo?.incidents?.let { incidentsList.addAll(it) }
            // A new list per call, so the list handed to the adapter is not touched by later
            // calls.
            val newListTemp =
                java.util.ArrayList<MatchItemEntity>()
            // Exactly one leading item goes in first: the placeholder when there are no incidents,
            // otherwise the start marker.
            if (incidentsList.isEmpty()) {
                newListTemp.add(NoEvenEntity())
            } else {
                newListTemp.add(
                    EventStartItemEntity(
                        com.ft.garnenia.module_match.R.drawable.match_ic_start
                    )
                )
            }
            // position picks the item class: 1 and 2 map to MainItemEntity and AwayItemEntity, and
            // every other value maps to ScoreResultItemEntity. Only position 0 takes the
            // middle-text branch below, so a value such as 3 gives a ScoreResultItemEntity filled
            // in like an event.
            incidentsList.forEach { item ->
                val entity: MatchEvent = when (item.position) {
                    1 -> {
                        MainItemEntity()
                    }
                    2 -> {
                        AwayItemEntity()
                    }
                    else -> {
                        ScoreResultItemEntity()
                    }
                }
                // Example: time 45 gives the label "45'". viewTypeItem copies position unchanged.
                entity.currentTime = "${item.time}'"
                entity.eventType = item.type
                entity.viewTypeItem = item.position
                // Non-zero positions are filled with a player name, reason or assist text, icon
                // and sometimes a score; position 0 only sets middleText.
                if (item.position != 0) {
                    when (item.type) {
                        //点球未进
                        16 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_penalty_no_goal
                        }
                        //点球
                        8 -> {
                            entity.playerName = item.playerName ?: ""
                            // scoreVs is built as home-away, e.g. homeScore 2 and awayScore 1 give
                            // "2-1"; branches without such a line leave scoreVs unset here.
                            entity.scoreVs = "${item.homeScore}-${item.awayScore}"
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_penalty
                        }
                        //点球大赛拿球
                        29 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.scoreVs = "${item.homeScore}-${item.awayScore}"
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_penalty
                        }
                        //点球大赛罚球未进
                        30 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.scoreVs = "${item.homeScore}-${item.awayScore}"
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_penalty_no_goal
                        }
                        //换人
                        9 -> {
                            // For this type playerName holds the incoming player, and the two
                            // icons go to eventImg and eventImg2.
                            entity.playerName = item.inPlayerName ?: ""
                            entity.outPlayerName = item.outPlayerName.toString()
                            entity.eventImg = com.ft.garnenia.module_match.R.drawable.match_ic_in
                            entity.eventImg2 = com.ft.garnenia.module_match.R.drawable.match_ic_out
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                        }
                        //危险进攻
                        24 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_dangerous_attack
                        }
                        //红牌
                        4 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                            entity.eventImg = com.ft.garnenia.module_match.R.drawable.match_ic_event_red_card
                        }
                        //黄牌
                        3 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_yellow_card
                        }
                        //第二次黄牌
                        15 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_second_yellow_card
                        }
                        //进球
                        1 -> {
                            entity.playerName = item.playerName ?: ""
                            // Example: assist1Name "A" and assist2Name "B" give the localized
                            // Assist label with A, a newline, then the label with B. The second
                            // line is appended only when the first was set, so a lone assist2Name
                            // is not added.
                            if ((item.assist1Name
                                    ?: "").isNotEmpty()
                            ) entity.assistInfo =
                                "${MLang.getString("Assist")} ${item.assist1Name ?: ""}"
                            if ((item.assist2Name
                                    ?: "").isNotEmpty() && entity.assistInfo.isNotEmpty()
                            ) entity.assistInfo += "\n${MLang.getString("Assist")} ${item.assist2Name}"
                            entity.scoreVs = "${item.homeScore}-${item.awayScore}"
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_goal
                        }
                        //乌龙球
                        17 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                            entity.scoreVs = "${item.homeScore}-${item.awayScore}"
                            entity.eventImg =
                                com.ft.garnenia.module_match.R.drawable.match_ic_event_own_goal
                        }
                        //VAR
                        28 -> {
                            entity.playerName = item.playerName ?: ""
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                            entity.eventImg = com.ft.garnenia.module_match.R.drawable.match_ic_event_var
                        }
                        else -> {
                            entity.playerName = item.playerName ?: ""
                            entity.assistInfo = EventReasonEnum.getValue(item.reasonType).toString()
                        }
                    }
                } else {
                    // Types other than the four below leave middleText unset here.
                    when (item.type) {
                        //中场结束，比赛进行中
                        11 -> {
                            entity.middleText = MLang.getString("midfield").toString()
                        }
                        //全场结束
                        12 -> {
                            entity.middleText = MLang.getString("Finish1").toString()
                        }
                        //加时赛结束
                        26 -> {
                            entity.middleText = MLang.getString("Extra_time_ends").toString()
                        }
                        //点球大赛结束
                        27 -> {
                            entity.middleText = MLang.getString("shootout_ends").toString()
                        }
                    }
                }
                // Every incident yields exactly one item, in the order the incidents arrived.
                newListTemp.add(entity)
            }
            // The finish marker is added only for a finished match with at least one incident, so
            // a finished match without incidents shows just the placeholder.
            if (FBUtil.matchState(matchDetailBean?.statusID ?: 0) == MatchStartState.Finish) {
                if (incidentsList.isNotEmpty()) {
                    newListTemp.add(
                        EventStartItemEntity(
                            com.ft.garnenia.module_match.R.drawable.match_ic_finish
                        )
                    )
                }
            }
            // Reversing puts the last incident, and the finish marker when present, at the top and
            // the start marker or placeholder at the bottom.
            newListTemp.reverse()
            // Switches to the main dispatcher and then posts to the RecyclerView, so the adapter
            // update runs on the UI thread from the view's message queue.
            withContext(Dispatchers.Main) {
                //在主线程把新列表交给adapter
                binding.rvTimeline.post {
                    refreshAdapter(this@TimelineView, newListTemp)
                }
            }
        }
    }

    /**
     * Takes the view explicitly and replaces the adapter's data with newList through setList.
     */
    private fun refreshAdapter(
        view: TimelineView,
        newList: java.util.ArrayList<MatchItemEntity>
    ) {
        val adapter = view.binding.rvTimeline.adapter as TimelineAdapter
        adapter.setList(newList)
    }

}
