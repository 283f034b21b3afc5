/*
 * Shows a paged, pull-to-refresh list of transaction records. The view model owns the item list
 * and the paging. The adapter is built lazily on that same list and renders each
 * TradingRecordEntity with TradingRecordBinder. The overrides hand the base activity the refresh
 * layout, a load-more proxy that pairs that layout with the adapter, and the empty and error look.
 * initViews styles the screen and then starts the first load.
 */
package com.ft.garnenia.module_user.recharge.record

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.databinding.CommonActivityRecyclerViewCommonBinding
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.bean.TradingRecordEntity
import com.gyf.immersionbar.ImmersionBar

class TradingRecordActivity :
    BaseLoadSirActivity<TradingRecordVM, CommonActivityRecyclerViewCommonBinding>() {

    /**
     * Lazy, so it is created on first use, once viewModel is available. It is backed by
     * viewModel.list, so its rows follow what the view model writes there, and only
     * TradingRecordEntity items have a registered binder.
     */
    private val adapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.list).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(TradingRecordEntity::class.java, TradingRecordBinder(), null)
        }
    }

    override fun emptyImg(): Int = com.ft.garnenia.lib_base.R.drawable.ic_common_no_data

    override fun getRegisterTarget(): Any? {
        return binding.refreshLayout
    }

    override fun emptyBgColor(): Int? = KBSkinUtil.getColor(KBColor.background)

    override fun errorBgColor(): Int? = KBSkinUtil.getColor(KBColor.background)

    override fun getLoadMoreProxy(): ILoadMoreAble {
        return SLMixProxy(binding.refreshLayout, adapter)
    }

    override fun emptyHint(): String = MLang.getString("No_transaction_records") + "~"

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColorInt(resources.getColor(R.color.white)).init()
        initTitle(
            MLang.getString("Transaction_records"), KBSkinUtil.getColor(KBColor.title)
        )
        binding.recyclerView.setupRecyclerViewWithDefaults(
            adapter = adapter,
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Extra top spacing above the first item only
                    (parent.getChildViewHolder(view) ?: return).apply {
                        // adapterPosition can be RecyclerView.NO_POSITION while an item is being
                        // removed; then no case matches and no extra offset is added.
                        when (this.adapterPosition) {
                            0 -> {
                                outRect.top = 4.dpToPx
                            }
                        }
                    }
                }
            },
        )
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        binding.divider.setBackgroundColor(KBSkinUtil.getColor(KBColor.cardBg))
        // Called last, so the adapter is already attached to the RecyclerView when results arrive.
        viewModel.loadData()
    }

}
