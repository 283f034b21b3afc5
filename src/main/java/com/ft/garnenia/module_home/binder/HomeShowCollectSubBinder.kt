/*
 * Binds one programme card in the show-collection list: a tinted background, a bold title, an
 * optional description, a cover image, and a tap that opens the programme list page for that
 * item's id and name.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_home.bean.ShowCollectionItemBean
import com.ft.garnenia.module_home.databinding.ItemHomeShowCollectionBinding
import com.therouter.TheRouter

class HomeShowCollectSubBinder : SLQuickItemBinderV4<ShowCollectionItemBean, ItemHomeShowCollectionBinding>() {
    override fun ItemHomeShowCollectionBinding.convert(
        item: ShowCollectionItemBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeShowCollectionBinding>
    ) {
        //root bg color
        val rootColor = KBSkinUtil.getColorValue(KBColor.primary)
        // Because this value is fixed at 0.05, the range check always passes and the background is
        // the primary skin color at 5% opacity.
        val rootAlpha = 0.05f
        // Only apply the alpha when it lies within 0..1
        sclShowCollectionRoot.solidColor =
            if (rootAlpha in 0f..1f) ColorUtils.setAlphaComponent(rootColor, rootAlpha) else rootColor
        tvShowTitle.applyTextColor(KBColor.title)
        tvShowTitle.setTypeface(Typeface.DEFAULT_BOLD)
        tvShowContent.applyTextColor(KBColor.subtitle)
        tvShowTitle.text = item.programmeName
        // The description view is hidden when the text is null or empty, but its text is still
        // assigned either way.
        tvShowContent.setVisibleIf(item.programmeDesc.isNullOrEmpty().not())
        tvShowContent.text = item.programmeDesc
        CoverExt.loadCover(ivShowIcon, item.coverUrl)
        sclShowCollectionRoot.onDefaultClick {
            // A null id is sent as 0, and the programme name goes to the page as its title.
            TheRouter.build("native/common/programme/list")
                .withLong("id", item.id ?: 0)
                .withString("title", item.programmeName)
                .navigation()
        }
    }
}
