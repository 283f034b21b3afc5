/*
 * Builds a list adapter with several row types: title and time headers, a banner row, and match
 * detail rows, each drawn by a binder registered against its item class. The binder for
 * MatchDetailBean depends on matchType: 0 gets the football binder, and any other value gets the
 * basketball binder. The header and detail binders pass clicks on to clickListener. They read it
 * only when a click happens, so the owner can assign it after construction. Through StickyHeaders,
 * the two header types are pinned while the list scrolls.
 */
package com.ft.garnenia.module_match.match

import androidx.lifecycle.LifecycleOwner
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.bean.SchemeBannerWapper
import com.ft.garnenia.module_match.match.banner.MatchBannerBinder
import com.ft.garnenia.module_match.match.basketball.cell.BBMatchScoreBinder
import com.ft.garnenia.module_match.match.football.cell.FBMatchListItemBinder
import com.ft.garnenia.module_match.match.football.cell.MatchCommonTitleBinder
import com.ft.garnenia.module_match.match.football.cell.MatchCommonTitleWrapper
import com.ft.garnenia.module_match.match.football.cell.MatchTimeTitleBinder
import com.ft.garnenia.module_match.match.football.cell.MatchTimeTitleWrapper
import com.jay.widget.StickyHeaders

class MatchListAdapter(
    matchType: Int,
    typeCode: Int,
    observableList: ObservableAdapterList<Any>,
    lifecycleOwner: LifecycleOwner,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false,
) : SLBaseBinderAdapter(observableList, autoLoadMore, enableLoadMore), StickyHeaders {

    init {
        loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        // True only when typeCode equals the Followed tab code, and this changes how the title
        // binder behaves.
        val isFollowed = typeCode == MatchTabConfig.Followed.code
        addItemBinder(
            MatchCommonTitleWrapper::class.java, MatchCommonTitleBinder(
                isFollowed
            ) { viewId, position, bean ->
                clickListener?.invoke(viewId, position, bean)
            })
        addItemBinder(MatchTimeTitleWrapper::class.java, MatchTimeTitleBinder())
        val marginH = 12.dpToPx
        addItemBinder(
            SchemeBannerWapper::class.java,
            MatchBannerBinder(lifecycleOwner, marginHorizontal = marginH)
        )
        // Only 0 selects the football row binder; every other matchType, including unknown values,
        // falls through to the basketball binder.
        if (matchType == 0) {
            addItemBinder(
                MatchDetailBean::class.java,
                FBMatchListItemBinder(typeCode) { viewId, position, bean ->
                    clickListener?.invoke(viewId, position, bean)
                })
        } else {
            addItemBinder(
                MatchDetailBean::class.java,
                BBMatchScoreBinder(typeCode) { viewId, position, item ->
                    clickListener?.invoke(
                        viewId,
                        position,
                        item
                    )
                })
        }
    }

    /**
     * This initializer runs after the init block because of declaration order, so it resets the
     * listener to null; the lambdas above only read it on click.
     */
    var clickListener: ((Int, Int, MatchDetailBean?) -> Unit)? = null

    /**
     * 是否是StickyHeader
     */
    override fun isStickyHeader(position: Int): Boolean {
        // An out-of-range position gives null from getOrNull, so the method returns false instead
        // of throwing.
        return data.getOrNull(position)?.let {
            // Because let is inline, this return exits isStickyHeader directly.
            return it is MatchCommonTitleWrapper || it is MatchTimeTitleWrapper
        } ?: false
    }

    override fun getDefItemViewType(position: Int): Int {
        // The view type comes from the item's runtime class, so each class in the list needs a
        // binder registered in init; position must be in range.
        return findViewType(data[position].javaClass)
    }
}
