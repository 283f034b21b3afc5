/*
 * Binds the home-page selected-live section by styling its header from the current mark and skin,
 * then filling a horizontal nested list. Each live item becomes a card drawn by
 * HomeSelectedLiveSubBinder, and an optional trailing String entry is drawn by
 * HomeSelectedLivMoreBinder. That trailing entry depends on the audit switch from CommonStore and
 * on an ILangProvider looked up through TheRouter. When a row is attached to the window again, its
 * nested adapter redraws everything.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.setDrawableLeft
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.bean.HomePayLiveWrapper
import com.ft.garnenia.module_home.bean.HotLiveItemBean
import com.ft.garnenia.module_home.databinding.LayoutHomeSelectedLiveBinding
import com.therouter.TheRouter

class HomeSelectedLiveBinder : SLQuickItemBinderV2<HomePayLiveWrapper, LayoutHomeSelectedLiveBinding>() {
    /**
     * Kotlin lazy delays the TheRouter lookup until first use and caches the result; if no
     * ILangProvider is registered, that first access throws instead of returning null.
     */
    private val iLangProviderLazy = lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    val iLangProvider: ILangProvider
        get() = iLangProviderLazy.value

    override fun LayoutHomeSelectedLiveBinding.convert(item: HomePayLiveWrapper) {
        //精选推荐
        if (MarkUtils.isBasicMark()) {
            tvHotLiveTip.applyTextColor(KBColor.title)
            tvHotLiveTip.setDrawableLeft(null)
        } else {
            tvHotLiveTip.applyTextColor(KBColor.primary)
            tvHotLiveTip.setDrawableLeft(
                context.resources.getDrawable(com.ft.garnenia.module_home.R.drawable.ic_home_hot_live_icon)
            )
        }

        tvHotLiveTip.setTypeface(Typeface.DEFAULT_BOLD)
        //all
        tvAllLive.apply {
            applyTextColor(KBColor.content)
            setVisibleIf(false)
            text = MLang.getString("All_Live")
        }
        tvHotLiveTip.text = item.title

        //live rv
        val adapterList = ObservableAdapterList<Any>()
        val adapter = BaseBinderAdapter(adapterList)
        // Binders are chosen by item class: each HotLiveItemBean becomes a card, and any String
        // becomes the more entry whatever its content.
        adapter.addItemBinder(
            HotLiveItemBean::class.java,
            HomeSelectedLiveSubBinder(true)
        )
        adapter.addItemBinder(
            String::class.java,
            HomeSelectedLivMoreBinder()
        )
        rvHotLive.setupRecyclerView(
            adapter,
            LinearLayoutManager(rvHotLive.context, LinearLayoutManager.HORIZONTAL, false),
            itemDecoration = SpaceItemDecoration(8, rvHotLive.context.resources.getColor(
                com.ft.garnenia.lib_base.R.color.transparent)))
        rvHotLive.isNestedScrollingEnabled = false
        // Live items go in first, so the optional more entry added below always ends up last.
        adapterList.addAll(item.datas)
        //+ "更多"
        val newAuditSwitchBean = CommonStore.getNewAuditSwitch()
        // A null switch bean gives a null status, and Kotlin's String?.equals returns false when
        // null is compared with "n", so in that case no more entry is added.
        val needAddMore = newAuditSwitchBean?.status.equals("n")
        if (needAddMore&&iLangProvider.isChinese()){
            adapterList.add("哈哈哈")
        }

    }

    override fun onViewAttachedToWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutHomeSelectedLiveBinding>) {
        super.onViewAttachedToWindow(holder)
        // Refresh the nested list whenever the item is re-attached
        holder.viewBinding.rvHotLive.adapter?.let {
            it.notifyDataSetChanged()
        }
    }
}
