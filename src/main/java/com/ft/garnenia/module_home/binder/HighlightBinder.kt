/*
 * Binds a highlight collection card. It fills in the skin-colored texts, a background tinted from
 * the primary color, the name and the cover. A tap first navigates to the highlight video route
 * with the collection id and its first season id, then notifies the optional listener.
 */
package com.ft.garnenia.module_home.binder

import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_home.bean.HighlightCollectBean
import com.ft.garnenia.module_home.databinding.ItemHighlightsBinding
import com.therouter.TheRouter

class HighlightBinder(
    var itemClickListener: ((HighlightCollectBean) -> Unit)? = null
) : SLQuickItemBinderV2<HighlightCollectBean, ItemHighlightsBinding>() {
    override fun ItemHighlightsBinding.convert(
        item: HighlightCollectBean
    ) {
        tvHighlightTitle.applyTextColor(KBColor.title)
        tvClickWatch.text = MLang.getString("Click_to_enter_and_watch")
        tvClickWatch.applyTextColor(KBColor.subtitle)
        // Because 0.05 is always inside 0.0..1.0, the else branch never runs and the background is
        // always the primary color at 5% alpha.
        val nAlpha = 0.05
        val primaryValue = KBSkinUtil.getColorValue(KBColor.primary)
        sclHighlightRoot.setSolidColor(if (nAlpha in 0.0..1.0) {
            ColorUtils.setAlphaComponent(
                primaryValue,
                nAlpha.toFloat()
            )
        } else primaryValue)
        tvHighlightTitle.text = item.name
        with(CoverExt) {
            ivHighlightCover.loadCover(item.cover_url)
        }
        root.onDefaultClick {
            TheRouter.build("native/common/video/highlight")
                .withInt("id", item.id)
                .withInt("season_id", item.seasons.getOrNull(0)?.id ?: 0).navigation()
            // The listener is optional and runs after navigation has started, so it cannot stop or
            // change the route.
            itemClickListener?.invoke(item)
        }
    }

}
