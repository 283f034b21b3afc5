/*
 * Binds programme video rows by loading the cover image, showing the programme name and printing
 * the video date as yyyy/MM/dd.
 */
package com.ft.garnenia.module_home.video.cell

import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.module_home.bean.ProgrammeBean
import com.ft.garnenia.module_home.databinding.ItemProgrammeListBinding
import java.text.SimpleDateFormat

class ProgrammeListAdapter : CommonQuickAdapter<ProgrammeBean, ItemProgrammeListBinding>() {
    override fun ItemProgrammeListBinding.onBindItem(
        item: ProgrammeBean,
        position: Int
    ) {
        val binding = this
        binding.ivCover.loadDefault(item.cover_url)
        binding.tvTitle.text = item.programme_name
        //将时间戳转时间 时间戳单位是秒，所以需要乘以1000
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        // video_date is in seconds, so 1700000000 becomes 1700000000000 ms. SimpleDateFormat then
        // formats it in the device's default time zone and locale.
        val date = sdf.format(item.video_date * 1000L)
        binding.tvTime.text = date
        CoverExt.loadCover(binding.ivCover, item.cover_url)
    }

}
