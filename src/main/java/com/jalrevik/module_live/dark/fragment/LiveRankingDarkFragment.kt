/*
 * Shows the dark-themed star anchor ranking, with a top-three header bound from the view model's
 * anchorList and a list below of AnchorWarrper items backed by the view model's adapter data.
 * Tapping a live anchor calls fetchLivingStatus. The livingStatus observer then opens a live or
 * match detail page, or shows a toast and opens the expert detail page when the returned liveId is
 * not positive. Follow taps reach toggleSubscribe only for logged-in users, and
 * EXPERT_FOLLOW_EVENT messages patch the subscribe flag in place on header and list items. Login
 * events reload the page, and scroll-to-top requests trigger a refresh.
 */
package com.jalrevik.module_live.dark.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.dark.binder.AnchorRankingDarkBinder
import com.jalrevik.module_live.live_rank.bean.AnchorBean
import com.jalrevik.module_live.live_rank.bean.AnchorWarrper
import com.jalrevik.module_live.live_rank.vm.LiveRankingVM
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatLiveStartTime
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_live.R
import com.ft.garnenia.module_live.databinding.FragmentLiveRankingDrakBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.kingja.loadsir.callback.Callback
import com.makeramen.roundedimageview.RoundedImageView
import com.therouter.TheRouter
import java.util.Locale

/**
 * The view model and binding types come from the base class generics, and notifyContentScrollToTop
 * lets a host ask this page to jump back to the top and refresh.
 */
