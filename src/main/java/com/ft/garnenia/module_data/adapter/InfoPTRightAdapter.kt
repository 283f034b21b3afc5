/*
 * Binds each ranked row of a player or team statistics list from a DataPlayerTeamBean. The fixed
 * isShowTeam flag picks the row mode: true shows the player avatar, player name and a team column,
 * while false hides that column and shows the team logo and team name. Tapping a row passes its
 * item to the optional callBack.
 */
package com.ft.garnenia.module_data.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadPlayerAvatar
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataPlayerTeamBean

/**
 *
 * 球员/球队数据 右侧列表 适配器
 */
class InfoPTRightAdapter(val isShowTeam: Boolean = false, var callBack: CallBack? = null) :
    BaseQuickAdapter<DataPlayerTeamBean, BaseViewHolder>(R.layout.item_data_player_team_list_right) {
    override fun convert(holder: BaseViewHolder, item: DataPlayerTeamBean) {
        val tvRanking = holder.getView<TextView>(R.id.tv_ranking)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTeam = holder.getView<TextView>(R.id.tv_team)
        val tvTotal = holder.getView<TextView>(R.id.tv_total)

        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)
        val cvIcon = holder.getView<CardView>(R.id.cvIcon)
        val ivLogoIcon = holder.getView<ImageView>(R.id.iv_logo_icon)

        tvTeam.setVisibleIf(isShowTeam)
        tvRanking.text = item.position.toString()
        // Both branches set every visibility so a recycled row never keeps the other mode's icon.
        if (isShowTeam) {
            cvIcon.setVisibleIf(true)
            ivLogoIcon.setVisibleIf(false)
            tvName.text = item.playerName
            ivIcon.loadPlayerAvatar(item.playerLogo)
        } else {
            cvIcon.setVisibleIf(false)
            ivLogoIcon.setVisibleIf(true)
            tvName.text = item.teamName
            ivLogoIcon.loadTeamLogo(item.teamLogo)
        }
        // The team text is set in both modes, but it is visible only when isShowTeam is true.
        tvTeam.text = item.teamName
        tvTotal.text = item.value

        // The listener is replaced on each bind so it captures the current item. With callBack
        // null, a tap does nothing.
        clRoot.onDefaultClick {
            callBack?.onTeamSelected(item)
        }
        // Text colours are reapplied on each bind.
        tvRanking.applyTextColor(KBColor.content)
        tvName.applyTextColor(KBColor.content)
        tvTeam.applyTextColor(KBColor.content)
        tvTotal.applyTextColor(KBColor.content)
    }
}
