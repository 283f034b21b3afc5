/*
 * Renders the hot-live section of the home feed: a header styled by mark mode, a localized
 * All_Live link, and a two-column grid of HotLiveItemBean rows drawn by HomeHotLiveSubBinder. Each
 * bind builds a new list and adapter and fills it after the RecyclerView is set up, and a tap on
 * the link just runs callBack. When the section view is attached to the window again, its inner
 * adapter is refreshed so every live row is rebound.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setDrawableLeft
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeHotLiveWarrper
import com.ft.garnenia.module_home.bean.HotLiveItemBean
import com.ft.garnenia.module_home.databinding.LayoutHomeHotLiveBinding

/**
 * callBack takes no arguments; what the all-live link opens is decided by its owner.
 */
class HomeHotLiveBinder(var callBack: () -> Unit) :
    SLQuickItemBinderV2<HomeHotLiveWarrper, LayoutHomeHotLiveBinding>() {
    override fun LayoutHomeHotLiveBinding.convertItem(item: HomeHotLiveWarrper) {
        if (MarkUtils.isBasicMark()) {
            tvHotLiveTip.applyTextColor(KBColor.title)
            tvHotLiveTip.setDrawableLeft(null)
        } else {
            tvHotLiveTip.applyTextColor(KBColor.primary)
            tvHotLiveTip.setDrawableLeft(
                context.resources.getDrawable(R.drawable.ic_home_hot_live_icon)
            )
        }

        tvHotLiveTip.typeface = Typeface.DEFAULT_BOLD
        tvAllLive.text = MLang.getString("All_Live")
        tvAllLive.applyTextColor(KBColor.content)
        tvHotLiveTip.text = item.title
        val list = ObservableAdapterList<Any>()
        // Unlike the anchor section, this uses the plain BaseBinderAdapter with a single binder
        // for HotLiveItemBean.
        val adapter = BaseBinderAdapter(list)
        adapter.addItemBinder(HotLiveItemBean::class.java, HomeHotLiveSubBinder())
        // Two equal columns; the decoration is given spacing 8 and color 0.
        rvHotLive.setupRecyclerView(
            adapter,
            layoutManager = GridLayoutManager(rvHotLive.context, 2),
            itemDecoration = SpaceItemDecoration(8, 0)
        )
        rvHotLive.isNestedScrollingEnabled = false
        list.addAll(item.datas)

        tvAllLive.onDefaultClick {
            callBack()
        }
    }

    /**
     * The safe call skips the refresh while no adapter is set on the inner list.
     */
    override fun onViewAttachedToWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutHomeHotLiveBinding>) {
        super.onViewAttachedToWindow(holder)
        holder.viewBinding.rvHotLive.adapter?.notifyDataSetChanged()
    }
}
