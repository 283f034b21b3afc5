/*
 * Shows a paged list of scheme items in a drawer, backed by the view model's adapterList, which
 * the adapter reads directly. Taps on a row go back either into view-model fetches or into local
 * scrolling and navigation. The view model answers through scrollToPosition, refreshEvent and
 * livingStatus, which bindingData observes to refresh a row, scroll to the top or open a detail
 * screen. The first load waits for onLazyLoad, and login or drawer-refresh messages trigger a
 * reload. Each time a scheme row's view attaches to the window, an exposure event is tracked.
 */
package com.ft.garnenia.module_home.worldcup.page

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.loadmore.proxy.SLLoadMoreAdapterProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_home.databinding.FragmentDrawerSchemeBinding
import com.ft.garnenia.module_home.worldcup.vm.DrawerSchemeVM
import com.therouter.TheRouter

/**
 * 世界杯抽屉「推荐方案」列表页
 */
class WorldCupDrawerSchemeFragment :
    BaseLoadSirFragment<DrawerSchemeVM, FragmentDrawerSchemeBinding>() {

    companion object {

        fun create(): WorldCupDrawerSchemeFragment = WorldCupDrawerSchemeFragment()
    }

    /**
     * Built lazily on first use and wrapped around viewModel.adapterList itself, so an index in
     * that list is also the adapter position used by the notify and scroll calls below.
     */
    private val adapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            // 加载更多使用多语言视图
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            
            addItemBinder(SchemeItemWarrper::class.java,
                SchemeItemBinder(
                    pageName() ?: "", true, 12,
                    expertOnsaleOperateListener = { wrraper, position ->
                        if (position == 1) {
                            // A position of 1 asks the view model for the expert's on-sale data;
                            // any other value looks the scheme up in the current list instead.
                            viewModel.fetchExpertOnsale(wrraper.bean)
                        } else {
                            // 其余情况在列表中定位该方案
                            this@WorldCupDrawerSchemeFragment.scrollToScheme(wrraper.bean)
                        }
                    },
                    onExpertClickListener = { enableLiving, expertId, sourcePage, sourceTab, flag ->
                        if (enableLiving) {
                            // With living enabled, the screen to open is chosen later, when
                            // livingStatus delivers a result; otherwise expert detail opens at
                            // once with no live data.
                            viewModel.fetchExpertLivingStatus(expertId, sourcePage, sourceTab, flag)
                        } else {
                            this@WorldCupDrawerSchemeFragment.openExpertDetail(
                                ExpertLivingWrraper(expertId, sourcePage, sourceTab, flag, null)
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * The load-more proxy drives the same adapter, so pages it appends land in the shared list.
     */
    override fun getLoadMoreProxy() = SLLoadMoreAdapterProxy(adapter)

    /**
     * Loading, empty and error views are attached to flContainer; this returns null once the view
     * binding is gone.
     */
    override fun getRegisterTarget(): Any? = _binding?.flContainer

    override fun initViews() {
        setupList()
    }

    override fun observeEvent() {
        super.observeEvent()
        // Both the login message and the drawer refresh message reload the list from scratch.
        MsgWatcher.watch(this) {
            observeChannels("EVENT_LOGIN") { loadData() }
            observeChannels("event_refresh_world_cup_drawer_data") { loadData() }
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Stale positions are ignored: with three items, a position of 5 refreshes nothing, and
        // neither does a non-scheme row.
        observeInViewLifecycle(viewModel.scrollToPosition) { position ->
            if (viewModel.adapterList.isEmpty()) return@observeInViewLifecycle
            if (position < viewModel.adapterList.size && viewModel.adapterList[position] is SchemeItemWarrper) {
                adapter.notifyItemChanged(position)
            }
        }

        // Only a true value scrolls the list to the top; false or null does nothing.
        observeInViewLifecycle(viewModel.refreshEvent) {
            if (it == true) {
                _binding?.let { binding -> binding.rvSchemeList.scrollToTop() }
            }
        }
        
        viewModel.livingStatus.observe(this) { wrraper ->
            // 直播已结束时提示并进入专家详情
            if ((wrraper.expertLivingBean?.liveId ?: 0L) <= 0L) {
                toastInfo(MLang.getString("live_end"))
                openExpertDetail(wrraper)
            } else {
                openLiveDetail(wrraper)
            }
        }
    }

    /**
     * 跳转专家详情
     */
    private fun openExpertDetail(wrraper: ExpertLivingWrraper) {
        // Null fields fall back to defaults: an id of 0, empty source strings and a flag of -1.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0L)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
            .withInt("flag", wrraper.flag ?: -1)
            .navigation()
    }

    private fun openLiveDetail(wrraper: ExpertLivingWrraper) {
        // Without live data there is nothing to route to, so the call returns quietly.
        val item = wrraper.expertLivingBean ?: return
        // Types 1 and 2 open a match detail page with matchId and liveId, and type 3 opens a
        // general live page with liveId only; any other value opens nothing.
        when (item.videoType) {
            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", item.matchId ?: 0L)
                    .withLong("liveId", item.liveId ?: 0L)
                    .navigation()
            }
            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", item.matchId ?: 0L)
                    .withLong("liveId", item.liveId ?: 0L)
                    .navigation()
            }
            3 -> {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", item.liveId ?: 0L)
                    .navigation()
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        // The background is resolved from the current skin on every skin change and is skipped
        // when there is no binding.
        _binding?.root?.setBackgroundColor(resolveSkinColor(KBColor.cardBg))
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first data request waits until the fragment is lazily shown, not until its views are
        // created.
        viewModel.loadData()
    }

    private fun setupList() {
        _binding?.rvSchemeList?.let { recyclerView ->
            recyclerView.setupRecyclerViewWithDefaults(
                adapter = adapter,
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val holder = parent.getChildViewHolder(view) ?: return
                        val position = holder.adapterPosition
                        val viewType = holder.itemViewType
                        
                        // Every row, whatever its position or view type, gets the same 8dp top
                        // gap.
                        outRect.top = 8.dpToPx()
                    }
                }
            )

            // 子项显示时上报曝光
            recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // While a view is not bound, this returns -1, getOrNull then yields null and
                    // no event is sent.
                    val position = recyclerView.getChildAdapterPosition(view)
                    val item = adapter.data.getOrNull(position)
                    if (item is SchemeItemWarrper) {
                        // The reported location is one-based: an item.position of 0 is sent as 1.
                        trackItemExposure(item.bean, item.position + 1)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    // 不处理
                }
            })
        }
    }

    /**
     * 在当前列表中查找该方案并刷新对应项，
     * 无在售方案时滚动到该位置
     */
    private fun scrollToScheme(scheme: SchemeListItemBean) {
        // Rows are matched by scheme id, and the loop stops at the first match.
        for ((index, item) in viewModel.adapterList.withIndex()) {
            if (item is SchemeItemWarrper && item.bean.id == scheme.id) {
                adapter.notifyItemChanged(index)
                
                val hasExpertOnSale = !item.bean.expertOnsale.isNullOrEmpty()
                
                // The matched row is always refreshed, but the list only scrolls to it when
                // expertOnsale is null or empty.
                if (!hasExpertOnSale) {
                    _binding?.rvSchemeList?.scrollToPosition(index)
                }
                break
            }
        }
    }

    private fun trackItemExposure(item: SchemeListItemBean, position: Int) {
        val map = HashMap<String, Any?>()
        // Long titles are cut to their first 50 characters, so a 60-character title is sent as 50.
        map["Um_Key_ItemName"] = (item.title ?: "").let { if (it.length > 50) it.subSequence(0, 50) else it }
        map["Um_Key_ItemID"] = (item.id ?: 0L).toString()
        // A logged-out user is reported with the id "0".
        map["Um_Key_UserID"] = (UserInfoStore.getUserInfo()?.id ?: 0L).toString()
        map["Um_Key_SourcePage"] = pageName() ?: ""
        map["Um_Key_SourceTab"] = "推荐方案"
        map["Um_Key_SourceLocation"] = position.toString()
        map["scheme_type"] = item.getSchemeConfidentDesc()

        TrackTool.onEvent(context, "Um_Event_ItemExposure", map)
    }
}
