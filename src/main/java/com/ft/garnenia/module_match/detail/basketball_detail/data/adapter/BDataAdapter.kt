/*
 * Supplies the list adapter for a basketball head-to-head history table. Each row is sent to a
 * header or data provider by its runtime class. Row clicks go through a callback that can be
 * replaced after the adapter is built.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ft.garnenia.module_match.detail.basketball_detail.data.bean.BHistoryDataEntity
import com.ft.garnenia.module_match.detail.basketball_detail.data.bean.BHistoryTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity

class BDataAdapter(onItemClick: (Long) -> Unit = {}) : BaseProviderMultiAdapter<DataItemEntity>() {
    companion object {
        const val TITLE_TYPE = 4  //普通标题
        const val DATA_TYPE = 5
    }

    // The callback can be reassigned at any time, and notifyItemClick always calls whichever
    // lambda is stored at that moment.
    var onItemClick: (Long) -> Unit = onItemClick

    init {
        addItemProvider(BHistoryTitleItemProvider())
        addItemProvider(BHistoryDataItemProvider())
    }

    // Rows are matched with `is` checks, header class first. Any other DataItemEntity gets type 9,
    // and no provider is registered for that type here.
    override fun getItemType(data: List<DataItemEntity>, position: Int): Int {
        return if (data[position] is BHistoryTitleEntity) {
            TITLE_TYPE
        } else if (data[position] is BHistoryDataEntity) {
            DATA_TYPE
        } else {
            9
        }
    }

    fun notifyItemClick(companyId: Long) {
        onItemClick.invoke(companyId)
    }
}
