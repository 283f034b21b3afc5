/*
 * Shows the prediction schemes for one live broadcast as a tabbed list, with data and state held
 * in ExpectedVM. initViews passes the liveId argument to the view model as matchId, sets up the
 * list and starts loading, while bindingData rebuilds the tabs, switches the empty view and
 * handles expert live-status results. Picking a tab stores it in viewModel.selectedTab, scrolls to
 * the top and refetches, and the adapter is built over viewModel.adapterItems. Scheme clicks
 * dispatch a messenger event, and expert taps either open the expert page at once or first look up
 * live status, whose result picks the route. Clicks and exposures are both tracked with the
 * selected tab's name.
 */
package com.ft.garnenia.module_match.live.prediction

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ext.spToPxFloat
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.scrollToTop
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.FragmentLiveExpectBinding
import com.therouter.TheRouter

class ExpectFragment :
    BaseLoadSirFragment<ExpectedVM, FragmentLiveExpectBinding>() {

    /**
     * Read lazily, so it sees the arguments set by newInstance; it is -1 only when arguments are
     * null.
     */
    val liveId by lazy { arguments?.getLong("liveId") ?: -1L }
    /**
     * Created on first use in initAdapter, so viewModel must already exist; the binder's page
     * label embeds pageName().
     */
    private val schemeAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterItems).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(
                SchemeItemWarrper::class.java,
                SchemeItemBinder("节目直播-${pageName()}", onSchemeClickListener = { bean, page, tab, location ->
                    MsgSender.getInstance().dispatch(
                        "show_match_detail_scheme", bundleOf(
                            "id" to bean.bean.id,
                            "liveId" to liveId,
                            "skipLiveId" to true,
                            "sourcePage" to page,
                            "sourceTab" to (viewModel.selectedTab.name ?: ""),
                            "sourceLocation" to location
                        )
                    ).also {
                        // The tracked location is the wrapper position plus one, so position 0 is
                        // reported as 1.
                        trackItemClick(bean.bean, bean.position + 1)
                    }
                }, onExpertClickListener = { b, p, sp, st, sl ->
                    if (b) {
                        // The flag asks for a live-status lookup first; its result comes back
                        // through viewModel.expertLiving, and bindingData chooses where to go.
                        viewModel.fetchExpertLivingStatus(p, sp, st, sl)
                    } else {
                        // Without the lookup, the expert page opens directly with a null living
                        // bean.
                        openExpertDetail(
                            ExpertLivingWrraper(
                                p,
                                sp,
                                st,
                                sl,
                                null
                            )
                        )
                    }
                })
            )
        }
    }

    /**
     * Value given to the base class for placing its state pages below the top.
     */
    override fun statePageMarginToTop(): Int {
        return 120
    }

    companion object {
        /**
         * The only shown place that sets the "liveId" argument read by liveId.
         */
        fun newInstance(liveId: Long): Fragment {
            return ExpectFragment().apply {
                arguments = Bundle().apply {
                    putLong("liveId", liveId)
                }
            }
        }
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.cardBg)
    }

    /**
     * Reapplies the tab indicator, colors and backgrounds from the current skin. The min and max
     * text sizes are both 14sp, so gradient sizing leaves selected and unselected tabs the same
     * size.
     */
    override fun applySkin() {
        super.applySkin()
        binding.tabLayout.apply {
            tabIndicator.indicatorDrawable = resources.getDrawable(R.drawable.bg_scheme_tab)
            configTabLayoutConfig {
                this.tabEnableGradientTextSize = true;
                this.tabSelectColor = resources.getColor(R.color.white)
                this.tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
                this.tabTextMinSize = spToPxFloat(14f)
                this.tabTextMaxSize = spToPxFloat(14f)
            }
        }
        _binding?.clTabContainer?.setStateBackground(
            KBSkinUtil.getColorValue(
                KBColor.cardBg
            )
        )
        _binding?.tabContainer?.run {
            val color = KBSkinUtil.getColorValue(KBColor.primary)
            val alpha = 0.05f
            // Alpha is only applied when it lies within 0..1
            solidColor = if (alpha in 0f..1f) ColorUtils.setAlphaComponent(color, alpha) else color
        }
    }

    /**
     * matchId is set before the rest, because the live-status check in bindingData compares
     * against it.
     */
    override fun initViews() {
        viewModel.matchId = liveId
        binding.root.applyBackgroundColor(KBColor.cardBg)
        initBinding()
        initAdapter()
        loadData()
    }

    override fun bindingData() {
        super.bindingData()
        // Tabs are rebuilt only for a non-empty list, so a null or empty emission keeps the
        // current tabs.
        viewModel.tabs.observe(this) {
            if (!it.isNullOrEmpty()) {
                initTabs()
            }
        }
        viewModel.emptyFlag.observe(this) {
            updateEmptyState(it)
        }
        viewModel.expertLiving.observe(this) {
            // A null or non-positive live id means the expert is not live. For example, a null
            // liveId becomes 0, so the code shows a toast and opens the expert page.
            if ((it.expertLivingBean?.liveId ?: 0L) <= 0L) {
                toastInfo(MLang.getString("live_end").toString())
                openExpertDetail(it)
            } else {
                // Reached only with a positive live id. With matchId 100 and a bean liveId of 200,
                // the match page for that live opens; a bean liveId of 100 opens the expert page
                // instead.
                if ((it.expertLivingBean!!.liveId ?: 0L) != viewModel.matchId) {
                    openMatchDetail(it)
                } else {
                    openExpertDetail(it)
                }
            }
        }
    }

    override fun getRegisterTarget(): ConsecutiveScrollerLayout {
        return binding.cslContainer
    }

    override fun observeEvent() {
        super.observeEvent()
    }

    /**
     * Also used in the binder label and in both tracking source-page strings.
     */
    override fun pageName(): String? {
        return "预测"
    }

    private fun initAdapter() {
        binding.rvScheme.run {
            setupRecyclerViewWithDefaults(
                adapter = schemeAdapter,
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    isItemPrefetchEnabled = false
                },
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Every bound item, whatever its type, gets 12dp of side inset and 8dp
                        // below.
                        val holder = parent.getChildViewHolder(view) ?: return
                        holder.adapterPosition
                        holder.itemViewType
                        outRect.left = 12.dpToPx()
                        outRect.right = 12.dpToPx()
                        outRect.bottom = 8.dpToPx()
                    }
                }
            )
        }
        // Tracks exposure only for entries that are SchemeItemWarrper. getOrNull and the safe cast
        // skip out-of-range indices and other item types.
        ItemShowDetector(binding.rvScheme) { index ->
            (schemeAdapter.data.getOrNull(index) as? SchemeItemWarrper)?.let {
                trackItemExposure(it.bean, it.position + 1)
            }
        }.run {
            setThresholdSize(2)
            setDelay(false)
            setLoopCheck(true)
        }
    }

    private fun initBinding() {
        binding.run {

        }
    }


    /**
     * removeAllViews clears the old TextViews first, so a repeated tabs emission does not
     * duplicate tabs. Each tab is a centered TextView with 12dp horizontal padding.
     */
    private fun initTabs() {
        binding.also {
            it.tabLayout.apply {
                removeAllViews()
                viewModel.tabs.value?.forEachIndexed { index, tab ->
                    TextView(it.tabLayout.context).apply {
                        text = viewModel.tabs.value!![index].name
                        gravity = Gravity.CENTER
                        setPadding(12.dpToPx(), 0, 12.dpToPx(), 0)
                        it.tabLayout.addView(this)
                    }
                }
                configTabLayoutConfig {
                    // Only the first selected index is used. selectedTab is updated before the
                    // fetch, so the new request and later tracking use the new tab.
                    onSelectIndexChange = { _, selectIndexList, curIndc, selectIndc ->
                        viewModel.selectedTab = viewModel.tabs.value!![selectIndexList.first()]
                        it.rvScheme.scrollToTop()
                        viewModel.fetchMatchSchemeList()
                    }
                }
            }
            // The tab container becomes visible only once tabs have been added.
            it.tabContainer.setVisibleOrInvisible(true)
        }
    }

    private fun openExpertDetail(liveWrraper: ExpertLivingWrraper) {
        // Missing fields fall back to 0 or an empty string, so navigation always has every
        // parameter.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", liveWrraper.expertId ?: 0L)
            .withString("sourcePage", liveWrraper.sourcePage ?: "")
            .withString("sourceTab", liveWrraper.sourceTab ?: "")
            .withInt("flag", liveWrraper.flag ?: 0)
            .navigation()
    }

    private fun openMatchDetail(liveWrraper: ExpertLivingWrraper) {
        liveWrraper.expertLivingBean?.run {
            // videoType 1 and 2 open the two sport-specific match pages with matchId and liveId,
            // and 3 opens the generic live page with liveId only. Any other value, or a null
            // living bean, navigates nowhere.
            when (videoType) {
                1 -> {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", matchId ?: 0L)
                        .withLong("liveId", liveId ?: 0L)
                        .navigation()
                }

                2 -> {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", matchId ?: 0L)
                        .withLong("liveId", liveId ?: 0L)
                        .navigation()
                }

                3 -> {
                    TheRouter.build("native/common/live/detail")
                        .withLong("liveId", liveId ?: 0L)
                        .navigation()
                }
            }
        }
    }

    /**
     * The list and the empty placeholder are always shown one at a time.
     */
    private fun updateEmptyState(showEmpty: Boolean) {
        binding.rvScheme.setVisibleIf(!showEmpty)
        binding.llSchemeEmpty.setVisibleIf(showEmpty)
    }

    /**
     * The title is cut to 50 characters. A null item id or missing user info is sent as "0", and
     * the location is the one-based position passed in.
     */
    private fun trackItemClick(item: SchemeListItemBean, pos: Int) {
        TrackTool.onEvent(
            context, "Um_Event_ItemClick", hashMapOf(
                "Um_Key_ItemName" to (item.title ?: "").take(50),
                "Um_Key_ItemID" to (item.id ?: 0L).toString(),
                "Um_Key_UserID" to (UserInfoStore.userInfo?.id ?: 0L).toString(),
                "Um_Key_SourcePage" to "节目直播间-${pageName()}",
                "Um_Key_SourceTab" to (viewModel.selectedTab.name ?: ""),
                "Um_Key_SourceLocation" to pos.toString(),
                "scheme_type" to item.getSchemeConfidentDesc()
            )
        )
    }

    /**
     * Sends the same parameters as trackItemClick, but under the exposure event.
     */
    private fun trackItemExposure(item: SchemeListItemBean, pos: Int) {
        TrackTool.onEvent(
            context, "Um_Event_ItemExposure", hashMapOf(
                "Um_Key_ItemName" to (item.title ?: "").take(50),
                "Um_Key_ItemID" to (item.id ?: 0L).toString(),
                "Um_Key_UserID" to (UserInfoStore.userInfo?.id ?: 0L).toString(),
                "Um_Key_SourcePage" to "节目直播间-${pageName()}",
                "Um_Key_SourceTab" to (viewModel.selectedTab.name ?: ""),
                "Um_Key_SourceLocation" to pos.toString(),
                "scheme_type" to item.getSchemeConfidentDesc()
            )
        )
    }


}
