/*
 * Shows the scheme list for one match inside the detail page, with tabs built from the view
 * model's tab list and an optional heat distribution entry. The match comes from
 * match_detail_info_loop messages: the first one binds matchId and matchType, and later messages
 * for other matches are ignored. Loading starts from onLazyLoad, or from the message handler when
 * the first message arrives while the fragment is resumed. A non-empty tab list then builds the
 * tab strip and fetches schemes, and each tab switch fetches again. Expert clicks open either the
 * expert page or a live room, depending on a living-status lookup.
 */
package com.ft.garnenia.module_match.detail.prediction

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.FragmentSchemePredictionBinding
import com.therouter.TheRouter

/**
 * 比赛详情-预测（方案）页：赛事方案按 tab 分类列出，有热度分布时显示入口。
 * 比赛信息由详情页通过 match_detail_info_loop 消息下发。
 */
class SchemePredictionFragment :
    BaseLoadSirFragment<SchemePredictionVM, FragmentSchemePredictionBinding>() {

    companion object {
        fun newInstance(): SchemePredictionFragment = SchemePredictionFragment()
    }

    /**
     * Built on first use over viewModel.adapterList, with a single binder for SchemeItemWarrper
     * items whose page label includes pageName().
     */
    private val schemeAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterList).apply {
            // A scheme click sends the scheme id and its source data to the detail page. sourceTab
            // uses the selected tab's name and falls back to the binder's tab when that name is
            // null.
            addItemBinder(
                SchemeItemWarrper::class.java,
                SchemeItemBinder("比赛详情页-${pageName()}", onSchemeClickListener = { bean, page, tab, location ->
                    // 方案详情在详情页的第二层页面打开
                    MsgSender.getInstance().dispatch(
                        "show_match_detail_scheme", bundleOf(
                            "id" to bean.bean.id,
                            "sourcePage" to page,
                            "sourceTab" to (viewModel.selectedTab.name ?: tab),
                            "sourceLocation" to location
                        )
                    )
                }, onExpertClickListener = { living, expertId, sourcePage, sourceTab, sourceType ->
                    if (living) {
                        // For a living expert the status is fetched first. The result comes back
                        // through livingLiveData, which picks the route.
                        viewModel.fetchExpertLivingStatus(expertId, sourcePage, sourceTab, sourceType)
                    } else {
                        // A non-living expert opens the expert page directly, with no live bean in
                        // the wrapper.
                        openExpertDetail(ExpertLivingWrraper(expertId, sourcePage, sourceTab, sourceType, null))
                    }
                })
            )
        }
    }

    override fun statePageMarginToTop(): Int = 120

    override fun globalColor(): Int = KBSkinUtil.getColorValue(KBColor.cardBg)

    override fun getRegisterTarget(): ConsecutiveScrollerLayout = binding.cslContainer

    override fun pageName(): String? = "预测"

    override fun initViews() {
        binding.root.applyBackgroundColor(KBColor.cardBg)
        binding.tvSchemeNoData.text = MLang.getString("No_data")
        // The heat entry and AI icon start hidden. hotLiveData shows the entry only once the data
        // says it exists.
        binding.clHeatDistribution.setVisibleIf(false)
        binding.ivSchemeAi.setVisibleIf(false)
        binding.clHeatDistribution.onDefaultClick {
            viewModel.fetchMatchHotDetail()
        }
        binding.rvScheme.setupRecyclerViewWithDefaults(
            adapter = schemeAdapter,
            layoutManager = LinearLayoutManager(requireContext()),
            itemDecoration = object : RecyclerView.ItemDecoration() {
                // Each scheme item gets 12dp on both sides and 8dp below, so items are inset from
                // the list edges and spaced 8dp apart.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left = 12.dpToPx()
                    outRect.right = 12.dpToPx()
                    outRect.bottom = 8.dpToPx()
                }
            }
        )
    }

    override fun bindingData() {
        super.bindingData()
        viewModel.tabsLiveData.observe(viewLifecycleOwner) {
            // A null or empty tab list shows the empty view and fetches nothing.
            if (it.isNullOrEmpty()) {
                updateEmptyState(true)
            } else {
                initTabs()
                viewModel.fetchMatchSchemeList()
            }
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { updateEmptyState(it) }
        viewModel.hotLiveData.observe(viewLifecycleOwner) { hot ->
            // 有热度分布数据才显示入口；已解锁的显示旧样式图标
            binding.clHeatDistribution.setVisibleIf(hot?.exists == true)
            // When hot is null, unlocked != true holds, so the new icon is marked visible while
            // the whole entry stays hidden. When exists and unlocked are both true, only the old
            // icon shows.
            binding.ivHeatDistribution.setVisibleIf(hot?.unlocked != true)
            binding.ivOldHeatDistribution.setVisibleIf(hot?.unlocked == true)
        }
        viewModel.livingLiveData.observe(viewLifecycleOwner) {
            // 直播已结束时提示并打开专家页
            val liveId = it.expertLivingBean?.liveId ?: 0L
            if (liveId <= 0L) {
                toastInfo(MLang.getString("live_end").toString())
                openExpertDetail(it)
            } else {
                openLiveDetail(it)
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.with(this) {
            observeChannels("match_detail_info_loop") {
                val bean = it.getParcelable<MatchDetailBean>("detailInfo") ?: return@observeChannels
                // 已绑定比赛后，忽略其他比赛的数据
                if (viewModel.matchId != -1L && viewModel.matchId != bean.matchID) {
                    return@observeChannels
                }
                val first = viewModel.matchId == -1L
                viewModel.matchId = bean.matchID
                // Any category other than football's is treated as basketball.
                viewModel.matchType = if (bean.matchType == MatchType.football.category) MatchType.football.type
                else MatchType.baseketball.type
                // Only the first binding loads here, and only while the fragment is resumed;
                // otherwise this handler loads nothing and the load comes only from onLazyLoad.
                if (first && lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadData(LoadingType.NORMAL, true)
                }
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(LoadingType.NORMAL, true)
    }

    private fun initTabs() {
        val tabs = viewModel.tabsLiveData.value ?: return
        binding.tabLayout.apply {
            // 重复下发时先清空，避免追加重复的 tab
            removeAllViews()
            tabs.forEach { tab ->
                TextView(context).apply {
                    text = tab.name
                    gravity = Gravity.CENTER
                    setPadding(12.dpToPx(), 0, 12.dpToPx(), 0)
                    binding.tabLayout.addView(this)
                }
            }
            configTabLayoutConfig {
                // The listener indexes into the tabs list captured here, so selection indices map
                // to the tabs present when the strip was built. Each change scrolls the list to
                // the top and refetches.
                onSelectIndexChange = { _, selectIndexList, _, _ ->
                    viewModel.selectedTab = tabs[selectIndexList.first()]
                    binding.rvScheme.scrollToTop()
                    viewModel.fetchMatchSchemeList()
                }
            }
        }
        binding.tabContainer.setVisibleOrInvisible(true)
    }

    private fun updateEmptyState(showEmpty: Boolean) {
        // The list and the empty view are toggled opposite to each other.
        binding.rvScheme.setVisibleIf(!showEmpty)
        binding.llSchemeEmpty.setVisibleIf(showEmpty)
    }

    private fun openExpertDetail(liveWrraper: ExpertLivingWrraper) {
        // Null wrapper fields fall back to 0 or an empty string before routing.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", liveWrraper.expertId ?: 0L)
            .withString("sourcePage", liveWrraper.sourcePage ?: "")
            .withString("sourceTab", liveWrraper.sourceTab ?: "")
            .withInt("flag", liveWrraper.flag ?: 0)
            .navigation()
    }

    private fun openLiveDetail(liveWrraper: ExpertLivingWrraper) {
        liveWrraper.expertLivingBean?.run {
            // videoType 1 and 2 open the football or basketball match detail with match and live
            // ids, and 3 opens a plain live room. Any other value opens nothing.
            when (videoType) {
                1 -> TheRouter.build("native/football/match/detail")
                    .withLong("matchId", matchId ?: 0L)
                    .withLong("liveId", liveId ?: 0L)
                    .navigation()

                2 -> TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", matchId ?: 0L)
                    .withLong("liveId", liveId ?: 0L)
                    .navigation()

                3 -> TheRouter.build("native/common/live/detail")
                    .withLong("liveId", liveId ?: 0L)
                    .navigation()
            }
        }
    }
}
