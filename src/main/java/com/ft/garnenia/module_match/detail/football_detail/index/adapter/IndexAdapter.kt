/*
 * Feeds a mixed list of index rows into one multi-type adapter and picks a provider for each row
 * by the entity's class. It also relays row clicks and mode switches from the providers to the two
 * callbacks the owner passes in; only onClickChangeMode has no default.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexDataEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexGoalsTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexHandicapsTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexItemEntity

class IndexAdapter(
    var onItemClick: (companyId: Long) -> Unit = { },
    var onClickChangeMode: (isSpot: Boolean) -> Unit,
) : BaseProviderMultiAdapter<IndexItemEntity>() {


    // These values must equal each provider's itemViewType. The data provider declares 1, which
    // matches TYPE_DATA.
    companion object {
        const val TYPE_HANDICAPS_TITLE = 0

        const val TYPE_DATA = 1

        const val TYPE_GOALS_TITLE = 2

        const val TYPE_NO_DATA = 3
    }

    init {
        addItemProvider(IndexHandicapsTitleItemProvider())

        addItemProvider(IndexGoalsTitleItemProvider())

        addItemProvider(IndexDataItemProvider())

        addItemProvider(IndexNoDataItemProvider())
    }


    override fun getItemType(data: List<IndexItemEntity>, position: Int): Int {
        data[position].run {
            // Any entity that is not one of the three known classes renders with the no-data
            // provider.
            return when (this) {
                is IndexHandicapsTitleEntity -> TYPE_HANDICAPS_TITLE
                is IndexDataEntity -> TYPE_DATA
                is IndexGoalsTitleEntity -> TYPE_GOALS_TITLE
                else -> TYPE_NO_DATA
            }
        }
    }

    fun notifyChangeMode(isSpot: Boolean) {
        onClickChangeMode.invoke(isSpot)
    }

    // Called from the data provider, which casts getAdapter() to this class and passes the row's
    // company ID.
    fun notifyItemClick(companyId: Long) {
        onItemClick.invoke(companyId)
    }
}
