/*
 * Binds one basketball standings row: rank, team, logo, won/lost, win rate, games back and current
 * streak. Rows ranked within playoffCount get a light warning-color tint, and the row at position
 * 1 carries a playoffs label when that count is positive. A tap on the team area goes to
 * onItemClick.
 */
package com.ft.garnenia.module_data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingInnerBeanWarrper
import java.util.Locale
import kotlin.math.abs

/**
 *<pre>
 *  desc   : 篮球排名列表Adapter
 *</pre>
 */
class DataBbRankingListInnerAdapter(callBack: (BbRankingInnerBeanWarrper) -> Unit) : BaseQuickAdapter<BbRankingInnerBeanWarrper, BaseViewHolder>(R.layout.item_data_bb_ranking_sub_inner) {

    /**
     * Number of top positions treated as the playoff zone; at 0 no label shows, and only rows
     * whose position is 0 or null get tinted.
     */
    var playoffCount = 0

    /**
     * Replaceable, and each tap reads the current value.
     */
    var onItemClick: (BbRankingInnerBeanWarrper) -> Unit = callBack;

    override fun convert(holder: BaseViewHolder, item: BbRankingInnerBeanWarrper) {

        holder.setBackgroundResource(R.id.tvGroupName, R.drawable.shape_bg_promotion001)

        val llRoot = holder.getView<LinearLayout>(R.id.llRoot)
        // Both branches set a background because row views are reused, so a tinted view must be
        // reset. Example: playoffCount 8 tints positions 1 to 8, and a null position counts as 0.
        if ((item.bean.position ?: 0) <= playoffCount) {
            val colorValue = KBSkinUtil.getColorValue(KBColor.warn)
            llRoot.setBackgroundColor(ColorUtils.setAlphaComponent(colorValue, 0.08f))
        } else {
            llRoot.setBackgroundResource(R.color.white)
        }

        holder.setTextColor(R.id.tvTeamRanking, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvTeamName, KBSkinUtil.getColorValue(KBColor.content))

        holder.setTextColor(R.id.tvMatchWinLostNum, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvMatchWinRate, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvMatchWinLead, KBSkinUtil.getColorValue(KBColor.content))
        holder.setTextColor(R.id.tvMatchRecentDev, KBSkinUtil.getColorValue(KBColor.content))

        holder.setBackgroundColor(R.id.viewBottomLine, KBSkinUtil.getColorValue(KBColor.border))
        // The label shows only on the row at position 1, and only while playoffCount is above 0.
        holder.setGone(R.id.tvGroupName, !(item.bean.position == 1 && playoffCount > 0))
        holder.setText(R.id.tvGroupName, MLang.getString("Playoffs"))
        holder.setText(R.id.tvTeamName, item.bean.teamName)
        holder.getView<ImageView>(R.id.ivTeamLogo).loadTeamLogo(item.bean.teamLogo)
        holder.setText(R.id.tvTeamRanking, item.bean.position.toString())
        holder.setText(R.id.tvMatchWinLostNum, "${item.bean.won}/${item.bean.lost}")
        // Locale.ENGLISH keeps a dot as the decimal separator; wonRate 0.573 gives "57.3%", and
        // null gives "0.0%".
        holder.setText(
            R.id.tvMatchWinRate, "${String.format(
                Locale.ENGLISH,
                "%.1f",
                (item.bean.wonRate ?: 0.0) * 100
            )}%"
        )
        // A null or empty gameBack shows "-".
        holder.setText(
            R.id.tvMatchWinLead,
            if (item.bean.gameBack.isNullOrEmpty()) "-" else item.bean.gameBack
        )
        // The sign of streaks selects the text: 3 gives "3" plus the winning-streak word, -2 gives
        // "2" plus the losing-streak word, and 0 or null gives "-".
        if (item.bean.streaks == null) {
            holder.setText(R.id.tvMatchRecentDev, "-")
        } else {
            if (item.bean.streaks!! > 0) {
                holder.setText(
                    R.id.tvMatchRecentDev,
                    "${item.bean.streaks}${MLang.getString("Winning_streak")}"
                )
            } else if (item.bean.streaks!! == 0) {
                holder.setText(
                    R.id.tvMatchRecentDev,
                    "-"
                )
            } else {
                holder.setText(
                    R.id.tvMatchRecentDev,
                    "${abs(item.bean.streaks!!)}${MLang.getString("Losing_streak")}"
                )
            }
        }
        // The listener is set again on every bind, so a reused view always reports the item it
        // currently shows.
        holder.getView<View>(R.id.clTeamRoot).onDefaultClick {
            onItemClick.invoke(item)
        }
    }
}
