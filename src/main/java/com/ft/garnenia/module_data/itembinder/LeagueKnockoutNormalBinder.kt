/*
 * Binds one knockout-round row: each bind builds a new DataKnockoutItemAdapter from the match type
 * and the wrapper's round flags, puts it in a grid, then gives it the entries.
 */
package com.ft.garnenia.module_data.itembinder

import androidx.recyclerview.widget.GridLayoutManager
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.adapter.DataKnockoutItemAdapter
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueKnockoutNormalWrapper
import com.ft.garnenia.module_data.databinding.ItemLeagueKonckoutNormalBinding

class LeagueKnockoutNormalBinder(
    var matchType: DataMatchType
) : SLQuickItemBinderV2<LeagueKnockoutNormalWrapper, ItemLeagueKonckoutNormalBinding>() {

    /**
     * Replaced on every bind, so it holds only the adapter of the row bound last.
     */
    lateinit var innerAdapter: DataKnockoutItemAdapter

    override fun ItemLeagueKonckoutNormalBinding.convertItem(
        item: LeagueKnockoutNormalWrapper
    ) {
        innerAdapter = DataKnockoutItemAdapter(
            matchType,
            item.isUpper,
            item.isPenultimate,
            item.isFirstRound
        )

        // The span count equals the entry count, so 8 entries sit in one row of 8 columns; null or
        // empty data falls back to 4 columns.
        rvLeagueKnockoutNormal.setupRecyclerView(
            innerAdapter,
            GridLayoutManager(context, item.data?.takeIf { it.isNotEmpty() }?.size ?: 4)
        )

        innerAdapter.setList(item.data)
    }
}
