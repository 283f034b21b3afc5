/*
 * Binds a list of fixtures. Each row shows the competition name, the date and kick-off time, both
 * team names and logos, and either the score or "VS". Rows alternate between white and the skin's
 * card background by position. Divider and text colours are read from the skin on every bind, and
 * a tap anywhere on the row passes the match bean to callBack.
 */
package com.ft.garnenia.module_data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataGameFbCourseMatchBean

class FbDetailCourseAdapter(
    var callBack: (DataGameFbCourseMatchBean) -> Unit
) : BaseQuickAdapter<DataGameFbCourseMatchBean, BaseViewHolder>(R.layout.item_team_detail_course) {


    override fun convert(holder: BaseViewHolder, item: DataGameFbCourseMatchBean) {

        val tv_match_name = holder.getView<TextView>(R.id.tvMatchTip)
        val tv_year = holder.getView<TextView>(R.id.tv_year)
        val tv_hour = holder.getView<TextView>(R.id.tv_hour)
        val tv_home = holder.getView<TextView>(R.id.tv_home)
        val iv_home = holder.getView<ImageView>(R.id.iv_home)
        val iv_away = holder.getView<ImageView>(R.id.iv_away)
        val tv_score = holder.getView<TextView>(R.id.tv_score)
        val tv_away = holder.getView<TextView>(R.id.tv_away)
        val viewLineBottom = holder.getView<View>(R.id.viewLineBottom)
        val viewLine2 = holder.getView<View>(R.id.viewLine2)
        val viewLine1 = holder.getView<View>(R.id.viewLine1)
        val llRoot = holder.getView<LinearLayout>(R.id.llRoot)
        // The parity of the position gives the striping: positions 0, 2 and 4 are white, and
        // positions 1, 3 and 5 use the card background.
        if (holder.position % 2 == 0) {
            llRoot.setBackgroundColor(context.resources.getColor(R.color.white))
        } else {
            llRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }

        llRoot.onDefaultClick { callBack(item) }

        viewLineBottom.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        viewLine2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        viewLine1.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))

        tv_match_name.applyTextColor(KBColor.content)
        tv_year.applyTextColor(KBColor.content)
        tv_hour.applyTextColor(KBColor.content)
        tv_home.applyTextColor(KBColor.content)
        tv_score.applyTextColor(KBColor.content)
        // The score's content colour set here is always overridden below by the status check.
        tv_away.applyTextColor(KBColor.content)

        tv_home.text = item.homeTeamName
        tv_away.text = item.awayTeamName

        tv_match_name.text = item.competitionName.orEmpty()
        // matchTime is treated as seconds and multiplied by 1000 to get milliseconds for the
        // formatter, so 90 becomes 90000. A null time falls back to 0, which formats as the epoch
        // instant in the device's time zone.
        tv_hour.text = TimeUtils.millis2String((item.matchTime ?: 0) * 1000L, "HH:mm")
        tv_year.text = TimeUtils.millis2String((item.matchTime ?: 0) * 1000L, "yyyy/MM/dd")

        // Only status 8 shows the score, so home 2 and away 1 becomes "2-1" in the title colour.
        // Every other status shows "VS" in the tip colour.
        if (item.status == 8) {
            tv_score.text = "${item.homeNormalScore}-${item.awayNormalScore}"
            tv_score.applyTextColor(KBColor.title)
        } else {
            tv_score.text = "VS"
            tv_score.applyTextColor(KBColor.tip)
        }

        iv_home.loadTeamLogo(item.homeTeamLogo)
        iv_away.loadTeamLogo(item.awayTeamLogo)

    }

}
