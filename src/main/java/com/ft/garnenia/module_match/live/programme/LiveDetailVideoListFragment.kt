/*
 * Shows a paged, refreshable list of videos for one programme and opens a player when a video is
 * tapped. The programme id comes from the fragment arguments and is handed to ProgrammeVM before
 * the first load. The view model posts each page as a (isRefresh, items) pair, and the fragment
 * either replaces or appends the adapter's items.
 */
package com.ft.garnenia.module_match.live.programme

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.module_match.databinding.FragmentLiveDetailVideoListBinding
import com.therouter.TheRouter

class LiveDetailVideoListFragment : BaseLoadSirFragment<ProgrammeVM, FragmentLiveDetailVideoListBinding>() {

    companion object {
        /**
         * Use this factory so the id lands in the arguments under the "id" key read by the lazy id
         * property.
         */
        fun newInstance(id: Long): LiveDetailVideoListFragment {
            val fragment = LiveDetailVideoListFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The refresh layout is the view the loading, empty and error states are registered against.
     */
    override fun getRegisterTarget(): Any = binding.refreshLayout
    private val id: Long by lazy {
        // With no arguments the id falls back to 0.
        arguments?.getLong("id") ?: 0L
    }
    private val mAdapter: LiveDetailVideoListAdapter by lazy {
        LiveDetailVideoListAdapter()
    }

    override fun getLoadMoreProxy(): ILoadMoreAble {
        // The proxy ties the refresh layout and the adapter together so further pages can be
        // requested on scroll.
        return SLMixProxy(binding.refreshLayout, mAdapter, hasLoadMore = true)
    }

    override fun initViews() {
        // Must run before loadData, because the view model builds its request from programmeId.
        viewModel.programmeId = id
        binding.refreshLayout.setBackgroundColor(KBColor.cardBg.getSkinColor())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LiveDetailVideoListFragment.context)
            adapter = mAdapter
        }
        // The item's name and address are passed as the player's title and url.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            TheRouter.build("native/common/video/port_video_player")
                .withString("title", mAdapter.getItem(position).programme_name)
                .withString("url", mAdapter.getItem(position).address)
                .navigation()
        }

        showPageLoading()
        // The first load is a silent refresh, so the page-loading state shown just above is what
        // the user sees.
        loadData(LoadingType.SILENT, true)
    }

    override fun observeEvent() {
        super.observeEvent()
        viewModel.resultLiveData.observe(this) {
            // true means a refresh result, so the list is replaced; otherwise the page is
            // appended.
            if (it.first) {
                mAdapter.setNewInstance(it.second)
            } else {
                mAdapter.addData(it.second)
            }
        }
    }

    override fun pageName(): String? {
        return "视频"
    }

}
