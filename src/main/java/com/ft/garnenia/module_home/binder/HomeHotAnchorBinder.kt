/*
 * Renders the hot-anchor section of the home feed: a header styled by mark mode, a nested grid of
 * AnchorBean cards drawn by HomeHotAnchorSubBinder, and an "all anchors" link. The binder's two
 * callbacks are forwarded into every sub-binder, so follow taps and card taps reach whoever built
 * this binder. Each bind builds a new list, adapter and layout manager for the inner RecyclerView
 * and only then fills the list from item.datas. The link's tap picks one of three destinations
 * from the mark mode and the A/B test value.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import android.os.Bundle
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setDrawableLeft
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.bean.HomeHotAnchorWarrper
import com.ft.garnenia.module_home.databinding.LayoutHomeHotAnchorBinding
import com.therouter.TheRouter

/**
 * callback receives the tapped AnchorBean from a follow button; onExpertClick receives an anchor
 * id plus source page and tab labels from a card tap.
 */
class HomeHotAnchorBinder(
    var callback: (AnchorBean) -> Unit,
    var onExpertClick: (Long, String, String) -> Unit
) : SLQuickItemBinderV2<HomeHotAnchorWarrper, LayoutHomeHotAnchorBinding>() {

    val iLangProvider: ILangProvider by lazy {
        (TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口"))
    }

    /**
     * Runs on every bind, so the inner adapter is rebuilt each time and rows from an earlier item
     * are never carried over.
     */
    override fun LayoutHomeHotAnchorBinding.convertItem(item: HomeHotAnchorWarrper) {
        // Basic mark gives a plain title-colored header with no icon; any other mark uses the
        // primary color plus the hot-anchor icon.
        if (MarkUtils.isBasicMark()) {
            tvHotAnchorTip.applyTextColor(KBColor.title)
            tvHotAnchorTip.setDrawableLeft(null)
        } else {
            tvHotAnchorTip.applyTextColor(KBColor.primary)
            tvHotAnchorTip.setDrawableLeft(
                context.resources.getDrawable(R.drawable.ic_home_hot_anchor_icon)
            )
        }

        tvHotAnchorTip.typeface = Typeface.DEFAULT_BOLD
        tvAllAnchor.applyTextColor(KBColor.content)
        tvHotAnchorTip.text = item.title

        val list = ObservableAdapterList<Any>()
        val adapter = SLBaseBinderAdapter(list)
        // These lambdas read the outer callback properties when a tap happens, so replacing
        // callback or onExpertClick after construction changes where later taps go.
        adapter.addItemBinder(AnchorBean::class.java, HomeHotAnchorSubBinder(
            {
                callback(it)
            }, { id, sourcePage, sourceTab ->
                onExpertClick(id, sourcePage, sourceTab)
            }))
        // NonScrollGridLayoutManager lays the cards out in four columns and never scrolls them
        // itself.
        rvHotAnchor.setupRecyclerView(
            adapter = adapter,
            layoutManager = NonScrollGridLayoutManager(rvHotAnchor.context),
            itemDecoration = SpaceItemDecoration(8, KBSkinUtil.getColorValue(KBColor.cardBg))
        )

        // With nested scrolling off, the enclosing feed takes scroll gestures made over this grid.
        rvHotAnchor.isNestedScrollingEnabled = false
        // Rows are added only after the adapter is attached to the RecyclerView.
        list.addAll(item.datas)

        tvAllAnchor.onDefaultClick {
            // Excellent mark asks the expert ranking screen for tab 3 through a message and does
            // not navigate here.
            if (MarkUtils.isGarneniaExcellent()) {
                // 所有主播发送tab=3
                MsgSender.getInstance()
                    .postStickyMessage("CHECK_HOME_EXPERT_RANKING", Bundle().apply {
                        putInt("tab", 3)
                    })
            } else {
                // An A/B value of 1 opens the live page at index 1; any other value opens the star
                // host page.
                if (CommonStore.getAbTest() == 1) {
                    TheRouter.build("native/live?index=1&competitionId=0").navigation(context)
                } else {
                    TheRouter.build("native/star/host").navigation()
                }
            }
        }
    }
}
