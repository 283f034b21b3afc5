/*
 * Binds each programme video record to a list row, filling its title, formatted date and cover
 * image and re-applying the skin's border and background colours to the row's container on every
 * bind.
 */
package com.ft.garnenia.module_match.live.programme

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.module_match.bean.ProgrammeBean
import com.ft.garnenia.module_match.databinding.ItemLiveDetailVideoBinding
import java.text.SimpleDateFormat

class LiveDetailVideoListAdapter : CommonQuickAdapter<ProgrammeBean, ItemLiveDetailVideoBinding>() {
    override fun ItemLiveDetailVideoBinding.onBindItem(
        item: ProgrammeBean,
        position: Int
    ) {
        spLayout.applyStrokeAndSolid(KBColor.border.getSkinColor(), KBColor.background.getSkinColor())
        apply {
            tvTitle.text = item.programme_name
            // video_date is treated as seconds: multiplying by the Long 1_000L gives epoch
            // milliseconds without Int overflow, which SimpleDateFormat formats in the device's
            // default time zone.
            tvTime.text = SimpleDateFormat("yyyy/MM/dd").format(item.video_date * 1_000L)
            CoverExt.loadCover(ivCover, item.cover_url)
        }
    }
}