class LiveRankingDarkFragment : BaseLoadSirFragment<LiveRankingVM, FragmentLiveRankingDrakBinding>(),
    IScrollToTopListener {
    companion object {
        /**
         * Sets an empty Bundle as arguments, so arguments is non-null even though nothing is read
         * from it.
         */
        fun newInstance(): LiveRankingDarkFragment {
            val args = Bundle()
            val fragment = LiveRankingDarkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The page name is a fixed Chinese label rather than an MLang key, so it does not change with
     * the app language.
     */
    override fun pageName(): String? = "主播榜单"

    /**
     * Both hooks hand the base class the same refreshLayout, and both read binding, so the base
     * class must call them only after the view exists.
     */
    override fun getLoadMoreProxy(): ILoadMoreAble = SLSingleSmartRefreshProxy(binding.refreshLayout)
    override fun getRegisterTarget(): Any? = binding.refreshLayout

    /**
     * Resolved through TheRouter on the first read of langProvider. If no ILangProvider is
     * registered, that first read throws, which happens the first time bindAnchorItem formats an
     * amount.
     */
    private val iLangProviderLazy = lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    val langProvider: ILangProvider get() = iLangProviderLazy.value

    override fun isDarkModel() = true

    /**
     * The loading skeleton uses the dark expert-rank skeleton drawable.
     */
    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> =
        LoadSirPageWrapper(DefSkeletonCallBack(-1, R.drawable.bg_skeleton_expert_rank_dark, true))

    override fun fitsLayoutOverlap() {
        // Base layout handling runs first, then the top view is treated as the title bar, so
        // content is offset below the status bar in immersive mode.
        super.fitsLayoutOverlap()
        // 设置沉浸式布局
        ImmersionBar.setTitleBar(this, binding.view)
    }

    /**
     * Colors only the static parts of the header; per-anchor values and follow-button colors are
     * set later in bindAnchorItem. initViews calls this before any data is bound.
     */
    override fun applySkin() {
        super.applySkin()
        // The bottom strip inside the top-three layout is hidden here. The list below sits on
        // slBottomRank, which is tinted with the reversal skin color using a 0.15 factor.
        binding.homeTopAchorTopThree.sclRankingBottom.setVisibleIf(false)
        binding.slBottomRank.shapeDrawableBuilder.apply {
            setSolidColor(KBColor.reversal.getSkinColor(0.15f))
            intoBackground()
        }

        binding.homeTopAchorTopThree.apply {
            slAnchorRankingTip.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#1AFFFFFF"))
                intoBackground()
            }

            // 第二真人
            tvSecondAnchorValue.applyTextColor(KBColor.scheme)
            tvSecondAnchorValueTip.applyTextColor(KBColor.tip)
            tvSecondAnchorName.applyTextColor(KBColor.reversal)
            ivSecondTag.setImageResource(R.drawable.ic_anchor_ranking_second_dark)

            // 第一名真人
            tvFirstAnchorValue.applyTextColor(KBColor.scheme)
            tvFirstAnchorValueTip.applyTextColor(KBColor.tip)
            tvFirstAnchorName.applyTextColor(KBColor.reversal)
            ivFirstTag.setImageResource(R.drawable.ic_anchor_ranking_first_dark)

            // 第三真人
            tvThirdAnchorValue.applyTextColor(KBColor.scheme)
            tvThirdAnchorValueTip.applyTextColor(KBColor.tip)
            tvThirdAnchorName.applyTextColor(KBColor.reversal)
            ivThirdTag.setImageResource(R.drawable.ic_anchor_ranking_third_dark)

            // 明星主播榜单
            tvAnchorRankingTip.apply {
                // The explanation text comes from the Ranking_Explanation language key, so it
                // follows the current language.
                text = MLang.getString("Ranking_Explanation")
                applyTextColor(KBColor.tip)
            }

            // 第二评分区域背景
            sclSecond.apply {
                setPadding(0, 0, 0, dpToPx(12))
                shapeDrawableBuilder.apply {
                    // All three stops are the same color, so the bottom-to-top gradient draws as a
                    // flat fill. sclFirst and sclThird below repeat the same setup and the same
                    // 12dp bottom padding.
                    setSolidGradientColors(
                        intArrayOf(
                            Color.parseColor("#26FFFFFF"),
                            Color.parseColor("#26FFFFFF"),
                            Color.parseColor("#26FFFFFF")
                        )
                    )
                    setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
                    intoBackground()
                }
            }

            // 第一评分区域背景
            sclFirst.apply {
                setPadding(0, 0, 0, dpToPx(12))
                shapeDrawableBuilder.apply {
                    setSolidGradientColors(
                        intArrayOf(
                            Color.parseColor("#26FFFFFF"),
                            Color.parseColor("#26FFFFFF"),
                            Color.parseColor("#26FFFFFF")
                        )
                    )
                    setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
                    intoBackground()
                }
            }

            // 第三评分区域背景
            sclThird.apply {
                setPadding(0, 0, 0, dpToPx(12))
                shapeDrawableBuilder.apply {
                    setSolidGradientColors(
                        intArrayOf(
                            Color.parseColor("#26FFFFFF"),
                            Color.parseColor("#26FFFFFF"),
                            Color.parseColor("#26FFFFFF")
                        )
                    )
                    setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
                    intoBackground()
                }
            }

        }
    }

    /**
     * Created lazily, so viewModel is ready when initBottomRank first reads rankingAdapter. The
     * adapter wraps viewModel.adapter, so the list data belongs to the view model, and only
     * AnchorWarrper items get a binder.
     */
    private val mAdapterLazy = lazy {
        SLBaseBinderAdapter(viewModel.adapter).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            // The binder receives the source page and tab labels, a follow callback that reuses
            // followAnchor, and a click callback. When isIng is true, the live status is fetched
            // with flag -1. Otherwise the expert detail opens with the flag the binder supplies.
            addItemBinder(AnchorWarrper::class.java,
                AnchorRankingDarkBinder("直播",
                    "明星主播", followCallBack = { bean -> followAnchor(bean) }) { isIng, expertId, sourcePage, sourceTab, flag ->
                    if (isIng) {
                        viewModel.fetchLivingStatus(expertId, sourcePage, sourceTab, -1)
                    } else {
                        openExpertDetail(ExpertLivingWrraper(expertId, sourcePage, sourceTab, flag, null))
                    }
                })
        }
    }
    private val rankingAdapter by mAdapterLazy

    /**
     * On the first visible load, the plain loading state is shown and then the base class's
     * loadData runs with LoadingType.NORMAL.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.showLoading(true)
        loadData(LoadingType.NORMAL, false)
    }

    override fun observeEvent() {
        super.observeEvent()
        // Handlers are registered against this fragment, and each one runs when a message arrives
        // on its channel.
        MsgWatcher.watch(this) {
            observeChannels("EVENT_LOGIN") {
                // After login, the whole page reloads with the page loading state, so ranks and
                // subscribe flags match the new user.
                viewModel.showPageLoading(true)
                loadData(LoadingType.NORMAL, false)
            }
            observeChannels("EXPERT_FOLLOW_EVENT") { bundle ->
                val reload = bundle.getString("id").toString() == "null"
                if (reload){
                    viewModel.showLoading(true)
                    loadData(LoadingType.NORMAL, false)
                }else{
                    // The id is compared against anchorId in both the header list and the adapter
                    // items, and every matching entry is updated.
                    val id = bundle.getString("id")?.toLong() ?: 1L
                    // toBoolean is true only for the text true in any letter case, so any other
                    // value, or a missing key, is treated as unsubscribed.
                    val isSubscribe = bundle.getString("isSubscribe")?.toBoolean() ?: false
                    // 榜一榜二榜三
                    viewModel.anchorList.value?.let { list ->
                        list.forEach { anchorListBean ->
                            if (anchorListBean.anchorId == id) {
                                anchorListBean.isSubscribe = isSubscribe
                            }
                        }
                        // The beans are changed in place and anchorList is not re-emitted, so the
                        // header is redrawn by calling bindTopThree directly.
                        bindTopThree(list)
                    }

                    // 底部榜单
                    rankingAdapter.data.forEach {item->
                        if (item is AnchorWarrper && item.bean.anchorId == id){
                            item.bean.isSubscribe = isSubscribe
                        }
                    }
                    // Every row is rebound, because the positions that changed are not tracked.
                    rankingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Setup runs in this order: load more is switched off, the refresh header is installed, skin
     * colors are applied, the list gets its adapter, and then the header click listeners are
     * attached.
     */
    override fun initViews() {
        _binding?.refreshLayout?.setEnableLoadMore(false)
        initRefreshHeader()
        applySkin()
        initBottomRank()
        initTopThreeListeners()
    }

    override fun bindingData() {
        // anchorList drives the header. livingStatus delivers the result of fetchLivingStatus
        // calls made from header and list taps.
        super.bindingData()
        // 前三主播
        viewModel.anchorList.observe(this) { top3 ->
            onTopThreeLoaded(top3)
        }
        // 直播状态
        viewModel.livingStatus.observe(this) { bean->
            onExpertLivingChanged(bean)
        }
    }

    /**
     * For each rank, a non-empty liveUrl means the anchor is live, so the live status is fetched
     * first. Otherwise the expert detail opens directly. Both paths use the same fixed source
     * labels and flag -1.
     */
    private fun initTopThreeListeners() = with(binding.homeTopAchorTopThree) {
        // 第一主播
        sclFirst.onDefaultClick {
            // The first slot reads index 0 only after the empty check. The second and third slots
            // use getOrNull, so a list shorter than their rank makes the tap do nothing.
            if (viewModel.anchorList.value.isNullOrEmpty()) return@onDefaultClick
            val data = viewModel.anchorList.value?.get(0) ?: return@onDefaultClick
            val anchorUrl = data.liveUrl
            val anchorId: Long = viewModel.anchorList.value?.get(0)?.anchorId ?: 0L
            // 有直播带url，进入直播间
            if (!anchorUrl.isNullOrEmpty()) {
                viewModel.fetchLivingStatus(anchorId, "主播", "明星主播", -1)
            } else {
                openExpertDetail(ExpertLivingWrraper(anchorId, "主播", "明星主播", -1, null))
            }
        }

        // 第二主播
        sclSecond.onDefaultClick {
            if (viewModel.anchorList.value.isNullOrEmpty()) return@onDefaultClick
            val data = viewModel.anchorList.value?.getOrNull(1) ?: return@onDefaultClick
            val anchorUrl = data.liveUrl
            val anchorId: Long = viewModel.anchorList.value?.get(1)?.anchorId ?: 0L
            // 有直播带url，进入直播间
            if (!anchorUrl.isNullOrEmpty()) {
                viewModel.fetchLivingStatus(anchorId, "主播", "明星主播", -1)
            } else {
                openExpertDetail(ExpertLivingWrraper(anchorId, "主播", "明星主播", -1, null))
            }
        }

        // 第三主播
        sclThird.onDefaultClick {
            if (viewModel.anchorList.value.isNullOrEmpty()) return@onDefaultClick
            val data = viewModel.anchorList.value?.getOrNull(2) ?: return@onDefaultClick
            val anchorUrl = data.liveUrl
            val anchorId: Long = viewModel.anchorList.value?.get(2)?.anchorId ?: 0L
            // 有直播带url，进入直播间
            if (!anchorUrl.isNullOrEmpty()) {
                viewModel.fetchLivingStatus(anchorId, "主播", "明星主播", -1)
            } else {
                openExpertDetail(ExpertLivingWrraper(anchorId, "主播", "明星主播", -1, null))
            }
        }

        // 关注按钮
        // 第一关注
        llFirstFollow.onDefaultClick {
            // A missing rank passes null here, and followAnchor ignores null.
            followAnchor(viewModel.anchorList.value?.getOrNull(0))
        }
        llSecondFollow.onDefaultClick {
            followAnchor(viewModel.anchorList.value?.getOrNull(1))
        }
        llThirdFollow.onDefaultClick {
            followAnchor(viewModel.anchorList.value?.getOrNull(2))
        }
    }

    /**
     * Installs the app's own refresh header and disables load more again, matching initViews.
     */
    private fun initRefreshHeader() {
        binding.refreshLayout.setRefreshHeader(GarneNiaRefreshHeader(requireContext()).apply {
            initWithStyle(requireContext(), true)
        })
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initBottomRank() {
        // Reading rankingAdapter here creates the adapter on first use.
        binding.rvBottomRank.setupRecyclerView(rankingAdapter)
    }

    /**
     * Does nothing for a null bean or when checkLoggedIn is false. Otherwise it toggles the
     * subscription through the view model. This fragment redraws the follow state only in the
     * EXPERT_FOLLOW_EVENT handler or on a reload.
     */
    fun followAnchor(bean: AnchorBean?) {
        if (bean == null) return
        if (UserInfoStore.checkLoggedIn()) {
            viewModel.toggleSubscribe(bean)
        }
    }

    /**
     * Binds up to three anchors by position. An empty list leaves the header untouched, and with
     * one or two entries the remaining slots keep whatever they showed before.
     */
    private fun bindTopThree(topThree: List<AnchorBean>) = with(binding.homeTopAchorTopThree) {
        if (topThree.isNotEmpty()) {
            // 第一名
            val bean1 = topThree[0]
            bindAnchorItem(
                bean = bean1,
                avatar = ivFirstAnchorAvatar,
                anchorName = tvFirstAnchorName,
                anchorValue = tvFirstAnchorValue,
                llFollowBg = llFirstFollow,
                ivFollowAdd = ivFirstAdd,
                tvFollowText = tvFirstFollow,
                ivLivingState = llRankingFirstLiving,
                ivLivingStateText = ivLiveStateFirstText,
                sclAnchorAvatar = sclFirstAnchorAvatar,
                slLivingState = sclFirstAnchorLivingState,
                nextLiveTime = tvFirstLiveTime
            )

            // 第二名
            topThree.getOrNull(1)?.let { bean2 ->
            bindAnchorItem(
                bean = bean2,
                avatar = ivSecondAnchorAvatar,
                anchorName = tvSecondAnchorName,
                anchorValue = tvSecondAnchorValue,
                llFollowBg = llSecondFollow,
                ivFollowAdd = ivSecondAdd,
                tvFollowText = tvSecondFollow,
                ivLivingState = llRankingSecondLiving,
                ivLivingStateText = ivLiveStateSecondText,
                sclAnchorAvatar = sclSecondAnchorAvatar,
                slLivingState = sclSecondAnchorLivingState,
                nextLiveTime = tvSecondLiveTime
            )
            }

            // 第三名
            topThree.getOrNull(2)?.let { bean3 ->
            bindAnchorItem(
                bean = bean3,
                avatar = ivThirdAnchorAvatar,
                anchorName = tvThirdAnchorName,
                anchorValue = tvThirdAnchorValue,
                llFollowBg = llThirdFollow,
                ivFollowAdd = ivThirdAdd,
                tvFollowText = tvThirdFollow,
                ivLivingState = llRankingThirdLiving,
                ivLivingStateText = ivLiveStateThirdText,
                sclAnchorAvatar = sclThirdAnchorAvatar,
                slLivingState = sclThirdAnchorLivingState,
                nextLiveTime = tvThirdLiveTime
            )
            }
        }
    }

    /**
     * Fills one header slot from a bean. Each rank passes its own views, so all three slots share
     * the same amount, live-state and follow-button rules.
     */
    private fun bindAnchorItem(
        bean: AnchorBean,
        avatar: RoundedImageView,
        anchorName: TextView,
        anchorValue: TextView,
        llFollowBg: ShapeLinearLayout,
        ivFollowAdd: ImageView,
        tvFollowText: TextView,
        ivLivingState: ConstraintLayout,
        ivLivingStateText: ImageView,
        sclAnchorAvatar: ShapeConstraintLayout,
        slLivingState: LottieAnimationView,
        nextLiveTime: ShapeTextView,
    ) {
        avatar.loadUserAvatarDefaults(bean.anchorAvatar)
        anchorName.text = bean.anchorName
        // Chinese shows amounts in 万 (divided by 10000), and other languages in K (divided by
        // 1000). Either way there is one decimal, and only when the amount is strictly above the
        // threshold. For example, 12345 gives 1.2万 in Chinese and 12.3K otherwise, while exactly
        // 10000 stays 10000 in Chinese. A null totalAmount shows 0. Locale.ENGLISH keeps a dot as
        // the decimal separator.
        anchorValue.text = if (langProvider.isChinese()) {
            if ((bean.totalAmount ?: 0) > 10000) {
                String.format(Locale.ENGLISH, "%.1f", (bean.totalAmount ?: 0) / 10000.0) + "万"
            } else {
                (bean.totalAmount ?: 0).toString()
            }
        } else {
            if ((bean.totalAmount ?: 0) > 1000) {
                String.format(Locale.ENGLISH, "%.1f", (bean.totalAmount ?: 0) / 1000.0) + "K"
            } else {
                (bean.totalAmount ?: 0).toString()
            }
        }
        // The animation is stopped and hidden first, so a slot that was live on an earlier bind
        // does not keep playing. The not-live branch repeats the same reset.
        slLivingState.cancelAnimation()
        slLivingState.setVisibleOrInvisible(false)
        if (bean.liveUrl.isNullOrEmpty()) {
            // 未直播
            slLivingState.cancelAnimation()
            slLivingState.setVisibleOrInvisible(false)
            ivLivingState.setVisibleIf(false)
            sclAnchorAvatar.setVisibleOrInvisible(true)
            // The next live time is shown only when positive. A null value counts as 0 and hides
            // it.
            nextLiveTime.setVisibleIf((bean.nextLiveTime ?: 0L) > 0L)
            // nextLiveTime is in seconds and is multiplied by 1000 before formatting. The space
            // between the date and time parts of the MM/dd HH:mm result is removed.
            nextLiveTime.text =
                formatLiveStartTime((bean.nextLiveTime ?: 0L) * 1000, "MM/dd HH:mm")
                    .replace(" ", "")
        } else {
            // 直播
            ivLivingState.setVisibleIf(true)
            // The live badge text image depends on whether the provider reports Chinese.
            if (langProvider.isChinese()){
                ivLivingStateText.setImageResource(R.drawable.ic_live_living_text)
            }else{
                ivLivingStateText.setImageResource(R.drawable.ic_live_living_text_foreign)
            }

            // While the anchor is live, the avatar frame and next-time label are hidden, and the
            // expert_head.json animation plays in the avatar's place.
            sclAnchorAvatar.setVisibleOrInvisible(false)
            nextLiveTime.setVisibleIf(false)
            slLivingState.setVisibleOrInvisible(true)
            slLivingState.setAnimation("expert_head.json")
            slLivingState.playAnimation()
        }
        // Only isSubscribe == true counts as followed, so null gets the unfollowed style. The
        // followed style uses the primary color with a 0.5 factor, hides the add icon and shows
        // the Already_followed text.
        if (bean.isSubscribe == true) {
            llFollowBg.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.getSkinColor(0.5f))
                intoBackground()
            }
            ivFollowAdd.setVisibleIf(false)
            tvFollowText.text = MLang.getString("Already_followed")
        } else {
            llFollowBg.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.getSkinColor())
                intoBackground()
            }
            ivFollowAdd.setVisibleIf(true)
            tvFollowText.text = MLang.getString("focuson")
        }
    }

    /**
     * Routes by videoType: 3 opens the common live detail with liveId, and 2 and 1 open the
     * basketball and football match details with matchId and liveId. Any other videoType, or a
     * null bean, does nothing. Missing ids are sent as 0.
     */
    private fun openLiveDetail(expertLivingWrraper: ExpertLivingWrraper) {
        val data = expertLivingWrraper.expertLivingBean
        data?.apply {
            when (videoType) {
                3 -> {
                    TheRouter.build("native/common/live/detail")
                        .withLong("liveId", liveId ?: 0L)
                        .navigation()
                }

                2 -> { // 篮球
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", matchId ?: 0L)
                        .withLong("liveId", liveId ?: 0L)
                        .navigation()
                }

                1 -> { // 足球
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", matchId ?: 0L)
                        .withLong("liveId", liveId ?: 0L)
                        .navigation()
                }
            }
        }
    }

    /**
     * Handles each livingStatus result. A missing or non-positive liveId is treated as the stream
     * having ended, so the user sees the live_end toast and lands on the expert detail page
     * instead.
     */
    private fun onExpertLivingChanged(wrraper: ExpertLivingWrraper) {
        if ((wrraper.expertLivingBean?.liveId ?: 0L) <= 0L) {
            toastInfo(MLang.getString("live_end"))
            openExpertDetail(wrraper)
        } else {
            openLiveDetail(wrraper)
        }
    }

    /**
     * Makes the header visible, moves focus to the explanation tip, then binds the anchors.
     */
    private fun onTopThreeLoaded(top3: List<AnchorBean>) {
        binding.homeTopAchorTopThree.root.setVisibleIf(true)
        binding.homeTopAchorTopThree.tvAnchorRankingTip.requestFocus()
        bindTopThree(top3)
    }

    /**
     * Null fields become 0 or empty text, so the route receives all four parameters every time.
     */
    private fun openExpertDetail(wrraper: ExpertLivingWrraper) {
        TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0L)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
            .withInt("flag", wrraper.flag ?: 0)
            .navigation()
    }

    /**
     * Acts only while the view exists and refreshState is true.
     */
    override fun notifyContentScrollToTop() {
        _binding?.let { binding->
            if (viewModel.refreshState.value == true) {
                // Scrolls to the top first, then starts an automatic refresh 200 ms later, posted
                // on the root view.
                binding.scrollView.scrollTo(0, 0)
                binding.root.postDelayed({
                    binding.refreshLayout.autoRefresh()
                }, 200)
            }
        }
    }


    /**
     * Gives focus back to the explanation tip on every resume, as onTopThreeLoaded does after
     * binding.
     */
    override fun onResume() {
        super.onResume()
        _binding?.homeTopAchorTopThree?.tvAnchorRankingTip?.requestFocus()
    }
}
