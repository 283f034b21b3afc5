/*
 * Shows one tab of followed scheme items in a RecyclerView with pull-to-refresh and load-more,
 * bound to the view model's list. newInstance packs the match type, list condition and page name
 * into arguments; getData copies them into the view model before onLazyLoad triggers the first
 * loadData2. Tapping an expert either goes straight to the expert detail route or, when logged in,
 * asks the view model for live status, whose livingStatus observer then routes to a live page or
 * back to expert detail. Item exposure is tracked whenever a row attaches, and login or follow
 * events reload the list.
 */
package com.ft.garnenia.module_scheme.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.databinding.CommonFragmentChildRecyclerViewCommonBinding
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.toastWarn
import com.ft.garnenia.module_scheme.bean.SchemeMatchType
import com.ft.garnenia.module_scheme.vm.KLotterySchemeSubFollowVM
import com.therouter.TheRouter

class KLotteryFollowSubFragment : BaseLoadSirFragment<KLotterySchemeSubFollowVM, CommonFragmentChildRecyclerViewCommonBinding>(),
    IScrollToTopListener {
    private val pageType: Int by lazy {
        // getInt on a missing key returns 0, so the 0 fallback is only reached when arguments
        // itself is null.
        arguments?.getInt("type") ?: 0
    }

    private val pageCondition: Int by lazy {
        // The fallback 6 applies only when arguments is null; with a Bundle that lacks
        // "condition", getInt yields 0 instead of 6.
        arguments?.getInt("condition") ?: 6
    }

    private val pageName: String? by lazy {
        arguments?.getString("pageName")
    }

    /**
     * Lazy so that viewModel and pageName are available on first use; the adapter shares
     * viewModel.list rather than holding its own copy of the items.
     */
    private val adapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.list).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(
                SchemeItemWarrper::class.java,
                SchemeItemBinder(
                    sourcePage = pageName ?: "",
                    onExpertClickListener = { isLogin, expertId, sourcePage, sourceTab, flag ->
                        if (isLogin) {
                            // The result arrives later through viewModel.livingStatus and is
                            // handled in bindingData, not here.
                            viewModel.fetchExpertLivingStatus(expertId, sourcePage, sourceTab, flag)
                        } else {
                            navigateToExpertDetail(
                                ExpertLivingWrraper(
                                    expertId = expertId,
                                    sourcePage = sourcePage,
                                    sourceTab = sourceTab,
                                    flag = flag,
                                    expertLivingBean = null
                                )
                            )
                        }
                    },
                )
            )
        }
    }

    /**
     * Null fields fall back to 0 or an empty string, so the route always receives every key.
     */
    private fun navigateToExpertDetail(wrraper: ExpertLivingWrraper) {
        TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0L)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
            .withInt("flag", wrraper.flag ?: 0)
            .navigation()
    }

    override fun notifyContentScrollToTop() {
        _binding?.apply {
            // Scrolls and refreshes only when requestDone is exactly true; a null or false value
            // makes the call do nothing.
            if (viewModel.requestDone.value == true) {
                recyclerView.scrollToTop()
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // Turns the stored type code back into a SchemeMatchType, matching the code written by
        // newInstance.
        viewModel.matchType = SchemeMatchType.queryByCode(pageType)
        viewModel.listType = pageCondition
    }

    override fun initViews() {
        _binding?.apply {
            root.applyBackgroundColor(KBColor.cardBg)
            recyclerView.setupRecyclerView(
                adapter,
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val holder = parent.getChildViewHolder(view)
                        if (holder == null) return
                        holder.adapterPosition
                        holder.itemViewType
                        // Every row gets 12dp side margins and 8dp below, whatever its position or
                        // view type.
                        outRect.left = 12.dpToPx()
                        outRect.right = 12.dpToPx()
                        outRect.bottom = 8.dpToPx()
                    }
                })

            // 添加OnChildAttachStateChangeListener监听器
            recyclerView.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // 使用RecyclerView的getChildAdapterPosition()方法获取数据源中的位置
                    val position = recyclerView.getChildAdapterPosition(view)
                    // 这里可以获取到数据源中的位置，position是从0开始的索引

                    val item = adapter.data.getOrNull(position)

                    if (item is SchemeItemWarrper) {
                        Log.i("AttachedToWindow", "onChildViewAttachedToWindow: ${item.position + 1}")
                        // The tracked location is 1-based, so an item with position 0 is reported
                        // as "1".
                        trackItemExposure(item.bean, item.position + 1)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            })
        }
        // Shows the loading state before onLazyLoad starts the first request.
        viewModel.showPageLoading()
    }

    /**
     * Example: a bean with liveId null or 0 gives 0, so the user gets the "live_end" warning and
     * lands on expert detail; liveId 42 goes to the live route instead.
     */
    private fun handleExpertLiving(wrraper: ExpertLivingWrraper) {
        val liveId = wrraper.expertLivingBean?.liveId ?: 0L
        if (liveId <= 0L) {
            MLang.getString("live_end").toastWarn()
            navigateToExpertDetail(wrraper)
        } else {
            navigateToLiveDetail(wrraper)
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Bound to the fragment's lifecycle, so results that arrive after destruction are not
        // delivered.
        viewModel.livingStatus.observe(this) {
            handleExpertLiving(it)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            // Only a "state" value of "login" reloads; other values of that event are ignored.
            observeChannels("EVENT_LOGIN") { state ->
                if (state.getString("state") == "login") {
                    loadData2()
                }
            }
            // Any follow event reloads, since the list depends on which experts are followed.
            observeChannels("EXPERT_FOLLOW_EVENT") {
                loadData2()
            }
        }
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.cardBg)
    }


    //实现下拉刷新，上拉加载控制
    override fun getLoadMoreProxy(): ILoadMoreAble {
        // Links the refresh layout and adapter so pull-down and load-more both go through the same
        // proxy.
        return SLMixProxy(binding.refreshLayout, adapter, hasLoadMore = true)
    }

    override fun getRegisterTarget(): Any {
        //使用统一的状态页面
        return binding.refreshLayout
    }

    /**
     * The first data load waits for the lazy-load callback rather than happening in initViews.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData2()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun navigateToLiveDetail(expertLivingWrraper: ExpertLivingWrraper) {
        // Without a living bean there is no live target, so nothing is opened.
        val expertLiving = expertLivingWrraper.expertLivingBean ?: return
        // videoType 1 and 2 open match detail with both matchId and liveId, 3 opens the common
        // live page with liveId only, and any other value opens nothing.
        when (expertLiving.videoType) {
            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", expertLiving.matchId ?: 0L)
                    .withLong("liveId", expertLiving.liveId ?: 0L)
                    .navigation()
            }

            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", expertLiving.matchId ?: 0L)
                    .withLong("liveId", expertLiving.liveId ?: 0L)
                    .navigation()
            }

            3 -> {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", expertLiving.liveId ?: 0L)
                    .navigation()
            }
        }
    }

    /**
     * Builds one exposure event per attached row; null title, id or user fall back to "" or "0".
     */
    private fun trackItemExposure(item: SchemeListItemBean, position: Int) {
        val info = HashMap<String, String>()
        info["Um_Key_ItemName"] = item.title ?: ""
        info["Um_Key_ItemID"] = (item.id ?: 0L).toString()
        info["Um_Key_UserID"] = (UserInfoStore.getUserInfo()?.id ?: 0).toString()
        info["Um_Key_SourcePage"] = pageName ?: ""
        // Sends a fixed tab label for pageType 0, 1 or 2, and one shared label for every other
        // type.
        info["Um_Key_SourceTab"] = when (pageType) {
            0 -> "全部方案"
            1 -> "足球"
            2 -> "篮球"
            else -> "其他"
        }
        info["Um_Key_SourceLocation"] = position.toString()
        info["scheme_type"] = item.getSchemeConfidentDesc()
        TrackTool.onEvent(context, "Um_Event_ItemExposure", info)
    }

    companion object {
        /**
         * condition defaults to 6 here too, so callers that omit it get the same list type as a
         * fragment created without arguments.
         */
        fun newInstance(
            schemeType: SchemeMatchType,
            condition: Int = 6,
            pageName: String,
        ): KLotteryFollowSubFragment {
            return KLotteryFollowSubFragment().apply {
                arguments = bundleOf(
                    "type" to schemeType.code,
                    "condition" to condition,
                    "pageName" to pageName
                )
            }

        }
    }
}
