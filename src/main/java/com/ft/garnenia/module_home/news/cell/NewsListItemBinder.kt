/*
 * Binds one news item into a list row. It applies skin colors, loads the cover, and shows the
 * title and a relative publish time. The first tag is shown as a tinted label. Tapping the row
 * opens the item's url in the general web view route, titled with a localized string.
 */
package com.ft.garnenia.module_home.news.cell

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_home.bean.NewsBean
import com.ft.garnenia.module_home.databinding.ItemNewsListBinding
import com.therouter.TheRouter

class NewsListItemBinder : SLQuickItemBinderV4<NewsBean, ItemNewsListBinding>() {

    override fun ItemNewsListBinding.convert(
        item: NewsBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNewsListBinding>
    ) {
        // The divider shows under every row except the last entry in data, so the final row has no
        // trailing line.
        if (holder.adapterPosition != data.size - 1) {
            tvLine.setVisible()
        } else {
            tvLine.setGone()
        }
        tvLine.setBackgroundColor(getSkinColor(KBColor.cardBg))
        tvNewsTitle.setTextColor(getSkinColor(KBColor.title))
        tvTime.setTextColor(getSkinColor(KBColor.subtitle))

        CoverExt.loadCover(ivNewsCover, item.cover)
        tvNewsTitle.text = item.title
        // publish_time is in seconds
        tvTime.text = (item.publish_time * 1000L).formatRelativeTime(pattern = "yyyy/MM/dd")
        // Only the first tag is used. The safe call covers a null list and getOrNull(0) covers an
        // empty one; either way the label is hidden, as it is for a null or empty name.
        val tagBean = item.tag?.getOrNull(0)
        if (tagBean != null && !tagBean.name.isNullOrEmpty()) {
            tvNewsTab.setVisible()
            tvNewsTab.text = tagBean.name
            // Type 1 uses the primary color, and any other type uses the warn color. The label
            // background is that same color at 10% alpha, so it reads as a pale tint behind the
            // text.
            if (tagBean?.type == 1) {
                tvNewsTab.applySolidColor(
                    ColorUtils.setAlphaComponent(
                        getSkinColor(KBColor.primary), 0.1f
                    )
                )
                tvNewsTab.setTextColor(getSkinColor(KBColor.primary))
            } else {
                tvNewsTab.applySolidColor(
                    ColorUtils.setAlphaComponent(
                        getSkinColor(KBColor.warn), 0.1f
                    )
                )
                tvNewsTab.setTextColor(getSkinColor(KBColor.warn))

            }
        } else {
            tvNewsTab.setGone()
        }
        root.onDefaultClick {
            TheRouter.build("native/web/generalWebView")
                .withString("title", MLang.getString("News_Details"))
                .withString("webUrl", item.url)
                .navigation()
        }
    }

}
