/*
 * Renders one group-ranking row whose body is a nested vertical list of Group entries. On each
 * bind, convertItem builds a new DataLeagueRankingGroupSubAdapter around the binder's callBack,
 * attaches it to rvGroup with a LinearLayoutManager, and then hands it the wrapper's beans.
 * Because every sub-adapter gets the same callBack, a Group tap in any row reaches one handler.
 */
package com.ft.garnenia.module_data.itembinder

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.adapter.DataLeagueRankingGroupSubAdapter
import com.ft.garnenia.module_data.bean.Group
import com.ft.garnenia.module_data.databinding.ItemDataFbGroupContentRankingBinding
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingContentWarrper

/**
 * 小组排名-row-itemBinder
 */
class FbTeamDetailGroupRankingContentBinder(
    var callBack: (Group) -> Unit
): SLQuickItemBinderV2<GroupRankingContentWarrper, ItemDataFbGroupContentRankingBinding>() {

    override fun ItemDataFbGroupContentRankingBinding.convertItem(
        item: GroupRankingContentWarrper
    ) {
        rvGroup.setBackgroundColor(context.resources.getColor(R.color.white))
        val groupAdapter: BaseQuickAdapter<Group, BaseViewHolder> = DataLeagueRankingGroupSubAdapter(callBack)

        rvGroup.layoutManager = LinearLayoutManager(context)
        rvGroup.adapter = groupAdapter
        // Data is set only after the adapter is attached to rvGroup; beans must be a MutableList
        // at runtime, or this cast throws ClassCastException.
        groupAdapter.setNewInstance(item.beans as MutableList<Group>)
    }
}
