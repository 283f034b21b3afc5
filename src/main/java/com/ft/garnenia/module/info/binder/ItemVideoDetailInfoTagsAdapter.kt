/*
 * Binds the tag rows of a video detail screen. Each row shows the tag name, and only the first row
 * may show a white-tinted sport icon, picked by the tag's category.
 */
package com.ft.garnenia.module.info.binder

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.lib_base.bean.InfoTag
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.databinding.ItemVideoDetialInfoTagsBinding

class ItemVideoDetailInfoTagsAdapter :
    CommonQuickAdapter<InfoTag?, ItemVideoDetialInfoTagsBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemVideoDetialInfoTagsBinding>,
        item: InfoTag?
    ) {
        super.convert(holder, item)
        holder.viewBinding.run {
            // Position 0 with category 1 gets the football icon and position 0 with category 2
            // gets the basketball icon. Position 0 with any other category or a null item, and
            // every later row, hides the icon.
            if (holder.layoutPosition == 0 && item?.category == 1) {
                val drawable = context.resources.getDrawable(R.drawable.ic_info_match_football)
                val wrapDrawable = DrawableCompat.wrap(drawable).mutate()
                DrawableCompat.setTintList(wrapDrawable, ColorStateList.valueOf(Color.WHITE))
                ivIcon.setImageDrawable(drawable)
                ivIcon.setVisible()
            } else {
                if (holder.layoutPosition == 0) {
                    if (item?.category == 2) {
                        val drawable =
                            context.resources.getDrawable(R.drawable.ic_info_match_basketball)
                        val wrapDrawable = DrawableCompat.wrap(drawable).mutate()
                        DrawableCompat.setTintList(wrapDrawable, ColorStateList.valueOf(Color.WHITE))
                        ivIcon.setImageDrawable(drawable)
                        ivIcon.setVisible()
                    } else {
                        ivIcon.setGone()
                    }
                } else {
                    // The icon is hidden explicitly because holders are reused, so a view that
                    // once showed an icon at position 0 would otherwise keep it.
                    ivIcon.setGone()
                }
            }
            // A null item or null name sets empty text instead of leaving the text from a previous
            // binding.
            tvTagName.text = item?.name ?: ""
        }
    }
}
