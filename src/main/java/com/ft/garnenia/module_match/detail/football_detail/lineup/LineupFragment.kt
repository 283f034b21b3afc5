/*
 * Shows a match's lineup as a pinned-header list whose rows come from LineupVM. The fragment
 * listens on the "match_detail_info" message channel, stores the received match in the view model
 * and then calls loadData(). The view model fills items, and the adapter draws each row with the
 * binder registered for that row's class. The adapter is built lazily on its first use in
 * initViews, so it wraps viewModel.items from that point on.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup

import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.common.CommonSpaceBinder
import com.ft.garnenia.lib_base.adapter.common.bean.DefaultRVSpace
import com.ft.garnenia.lib_base.databinding.CommonLayoutRecyclerViewCommonBinding
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupFbFieldBinder
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupFootballFieldWrapper
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupInjuredBinder
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupInjuredWrapper
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupSubBinder
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupSubWrapper
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupTitleBinder
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupTitleWrapper
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

class LineupFragment : BaseLoadSirFragment<LineupVM, CommonLayoutRecyclerViewCommonBinding>() {

    override fun pageName(): String? = "阵容"
    override fun globalColor(): Int = KBSkinUtil.getColorValue(KBColor.background)
    override fun statePageMarginToTop(): Int = 120

    /**
     * The adapter is created on first access and wraps viewModel.items itself, so later changes
     * the view model makes to that list are the rows this adapter shows; each wrapper class is
     * mapped to its own binder.
     */
    private val adapterLazy = lazy {
        SLBaseBinderAdapter(viewModel.items).also {
            it.addItemBinder(LineupFootballFieldWrapper::class.java, LineupFbFieldBinder())
            it.addItemBinder(LineupTitleWrapper::class.java, LineupTitleBinder())
            it.addItemBinder(LineupSubWrapper::class.java, LineupSubBinder())
            it.addItemBinder(LineupInjuredWrapper::class.java, LineupInjuredBinder())
            it.addItemBinder(DefaultRVSpace::class.java, CommonSpaceBinder())
        }
    }
    private val adapter: SLBaseBinderAdapter by adapterLazy

    override fun bindingData() {
        MsgWatcher.watch(this@LineupFragment) {
            observeChannels(arrayOf("match_detail_info")) {
                // detailInfo can be null if the message carries no such parcelable.
                val detailInfo = it.getParcelable<MatchDetailBean>("detailInfo")
                // Ignore updates for a different match once one is shown
                if (viewModel.matchDetail != null && viewModel.matchDetail?.matchID != detailInfo?.matchID) {
                    return@observeChannels
                }
                // Reached when no match is stored yet or the message has the same matchID, so a
                // repeated message for the shown match reloads it; e.g. shown 5, incoming 7 is
                // dropped, incoming 5 reloads.
                viewModel.matchDetail = detailInfo
                loadData()
            }
        }
    }
    override fun emptyHint(): String = MLang.getString("no_lineup").toString()
    override fun emptyImg(): Int = R.drawable.ic_match_empty_line_up
    /**
     * The recycler view is the target handed to the base class for its loading, empty and error
     * states.
     */
    override fun getRegisterTarget(): Any = binding.recyclerView

    override fun initViews() {
        // Title rows are pinned as section headers by giving the decoration the view type
        // registered for LineupTitleWrapper; this is also where the lazy adapter is first created.
        binding.recyclerView.setupRecyclerView(adapter, itemDecoration = PinnedHeaderItemDecoration.Builder((adapter.getViewTypeOfClass(LineupTitleWrapper::class.java))).create())
    }

    companion object {
        fun newInstance() = LineupFragment()
    }
}
