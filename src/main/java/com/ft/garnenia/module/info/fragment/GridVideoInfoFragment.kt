/*
 * Shows a two-column grid of info items kept in the view model's previewItems list, paged through
 * a mixed refresh and load-more proxy bound to the refresh layout. getData copies tab, index,
 * cursor id and sub-tab name from arguments into the view model. The lazy adapter reads cursorId
 * and subTab when first accessed, so those must be set before then. Live-list socket messages
 * patch the live status of matching items in place, login or logout events reload the list, and
 * the first fetch runs on lazy load.
 */
package com.ft.garnenia.module.info.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceGridItemDecoration
import com.ft.garnenia.module.info.binder.GridVideoInfoItemBinder
import com.ft.garnenia.module.info.databinding.FragmentGridVideoInfoBinding
import com.ft.garnenia.module.info.vm.VideoInfoVM
import com.google.gson.Gson

class GridVideoInfoFragment : BaseLoadSirFragment<VideoInfoVM, FragmentGridVideoInfoBinding>(),
    IScrollToTopListener {


    private val infoAdapter by lazy {
        // The adapter uses viewModel.previewItems as its data, so an item changed inside that list
        // only needs notifyItemChanged at the same index.
        SLBaseBinderAdapter(viewModel.previewItems).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(InfoBean::class.java, GridVideoInfoItemBinder(viewModel.cursorId, viewModel.subTab + "列表"))
        }
    }


    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A missing bundle leaves sourceTab empty and keeps the current tabIndex.
        viewModel.sourceTab = bundle?.getString("TAB_KEY") ?: ""
        viewModel.tabIndex = bundle?.getInt("TAB") ?: viewModel.tabIndex
        // Bundle.getLong returns 0 for a missing key, so cursorId is null only when the whole
        // bundle is null.
        viewModel.cursorId = bundle?.getLong("COMPETITION_ID")
        // subTab comes from the fragment's own arguments, not from the bundle parameter.
        viewModel.subTab = arguments?.getString("TAB_NAME") ?: ""
    }

    override fun pageName() = "首页-" + viewModel.subTab + "列表"

    override fun getLoadMoreProxy(): ILoadMoreAble = SLMixProxy(binding.refreshLayout, infoAdapter)

    override fun getRegisterTarget(): Any {
        return binding.flContainer
    }

    override fun initViews() {
        initRecyclerView()
        initSocketListener()
    }

    private fun initRecyclerView() {
        binding.rvMultInfo.setupRecyclerView(
            infoAdapter,
            GridLayoutManager(context, 2),
            itemDecoration = SpaceGridItemDecoration(
                6.dpToPx(),
                KBColor.cardBg().getSkinColor()
            )
        )

    }

    /**
     * socket监听
     */
    private fun initSocketListener() {
        // Registering with the lifecycle stops delivery when the fragment's lifecycle ends.
        WebSocketHelper.registerWithLifecycle(lifecycle) { _, m: SocketMsg ->
            when (m.action) {
                SocketAction.Live_List -> {
                    m.data?.apply {
                        // Empty payloads are skipped before Gson parses them.
                        if (this.isNotEmpty()) {
                            val live = Gson().fromJson(this, Lives::class.java)
                            // Every item whose live id equals the parsed id is updated, so
                            // duplicates all get the new status; items without a live object are
                            // skipped.
                            viewModel.previewItems.forEachIndexed { index, any ->
                                if (any is InfoBean && any.live != null && any.live?.id == live.id) {
                                    any.live?.liveStatus = live.liveStatus
                                    infoAdapter.notifyItemChanged(index)
                                }
                            }

                        }
                    }
                }
                else -> {}
            }

        }
    }


    /**
     * 页面滚动到顶部
     */
    override fun notifyContentScrollToTop() {
        // Scrolling and auto-refresh happen only when the view model allows loading, and are
        // skipped once the binding is null.
        if (viewModel.canLoad) {
            _binding?.apply {
                rvMultInfo.scrollToTop()
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this) {
            observeChannels("EVENT_LOGIN") {
                // Only the login and logout states trigger a reload; any other state is ignored.
                if (it.getString("state") == "login" || it.getString("state") == "logout"
                ) {
                    loadData(loadingType = LoadingType.NORMAL, true)
                }
            }
        }
    }

    companion object {

        fun newInstance() = GridVideoInfoFragment()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }
}
