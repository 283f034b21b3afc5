/*
 * Banner image adapter that binds each banner item by loading that item's img into the holder's
 * image view.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import com.ft.garnenia.lib_extension.loadImage
import com.ft.garnenia.module_match.detail.bean.BannerVo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

internal class BannerItemAdapter(
    list: ArrayList<com.ft.garnenia.module_match.detail.bean.BannerVo.ItemVo>
) : BannerImageAdapter<BannerVo.ItemVo>(list) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerVo.ItemVo,
        position: Int,
        size: Int
    ) {
        // Only the img field is read here; position, size and the item's other fields are ignored.
        holder.imageView.loadImage(data.img)
    }
}
