/*
 * Renders a match timeline list whose items are drawn by five item providers registered at
 * construction, one view type per entity class. getItemType tests the item at a position against
 * the entity classes in a fixed order and returns the matching type constant. Any item that
 * matches none of them falls back to the score type, so every item gets some type.
 */
package com.dalvano.android.module.match.overview.adapter.timeline

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.AwayEventItemProvider
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.AwayItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.EventStartItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MainItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MainItemProvider
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.NoEvenEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.NoEventItemProvider
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.ScoreItemProvider
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.ScoreResultItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.StartItemProvider

class TimelineAdapter : BaseProviderMultiAdapter<MatchItemEntity>() {
    companion object {
        /**
         * These numbers are the contract between getItemType and the providers; a returned type
         * that no registered provider declares has nothing to draw it.
         */
        const val TYPE_START=1
        const val TYPE_MAIN = 2
        const val TYPE_SCORE = 3
        const val TYPE_AWAY = 4
        const val TYPE_NO_EVENT = 5
    }
    init {
        addItemProvider(StartItemProvider())
        addItemProvider(MainItemProvider())
        addItemProvider(ScoreItemProvider())
        addItemProvider(AwayEventItemProvider())
        addItemProvider(NoEventItemProvider())
    }
    override fun getItemType(data: List<MatchItemEntity>, position: Int): Int {
        val matchItemEntity = data[position]
        // The first matching check wins, so an entity that is an instance of more than one listed
        // class gets the earliest type in this order.
        if (matchItemEntity is EventStartItemEntity){
            return TYPE_START
        }
        if (matchItemEntity is MainItemEntity){
            return TYPE_MAIN
        }
        if (matchItemEntity is AwayItemEntity){
            return TYPE_AWAY
        }
        if (matchItemEntity is ScoreResultItemEntity){
            return TYPE_SCORE
        }
        if (matchItemEntity is NoEvenEntity){
            return TYPE_NO_EVENT
        }
        // Unrecognised subclasses are drawn as score rows rather than failing.
        return TYPE_SCORE
    }
}
