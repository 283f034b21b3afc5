/*
 * Binds one DiscountPackageWrapper row of a package history list into ItemHistoryPackageBinding,
 * filling in an author tag badge, the author's avatar and nickname, and the goods name. Taps on
 * the row are reported through the constructor callBack together with item.data and a 1-based row
 * position. Skin colours are read again on every convert, so a rebound row uses whatever colour
 * values are current.
 */
package com.ft.garnenia.module_scheme.packagegoods.binder

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_scheme.databinding.ItemHistoryPackageBinding
import com.hjq.shape.drawable.ShapeGradientOrientation

/**
 * callBack receives the bean behind the row, its 1-based location, and a flag that is true when
 * the tap was on the avatar or nickname and false when it was on the row as a whole.
 */
class HistoryPackageBinder(var callBack:(data: DiscountPackageBean, location: Int,isUser:Boolean) -> Unit): SLQuickItemBinderV4<DiscountPackageWrapper, ItemHistoryPackageBinding>() {

    override fun ItemHistoryPackageBinding.convert(
        item: DiscountPackageWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHistoryPackageBinding>,
    ) {
        //标签
        val shapeBuilder = tvRecordTag.shapeDrawableBuilder
        // The badge is a top-to-bottom gradient from the danger colour at full alpha to the same
        // colour at 0.45 alpha, with a stroke of that colour at 0.15 alpha, and it is rebuilt on
        // each bind.
        shapeBuilder
            .setSolidGradientColors(intArrayOf(KBSkinUtil.getColorValue(KBColor.danger), ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.danger), 0.45f)))
            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            .setStrokeColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.danger), 0.15f)).intoBackground()
        // The badge is hidden when author is null or packageTag is null or empty, and visibility
        // is set on every bind because a recycled view may still show the previous row's state.
        tvRecordTag.setVisibleIf(!item.data.author?.packageTag.isNullOrEmpty())
        tvRecordTag.text = item.data.author?.packageTag

        //文字颜色
        tvExpertName.applyTextColor(KBColor.title)
        tvPackageTitle.applyTextColor(KBColor.title)


        //专家信息
        ivExpertAvator.loadUserAvatarDefaults(item.data.author?.avatar)
        tvExpertName.text = item.data.author?.nickname
        tvPackageTitle.text = item.data.goodsName
        //点击
        ivExpertAvator.onDefaultClick {
            // holder.position is 0-based, so the first row reports location 1.
            callBack(item.data,holder.position+1,true)
        }
        tvExpertName.onDefaultClick {
            callBack(item.data,holder.position+1,true)
        }
        // Taps on the avatar and the name have their own listeners that pass true, while this root
        // listener passes false.
        root.onDefaultClick {
            callBack(item.data,holder.position+1,false)
        }
    }
}
