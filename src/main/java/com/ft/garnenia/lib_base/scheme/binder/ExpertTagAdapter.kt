/*
 * Builds one tag chip per expert tag bean for a scheme item's flow layout. The chip's title and
 * colours come from the bean. Its click uses the source page, tab and location given to the
 * constructor, either for the binder's scheme-click callback or for the detail-page route and
 * click report.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.view.View
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.SchemeExpertTagBean
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.databinding.ItemLotterySchemeBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_widget.customflowlayout.CustomFlowLayout
import com.ft.garnenia.lib_widget.customflowlayout.TagAdapter
import com.hjq.shape.view.ShapeTextView
import com.therouter.TheRouter

class ExpertTagAdapter(
    tags: List<SchemeExpertTagBean>,
    private val binder: SchemeItemBinder,
    private val binding: ItemLotterySchemeBinding,
    private val warrper: SchemeItemWarrper,
    private val sourcePage: String,
    private val sourceTab: String,
    private val sourceLocation: String,

    ) : TagAdapter<SchemeExpertTagBean>(tags) {
    override fun getView(parent: CustomFlowLayout?, position: Int, t: SchemeExpertTagBean?): View? {
        // Inflated with flLeague as the layout parent but with attachToRoot false, so the view is
        // only returned and not added here.
        val tagView =
            binder.layoutInflater.inflate(R.layout.item_scheme_expert_tag, binding.flLeague, false)
        tagView.findViewById<ShapeTextView>(R.id.stvLeagueTag).apply {
            text = t?.title ?: ""
            // A null bean gives an empty title and colour 0 for text and fill, which is fully
            // transparent.
            setTextColor(t?.textColor ?: 0)
            shapeDrawableBuilder.apply {
                setSolidColor(t?.solidColor ?: 0)
                intoBackground()
            }
            // 优先交给外部的点击回调，未设置时直接跳转方案详情并上报点击
            onDefaultClick {
                binder.onSchemeClickListener?.invoke(
                    warrper,
                    sourcePage,
                    sourceTab,
                    sourceLocation
                )
                    ?: run {
                        // A missing bean id is passed to the detail page as 0.
                        TheRouter.build("flutter/scheme/SchemeDetailPage")
                            .withLong("id", warrper.bean.id ?: 0)
                            .withString("sourcePage", sourcePage)
                            .withString("sourceTab", sourceTab)
                            .withString("sourceLocation", sourceLocation)
                            .navigation()
                        // The click is reported only on this fallback path, after navigation is
                        // started.
                        binder.trackItemClickOf(
                            warrper.bean,
                            sourcePage = sourcePage,
                            sourceTab = sourceTab,
                            sourceLocation = sourceLocation
                        )
                    }
            }
        }
        return tagView
    }
}
