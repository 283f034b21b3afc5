/*
 * Binds one basketball schedule row with team names and logos, a date and a time split from
 * matchTime, a score or "VS", and a background that alternates by row. The background depends on
 * the parity of groupPosition: even rows get cardBg and odd rows get white. Tapping llRoot passes
 * the whole wrapper to callback. The score text is built by sumScores from comma-separated score
 * strings.
 */
package com.ft.garnenia.module_data.itembinder

import com.blankj.utilcode.util.TimeUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataBbGameCourseMatchItemWrapper
import com.ft.garnenia.module_data.databinding.ItemGameCourseBbContentBinding

class GameCourseBbItemBinder(var callback:( DataBbGameCourseMatchItemWrapper)->Unit)
    : SLQuickItemBinderV2<DataBbGameCourseMatchItemWrapper, ItemGameCourseBbContentBinding>() {
    override fun ItemGameCourseBbContentBinding.convertItem(
        item: DataBbGameCourseMatchItemWrapper
    ) {

        tvHome.text = item.data?.awayTeamName
        tvAway.text = item.data?.homeTeamName
        tvHome.applyTextColor(KBColor.content)
        tvAway.applyTextColor(KBColor.content)
        tvYear.applyTextColor(KBColor.content)
        tvHour.applyTextColor(KBColor.content)
        llRoot.onDefaultClick {
            callback.invoke(item)
        }

        // For example, groupPosition 0, 2 and 4 get the skin's cardBg, while 1 and 3 get the white
        // resource colour.
        if (item.groupPosition%2==0){
            root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }else{
            root.setBackgroundColor(context.resources.getColor(R.color.white))
        }
        loadTeamLogo(ivHome, item.data?.awayTeamLogo)
        loadTeamLogo(ivAway, item.data?.homeTeamLogo)

        viewLine1.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        viewLine2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))

        // matchTime is treated as seconds and multiplied by 1000 into milliseconds, so 90 becomes
        // 90000. A null matchTime or null data falls back to 0.
        tvYear.text = TimeUtils.millis2String((item.data?.matchTime?:0).toLong()*1000,"yyyy/MM/dd")
        tvHour.text = TimeUtils.millis2String((item.data?.matchTime?:0).toLong()*1000,"HH:mm")

        // Only a statusId of exactly 10 shows a numeric score. A null data or statusId compares
        // false and shows "VS".
        val isLive = item.data?.statusId==10
        if (isLive){
            val homes = item.data?.homeScores?.split(",")
            val aways = item.data?.awayScores?.split(",")
            // Each side's total comes from sumScores, and the total from awayScores is written
            // first, before the dash.
            tvScore.text = sumScores(aways) + "-" + sumScores(homes)
            tvScore.applyTextColor(KBColor.title)
        }else{
            tvScore.text = "VS"
            tvScore.applyTextColor(KBColor.tip)
        }

        llRoot.onDefaultClick {
            callback.invoke(item)
        }

    }

    /**
     * Adds up comma-separated partial scores, so "25,30,20,18" gives 93. A null or empty list
     * returns "0". An empty string splits to [""], which is not empty, so toInt would throw
     * NumberFormatException; every piece must parse as an Int.
     */
    fun sumScores(scores: List<String>?):String{
        if (scores.isNullOrEmpty()) return "0"
        var sum = 0
        scores.forEach {
            sum += it.toInt()
        }
        return sum.toString()
    }
}
