/*
 * Adapter for the important-matches list. It mixes time titles, banners, football rows and
 * basketball rows, and maps each item class to its own binder. Load-more is enabled with auto
 * loading. Title rows pin to the top through StickyHeaders. Football and basketball rows both
 * report clicks through the single onItemClick callback with a MatchImportantResult.Result.
 */
package com.ft.garnenia.module_match.match

import androidx.lifecycle.LifecycleOwner
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.module_match.bean.MatchImportantBBWrapper
import com.ft.garnenia.module_match.bean.MatchImportantFBWrapper
import com.ft.garnenia.module_match.bean.MatchImportantResult
import com.ft.garnenia.module_match.bean.SchemeBannerWapper
import com.ft.garnenia.module_match.match.banner.MatchBannerBinder
import com.ft.garnenia.module_match.match.football.cell.ImportantBBListItemBinder
import com.ft.garnenia.module_match.match.football.cell.ImportantFBListItemBinder
import com.ft.garnenia.module_match.match.football.cell.MatchCommonTitleWrapper
import com.ft.garnenia.module_match.match.football.cell.MatchImportantTimeTitleBinder
import com.ft.garnenia.module_match.match.football.cell.MatchTimeTitleWrapper
import com.jay.widget.StickyHeaders

class MatchImportantListAdapter(
    observableList: ObservableAdapterList<Any>,
    lifecycleOwner: LifecycleOwner
) : SLBaseBinderAdapter(
    observableList,
    true,
    true
),
    StickyHeaders {

    /**
     * Looked up when a row is clicked, so it may be assigned after construction; while it is null,
     * clicks do nothing.
     */
    var onItemClick: ((Int, Int, MatchImportantResult.Result) -> Unit)? =
        null

    init {
        loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        // The skin title color is read once here, so a later skin change does not reach this
        // binder unless the adapter is rebuilt.
        addItemBinder(
            MatchTimeTitleWrapper::class.java,
            MatchImportantTimeTitleBinder(KBColor.title.getSkinColor())
        )
        addItemBinder(
            SchemeBannerWapper::class.java,
            MatchBannerBinder(lifecycleOwner, 12.dpToPx())
        )
        addItemBinder(
            MatchImportantFBWrapper::class.java,
            ImportantFBListItemBinder { p1, p2, item ->
                onItemClick?.invoke(
                    p1,
                    p2,
                    item
                )
            }
        )
        addItemBinder(
            MatchImportantBBWrapper::class.java,
            ImportantBBListItemBinder { p1, p2, item ->
                onItemClick?.invoke(
                    p1,
                    p2,
                    item
                )
            }
        )
    }

    // 标题项吸顶
    override fun isStickyHeader(position: Int): Boolean {
        // getOrNull gives null for an out-of-range position, so such positions are never sticky.
        // MatchCommonTitleWrapper also counts as a header, although only MatchTimeTitleWrapper has
        // a binder registered here.
        return data.getOrNull(position).let {
            it is MatchCommonTitleWrapper || it is MatchTimeTitleWrapper
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // The view type is looked up from the item's runtime class, so each data object must be
        // one of the four wrapper classes registered in init.
        return findViewType(data[position].javaClass)
    }

}
