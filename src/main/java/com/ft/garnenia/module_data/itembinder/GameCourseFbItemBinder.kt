/*
 * Binds one football schedule row with home and away names and logos, a date and a time from
 * matchTime, a score or "VS", and alternating backgrounds. Even groupPosition values use the
 * skin's cardBg and odd ones use the white resource. Skin colours are reapplied on each bind. A
 * tap on llRoot hands the whole wrapper to callback, but only when the row carries a matchId.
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
import com.ft.garnenia.module_data.bean.InfoSchedulerMatchItemWrapper
import com.ft.garnenia.module_data.databinding.ItemGameCourseFbContentBinding

class GameCourseFbItemBinder(var callback:( InfoSchedulerMatchItemWrapper)->Unit)
    : SLQuickItemBinderV2<InfoSchedulerMatchItemWrapper, ItemGameCourseFbContentBinding>() {
    override fun ItemGameCourseFbContentBinding.convertItem(
        item: InfoSchedulerMatchItemWrapper
    ) {

        tvHome.text = item.data?.homeTeamName
        tvAway.text = item.data?.awayTeamName
        tvHome.applyTextColor(KBColor.content)
        tvAway.applyTextColor(KBColor.content)
        tvYear.applyTextColor(KBColor.content)
        tvHour.applyTextColor(KBColor.content)
        llRoot.onDefaultClick {
            callback.invoke(item)
        }

        if (item.groupPosition%2==0){
            root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }else{
            root.setBackgroundColor(context.resources.getColor(R.color.white))
        }
        loadTeamLogo(ivHome, item.data?.homeTeamLogo)
        loadTeamLogo(ivAway, item.data?.awayTeamLogo)

        viewLine1.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        viewLine2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))

        // matchTime is read as seconds, so 3600 becomes 3600000 ms before formatting. Null data or
        // a null time becomes 0.
        tvYear.text = TimeUtils.millis2String((item.data?.matchTime?:0).toLong()*1000,"yyyy/MM/dd")
        tvHour.text = TimeUtils.millis2String((item.data?.matchTime?:0).toLong()*1000,"HH:mm")

        // Only a status of exactly 8 shows the normal-time score, so home 2 and away 1 read "2-1".
        // Any other status, or null data, shows "VS" in the tip colour.
        val isLive = item.data?.status==8
        if (isLive){
            tvScore.text = "${item.data?.homeNormalScore}-${item.data?.awayNormalScore}"
            tvScore.applyTextColor(KBColor.title)
        }else{
            tvScore.text = "VS"
            tvScore.applyTextColor(KBColor.tip)
        }

        llRoot.onDefaultClick {
            // callback fires only when both data and matchId are non-null. It receives the
            // wrapper, not the converted id.
            item.data?.matchId?.toLong()?.let { it1 ->
                callback.invoke(item)
            };
        }

    }
}
