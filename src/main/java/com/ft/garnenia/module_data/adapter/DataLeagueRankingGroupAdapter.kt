/*
 * Shows football league standings as one card per group, where each adapter item is that group's
 * list of team rows. Each bind sets the group title and skin colors, then builds a fresh nested
 * adapter for the rows and passes it the current onItemClick, so a tap on any team reaches this
 * one callback.
 */
package com.ft.garnenia.module_data.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.Group

/**
 * 联赛分组排名
 *
 */
class DataLeagueRankingGroupAdapter(callback: (Group) -> Unit) : BaseQuickAdapter<List<Group>, BaseViewHolder>(
    R.layout.item_data_fb_group_ranking
) {

    /**
     * This is passed into each nested adapter at bind time, so a later replacement reaches only
     * cards bound afterwards.
     */
    var onItemClick: (Group) -> Unit = callback

    override fun convert(holder: BaseViewHolder, item: List<Group>) {

        val tvGroupName = holder.getView<TextView>(R.id.tvGroupName)
        val spTextTip = holder.getView<ShapeTextView>(R.id.spTextTip)
        val tvMatchTip = holder.getView<TextView>(R.id.tvMatchTip)
        val tvMatchResultTip = holder.getView<TextView>(R.id.tvMatchResultTip)
        val tvMatchGoalTip = holder.getView<TextView>(R.id.tvMatchGoalTip)
        val tvMatchIntegralTip = holder.getView<TextView>(R.id.tvMatchIntegralTip)
        val clRoot = holder.getView<ConstraintLayout>(R.id.clRoot)
        val rvGroup = holder.getView<RecyclerView>(R.id.rvGroup)
        val slGroupTip = holder.getView<ConstraintLayout>(R.id.slGroupTip)

        // The list must not be empty, because first() throws on an empty list; the title comes
        // from its first team.
        tvGroupName.text = item.first().groupName
        clRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        spTextTip.applySolidColor(KBSkinUtil.getColorValue(KBColor.primary))
        rvGroup.setBackgroundColor(context.resources.getColor(R.color.white))
        tvMatchTip.applyTextColor(KBColor.title)
        tvMatchResultTip.applyTextColor(KBColor.title)
        tvMatchGoalTip.applyTextColor(KBColor.title)
        tvMatchIntegralTip.applyTextColor(KBColor.title)
        tvGroupName.applyTextColor(KBColor.title)
        slGroupTip.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        // A new adapter and layout manager are created on every bind, so a reused card never keeps
        // the previous group's rows.
        val dataLeagueRankGroupSubAdapter = DataLeagueRankingGroupSubAdapter(onItemClick)
        rvGroup.layoutManager = LinearLayoutManager(context)
        rvGroup.adapter = dataLeagueRankGroupSubAdapter
        // The cast lets the group list be handed to setNewInstance, which takes a MutableList.
        dataLeagueRankGroupSubAdapter.setNewInstance(item as MutableList<Group>)
    }
}
