/*
 * Binds football standings rows and groups them under promotion labels. getPromotionType
 * classifies each row's promotionId by its place in promotionIds, and that class picks the label
 * background, separator color and row color. A row shows the group header only when its
 * promotionId differs from the previous row's and its class is not none, so rows in the same zone
 * must be adjacent for the header to appear once per zone.
 */
package com.ft.garnenia.module_data.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.Group

/**
 *<pre>
 *  desc   : 足球排名列表Adapter
 *</pre>
 */
class DataFbRankingListAdapter(callBack: (Group) -> Unit) : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_data_fb_integral_ranking) {

    /**
     * This is read at tap time, so replacing it also affects rows that are already bound.
     */
    var onItemClick: (Group) -> Unit = callBack;

    //列表晋级类型
    var promotionIds = ArrayList<Int>()

    override fun convert(holder: BaseViewHolder, item: Group) {
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.llGroupName, false)
            holder.setGone(R.id.vGroupLine, MarkUtils.isBasicMark())
        } else if (data[holder.adapterPosition - 1].promotionId == item.promotionId) {
            holder.setGone(R.id.llGroupName, true)
        } else {
            holder.setGone(R.id.llGroupName, false)
            holder.setGone(R.id.vGroupLine, MarkUtils.isBasicMark())
        }
        // This check comes after the ones above, so a none class hides the header even on the
        // first row.
        if (getPromotionType(item.promotionId ?: 0) == PromotionType.none) {
            holder.setGone(R.id.llGroupName, true)
        }
        holder.setText(R.id.tvGroupName, item.promotionName)
        val type = getPromotionType(item.promotionId ?: 0)
        holder.setBackgroundResource(R.id.tvGroupName, type.labelBackground)
        holder.setBackgroundColor(R.id.vGroupLine, type.lineColor)
        // A null rowBackgroundColor falls back to white.
        holder.setBackgroundColor(R.id.clRoot, type.rowBackgroundColor ?: context.resources.getColor(R.color.white))
        holder.setText(R.id.tvTeamName, item.teamName)
        holder.getView<ImageView>(R.id.ivTeamLogo).loadTeamLogo(item.teamLogo)
        holder.setText(R.id.tvTeamRankingNum, item.position.toString())
        holder.setText(R.id.tvTeamMatchPlayedNum, item.played.toString())
        holder.setText(R.id.tvMatchResult, "${item.won}/${item.drawn}/${item.lost}")
        holder.setText(R.id.tvMatchGoal, "${item.goals}/${item.against}")
        holder.setText(R.id.tvMatchIntegral, item.pts.toString())

        holder.setTextColor(R.id.tvTeamRankingNum, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvTeamName, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvTeamMatchPlayedNum, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvMatchResult, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvMatchGoal, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvMatchIntegral, KBSkinUtil.getColorValue(KBColor.content))
        holder.getView<View>(R.id.clTeamRoot).onDefaultClick {
            onItemClick.invoke(item)
        }
        holder.getView<View>(R.id.viewBottomLine).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
    }

    /**
     * 获取列表晋级类型
     */
    fun getPromotionType(promotion: Int): PromotionType {
        if (promotionIds.isEmpty()) {
            return PromotionType.none
        }
        // Index of the first 0 in promotionIds. It splits the promotion ids before it from the
        // relegation ids after it, and the large default means there is no split.
        var firstZeroIndex = 100000000
        for (i in 0 until promotionIds.size) {
            if (promotionIds[i] == 0) {
                firstZeroIndex = i
                break
            }
        }

        if (promotion == 0) {
            return PromotionType.none
        }
        // Example with promotionIds [5, 7, 0, 9]: 5 is top, 7 at index 1 is promotion, 9 at index
        // 3 is relegation, and 4 is absent, so it is none. Without any 0, every other listed id is
        // promotion.
        return if (promotion != promotionIds[0]) {
            var allIds = -1
            // The loop has no break, so a repeated id resolves to its last index; allIds stays -1
            // when the id is absent.
            for (i in 0 until promotionIds.size) {
                if (promotionIds[i] == promotion) {
                    allIds = i
                }
            }
            when {
                allIds in 0 until firstZeroIndex -> {
                    //升级
                    PromotionType.promotion
                }

                allIds == firstZeroIndex -> {
                    PromotionType.none
                }

                allIds > firstZeroIndex -> {
                    //降级
                    PromotionType.relegation
                }

                else -> {
                    PromotionType.none
                }
            }
        } else {
            PromotionType.top
        }
    }
}
