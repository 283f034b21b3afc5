/*
 * Binds one team's row in a grouped league standings table: position, name, logo, matches played,
 * win/draw/loss, goals for/against and points, each painted with the current skin colours. The
 * host passes in a callBack when building the adapter, and the click handler set up in convert
 * hands it the Group of the tapped row.
 */
package com.ft.garnenia.module_data.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.Group

/**
 * 描述：联赛积分榜-分组二级适配器
 */
class DataLeagueRankingGroupSubAdapter(var callBack: (Group) -> Unit) :
    BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_data_fb_ranking_sub) {


    /**
     * Called for each bound row; because row views are recycled, every text, colour, logo and
     * click handler is set again here, so nothing carries over from the team shown in the view
     * before.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Group) {

        //积分排名
        val tvTeamRankingNum = holder.getView<TextView>(R.id.tvTeamRankingNum)
        //球队名称
        val tvTeamName = holder.getView<TextView>(R.id.tvTeamName)
        //球队图标
        val ivTeamLogo = holder.getView<ImageView>(R.id.ivTeamLogo)
        //比赛场次
        val tvTeamMatchPlayedNum = holder.getView<TextView>(R.id.tvTeamMatchPlayedNum)
        //比赛结果
        val tvMatchResult = holder.getView<TextView>(R.id.tvMatchResult)
        //比赛进球
        val tvMatchGoal = holder.getView<TextView>(R.id.tvMatchGoal)
        //比赛积分
        val tvMatchIntegral = holder.getView<TextView>(R.id.tvMatchIntegral)

        //item点击回调
        val llRoot = holder.getView<LinearLayout>(R.id.llRoot)
        //底部分割线
        val viewBottomLine = holder.getView<View>(R.id.viewBottomLine)

        tvTeamRankingNum.text = "${item.position}"
        tvTeamName.text = item.teamName
        tvTeamMatchPlayedNum.text = "${item.played}"
        // Joins the three counts with slashes in won/drawn/lost order, e.g. won 5, drawn 2 and
        // lost 1 give "5/2/1".
        tvMatchResult.text =
            StringBuffer().append(item.won).append("/").append(item.drawn).append("/")
                .append(item.lost).toString()
        // Goals scored come first and goals conceded second, e.g. 12 and 7 give "12/7".
        tvMatchGoal.text =
            StringBuffer().append(item.goals).append("/").append(item.against).toString()
        tvMatchIntegral.text = "${item.pts}"
        //积分排名
        tvTeamRankingNum.applyTextColor(KBColor.content)
        //球队名称
        tvTeamName.applyTextColor(KBColor.content)
        //比赛场次
        tvTeamMatchPlayedNum.applyTextColor(KBColor.content)
        //比赛结果
        tvMatchResult.applyTextColor(KBColor.content)
        //比赛进球
        tvMatchGoal.applyTextColor(KBColor.content)
        //比赛积分
        tvMatchIntegral.applyTextColor(KBColor.content)
        //底部分割线
        viewBottomLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))

        // The logo is loaded on every bind, so a recycled row gets this team's logo.
        ivTeamLogo.loadTeamLogo(item.teamLogo)

        // The listener is replaced on each bind so that callBack receives this row's Group and not
        // the item from an earlier binding of the same view.
        llRoot.onDefaultClick {
            callBack(item)
        }
    }
}
