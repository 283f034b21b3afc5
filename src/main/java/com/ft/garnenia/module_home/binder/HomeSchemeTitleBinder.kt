/*
 * Builds the scheme section header, a horizontal tab strip plus an all-plans link, and hides it
 * entirely when the item has no tab titles. On each bind the shared dataList is cleared, a fresh
 * adapter with a HomeSchemeTabBinder is attached, and one tab per title is added, each tagged with
 * matchType 0 or 1. The matchType field mirrors item.currentSchemeMatchType. A tab click updates
 * both and reports (1, matchType) to callBack, and the link reports (0, matchType).
 */
package com.ft.garnenia.module_home.binder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_home.bean.HomeSchemeTabWarrper
import com.ft.garnenia.module_home.bean.HomeSchemeTitleWarrper
import com.ft.garnenia.module_home.databinding.LayoutHomeSchemeTitleBinding

class HomeSchemeTitleBinder(var callBack: (tab: Int, matchType:Int) -> Unit) :
    SLQuickItemBinderV2<HomeSchemeTitleWarrper, LayoutHomeSchemeTitleBinding>() {

    /** 选中的matchType (足/篮) 默认 足球 */
    var matchType = 0
    /**
     * This list backs the tab adapter; it is reused across binds and emptied at the start of each
     * one.
     */
    val dataList = ObservableAdapterList<Any>()
    override fun LayoutHomeSchemeTitleBinding.convertItem(
        item: HomeSchemeTitleWarrper
    ) {
        dataList.clear()
        tvAllScheme.applyTextColor(KBColor.content)
        if (item.tabTtiles.isEmpty()) {
            clSchemeRoot.visibleIf(false)
        } else {
            clSchemeRoot.visibleIf(true)
            matchType = item.currentSchemeMatchType
            val sLBaseBinderAdapter = SLBaseBinderAdapter(dataList).apply {
                addItemBinder(
                    HomeSchemeTabWarrper::class.java,
                    HomeSchemeTabBinder { position, matchType->


                        this@HomeSchemeTitleBinder.matchType = matchType
                        rvHomeSchemeTab.scrollToPosition(position)
                        // Writing the choice back into the item keeps the chosen tab selected when
                        // this header is bound again.
                        item.currentSchemeMatchType = this@HomeSchemeTitleBinder.matchType
                        callBack.invoke(1, this@HomeSchemeTitleBinder.matchType)


                    }
                )
            }
            rvHomeSchemeTab.run {
                setupRecyclerView(
                    sLBaseBinderAdapter,
                    layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false),
                )
                isNestedScrollingEnabled = false
                // A title containing the localized Football_Selection string gets matchType 0, and
                // any other title gets 1; a tab is selected when that value equals the current
                // matchType. For example, with matchType 0 only the title containing that string
                // starts selected.
                item.tabTtiles.mapIndexed { index, title ->
                    HomeSchemeTabWarrper(
                        title,
                        isSelect = (if (title.contains(MLang.getString("Football_Selection")).not()) 1 else 0) == matchType,
                        matchType = if (title.contains(MLang.getString("Football_Selection")).not()) 1 else 0
                    )
                }
                    .apply { dataList.addAll(this) }

            }
            tvAllScheme.run {
                text = MLang.getString("All_plans")
                onDefaultClick {
                    callBack.invoke(0, this@HomeSchemeTitleBinder.matchType)
                }
            }

        }
    }

}
