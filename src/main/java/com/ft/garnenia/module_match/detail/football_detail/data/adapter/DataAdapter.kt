/*
 * Renders a mixed list of match-data rows by mapping each concrete DataItemEntity subclass to an
 * integer view type and handing binding to the item provider registered for that type. The init
 * block registers one provider per row kind. getItemType picks the type constant for each row. The
 * companion constants link the two sides, because a provider declares the same constant as its
 * itemViewType (HistoryDataItemProvider, for example, defaults to historyDataType). A click
 * callback that takes a company id is stored on the adapter and fired through notifyItemClick.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.HistoryDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.HistoryTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointGroupDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointGroupTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.PointTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.ScheduleDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.ScheduleTitleEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.TeamWinOrNotDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.TeamWinOrNotTitleEntity

/**
 * onItemClick defaults to a lambda that ignores its argument, so notifyItemClick does nothing
 * until a caller supplies one.
 */
class DataAdapter(
    var onItemClick: (companyId: Long) -> Unit = {_->}
) : BaseProviderMultiAdapter<DataItemEntity>() {

    // Each registered provider must report the itemViewType that getItemType returns for its
    // entity class. Without a matching provider, rows of that type have nothing to bind them.
    init {
        addItemProvider(PointTitleItemProvider())
        addItemProvider(PointDataItemProvider())
        addItemProvider(PointGroupTitleItemProvider())
        addItemProvider(PointGroupDataItemProvider())
        addItemProvider(HistoryTitleItemProvider())
        addItemProvider(HistoryDataItemProvider())
        addItemProvider(ScheduleTitleItemProvider())
        addItemProvider(ScheduleDataItemProvider())
        addItemProvider(TeamWinOrNotTitleItemProvider())
        addItemProvider(TeamWinOrNotDataItemProvider())
    }

    // The type is chosen by the runtime class of the row. For example, a HistoryDataEntity gives 5
    // (historyDataType), so HistoryDataItemProvider binds it.
    override fun getItemType(data: List<DataItemEntity>, position: Int): Int {
        // A subclass not listed here falls into the else branch and is treated as
        // teamWinOrNotDataType, so its provider receives an entity of a different class.
        return when(data[position]){
            is PointTitleEntity -> {
                pointTitleType
            }
            is PointDataEntity -> {
                pointDataType
            }
            is PointGroupTitleEntity ->{
                pointGroupTitleType
            }
            is PointGroupDataEntity ->{
                pointGroupDataType
            }
            is HistoryTitleEntity ->{
                historyTitleType
            }
            is HistoryDataEntity ->{
                historyDataType
            }
            is ScheduleTitleEntity ->{
                scheduleTitleType
            }
            is ScheduleDataEntity ->{
                scheduleDataType
            }
            is TeamWinOrNotTitleEntity ->{
                teamWinOrNotTitleType
            }
            is TeamWinOrNotDataEntity ->{
                teamWinOrNotDataType
            }
            else -> teamWinOrNotDataType
        }
    }

    // Forwards the id unchanged to the current onItemClick, which may be replaced at any time
    // because it is a var.
    fun notifyItemClick(companyId: Long){
        onItemClick.invoke(companyId)
    }

    // These ten values must stay distinct, since each one selects exactly one provider.
    companion object{
        const val pointTitleType = 0
        const val pointDataType = 1
        const val pointGroupTitleType = 2
        const val pointGroupDataType = 3
        const val historyTitleType = 4
        const val historyDataType = 5
        const val scheduleTitleType = 6
        const val scheduleDataType = 7
        const val teamWinOrNotTitleType = 8
        const val teamWinOrNotDataType = 9
    }
}
