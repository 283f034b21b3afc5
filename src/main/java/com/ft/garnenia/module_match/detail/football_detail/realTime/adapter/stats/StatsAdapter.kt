/*
 * Multi-type adapter for the stats list. It registers the progress-bar and card-count providers
 * and routes each item to one of them by its entity class.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.stats

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.ProgressItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.RedOrYellowItemEntity

class StatsAdapter : BaseProviderMultiAdapter<MatchItemEntity>() {
    init {
        addItemProvider(ProgressItemProvider())
        addItemProvider(RedOrYellowItemProvider())
    }
    override fun getItemType(data: List<MatchItemEntity>, position: Int): Int {
        val item = data[position]
        return when {
            // Any entity that is neither class also gets the red/yellow type, and that provider
            // casts it to `RedOrYellowItemEntity`.
            item is ProgressItemEntity -> TYPE_PROGRESS
            item is RedOrYellowItemEntity -> TYPE_RED_OR_YELLOW
            else -> TYPE_RED_OR_YELLOW
        }
    }

    companion object{
        /**
         * These constants are also the providers' default `itemViewType`, so changing one here
         * also changes which provider it selects.
         */
        const val TYPE_PROGRESS = 1
        const val TYPE_RED_OR_YELLOW = 2
    }
}
