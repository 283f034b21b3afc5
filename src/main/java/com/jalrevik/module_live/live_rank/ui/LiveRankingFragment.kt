/*
 * Shows an anchor ranking page: a podium of the first three entries bound from
 * viewModel.anchorList, and a RecyclerView of ranking rows driven by the view model's adapter
 * data. A click on a podium card or a list row opens the expert detail route directly when the
 * anchor has no live URL. Otherwise it asks the view model for live status, and the livingStatus
 * observer then routes to a live screen, or back to expert detail with a toast when liveId is not
 * positive. Follow taps go through followAnchor, which requires login. Follow-change messages
 * patch subscription flags in both the podium list and the adapter rows in place, then rebind
 * both.
 */
package com.jalrevik.module_live.live_rank.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.live_rank.bean.AnchorBean
import com.jalrevik.module_live.live_rank.bean.AnchorWarrper
import com.jalrevik.module_live.live_rank.binder.AnchorRankingBinder
import com.jalrevik.module_live.live_rank.vm.LiveRankingVM
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.com_skin.provider.toSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.IScrollToTopListener
import com.ft.garnenia.lib_base.ext.formatLiveStartTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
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
import com.ft.garnenia.module_live.databinding.FragmentLiveRankingBinding
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.kingja.loadsir.callback.Callback
import com.makeramen.roundedimageview.RoundedImageView
import com.therouter.TheRouter
import java.util.Locale

/**
 * Implements IScrollToTopListener so a host can ask this page to jump to the top and refresh.
 */
class LiveRankingFragment : BaseLoadSirFragment<LiveRankingVM, FragmentLiveRankingBinding>(),
    IScrollToTopListener {


    /**
     * Resolved once, on first access, through TheRouter, and an exception is thrown if no
     * ILangProvider is registered. It is read only in bindAnchorCard, to choose number units and
     * the living-label image.
     */
    private val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    companion object {
        fun newInstance(): LiveRankingFragment {
            // The bundle is empty, but attaching it means arguments is non-null for the base
            // class.
            val args = Bundle()
            val fragment = LiveRankingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        // Load-more is switched off, so the ranking is shown as a single page that only refreshes.
        _binding?.let {
            it.ivTopBg.setVisibleIf(false)
            it.refreshLayout.setEnableLoadMore(false)
        }
        applySkin()
        // The first access to mAdapter happens inside initBottomRank, which builds the lazy
        // adapter on top of viewModel.adapter.
        initBottomRank()
        // The podium listeners read anchorList when clicked, not now, so they can be attached
        // before any data arrives.
        initTopThreeListeners()
    }

    override fun applySkin() {
        super.applySkin()
        val topThreeBg = binding.homeTopAchorTopThree.sclRankingBottom
        // Seven gradient stops drawn bottom to top, with the last four identical. Only the lower
        // three-sevenths of the podium background changes color, and the upper part stays one
        // color.
        topThreeBg.shapeDrawableBuilder.apply {
            setSolidGradientColors(
                intArrayOf(
                    Color.parseColor("#EDF2FF"),
                    Color.parseColor("#F1F5FF"),
                    Color.parseColor("#F9FBFF"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff")
                )
            )
            setSolidGradientOrientation(ShapeGradientOrientation.BOTTOM_TO_TOP)
            intoBackground()
        }
        binding.homeTopAchorTopThree.apply {

            tvSecondAnchorValue.applyTextColor(KBColor.danger)
            tvSecondAnchorValueTip.applyTextColor(KBColor.tip)
            tvSecondAnchorName.applyTextColor(KBColor.title)

            tvFirstAnchorValue.applyTextColor(KBColor.danger)
            tvFirstAnchorValueTip.applyTextColor(KBColor.tip)
            tvFirstAnchorName.applyTextColor(KBColor.title)

            tvThirdAnchorValue.applyTextColor(KBColor.danger)
            tvThirdAnchorValueTip.applyTextColor(KBColor.tip)
            tvThirdAnchorName.applyTextColor(KBColor.title)

            // The explanation text is fetched by key each time the skin is applied, so it is
            // rebuilt along with the colors.
            tvAnchorRankingTip.apply {
                text = MLang.getString("Ranking_Explanation")
                applyTextColor(KBColor.primary)
            }
        }
    }


    override fun bindingData() {
        super.bindingData()
        // Every emission makes the podium visible and rebinds all three cards. Focus is moved to
        // the tip text here and again in onResume.
        viewModel.anchorList.observe(this) {
            binding.homeTopAchorTopThree.root.setVisibleIf(true)
            binding.homeTopAchorTopThree.tvAnchorRankingTip.requestFocus()
            bindTopThree(it)
        }

        viewModel.livingStatus.observe(this) {
            // A null or non-positive liveId counts as not live. For example, liveId 0 shows the
            // "live_end" toast and opens expert detail with the wrapper's id, flag and source
            // fields, while liveId 57 goes to openLiveDetail.
            if ((it.expertLivingBean?.liveId ?: 0L) <= 0L) {
                toastInfo(
                    MLang.getString("live_end")
                )
                openExpertDetail(it)
            } else {
                openLiveDetail(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        _binding?.homeTopAchorTopThree?.tvAnchorRankingTip?.requestFocus()
    }

    override fun pageName(): String? {
        return "主播榜单"
    }

    override fun observeEvent() {
        super.observeEvent()
        // Two channels are handled. A login reloads the page, and a follow change is either
        // patched locally or triggers a reload.
        MsgWatcher.observe(this) {
            observeChannels(arrayOf("EVENT_LOGIN")) {
                // After login the whole page is reloaded behind the page-loading state, which
                // differs from the lighter showLoading used for a follow event without an id.
                viewModel.showPageLoading(true)
                loadData(LoadingType.NORMAL, false)
            }
            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT")) {
                // A missing id comes back as null, and toString turns it into "null", so that case
                // falls through to a full reload instead of a local patch.
                val nullCheck = it.getString("id").toString() == "null"
                if (nullCheck) {
                    viewModel.showLoading(true)
                    loadData(LoadingType.NORMAL, false)
                } else {
                    // String.toLong throws on text that is not a number. isSubscribe parses with
                    // toBoolean, so anything other than "true" (ignoring case) is read as false.
                    val id = it.getString("id")?.toLong() ?: 1L
                    val isSubscribe = it.getString("isSubscribe")?.toBoolean() ?: false
                    // The beans held by the LiveData are mutated in place with no new value
                    // posted, so observers do not fire. That is why bindTopThree is called by hand
                    // on the next line.
                    viewModel.anchorList.value?.forEach { anchorBean ->
                        if (anchorBean.anchorId == id) {
                            anchorBean.isSubscribe = isSubscribe
                        }
                    }
                    viewModel.anchorList.value?.let { it1 -> bindTopThree(it1) }
                    // Adapter rows carry their beans inside AnchorWarrper and are matched on the
                    // same id. Rows of any other type are skipped.
                    mAdapter.data.forEach { anchor ->
                        if (anchor is AnchorWarrper) {
                            if (anchor.bean.anchorId == id) {
                                anchor.bean.isSubscribe = isSubscribe
                            }
                        }
                    }
                    // A full refresh is used because any number of rows, at any position, may have
                    // changed.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first load runs only when the fragment first becomes visible, not in initViews.
        loadData(LoadingType.NORMAL, false)
    }

    override fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback> {
        return LoadSirPageWrapper(
            DefSkeletonCallBack(-1, R.drawable.bg_skeleton_expert_rank),
        )
    }

    private fun initBottomRank() {
        // Attaches the lazily built adapter, so the ranking rows render from whatever
        // viewModel.adapter supplies.
        binding.rvBottomRank.setupRecyclerView(mAdapter)
    }

    private fun initTopThreeListeners() {
        _binding?.homeTopAchorTopThree?.apply {
            // Each card guards its own index: the first needs a non-empty list, the second size >
            // 1, the third size > 2. A null or empty liveUrl makes "?.isEmpty() != false" true,
            // which opens expert detail directly with flag -1. Any other URL requests live status,
            // and the livingStatus observer picks the screen. A null anchorId is sent as 0.
            sclFirst.onDefaultClick {
                viewModel.anchorList.value?.let { data ->
                    if (data.isNotEmpty()) {
                        val id = data[0].anchorId ?: 0L
                        if (data[0].liveUrl?.isEmpty() != false) {
                            openExpertDetail(
                                ExpertLivingWrraper(
                                    expertId = id,
                                    flag = -1,
                                    sourcePage = "主播",
                                    sourceTab = "明星主播",
                                    expertLivingBean = null
                                )
                            )
                        } else {
                            viewModel.fetchLivingStatus(
                                expertId = id,
                                flag = -1,
                                sourcePage = "主播",
                                sourceTab = "明星主播"
                            )
                        }
                    }
                }
            }
            // Same flow as the first card, for index 1.
            sclSecond.onDefaultClick {
                viewModel.anchorList.value?.let { data ->
                    if (data.size > 1) {
                        val id = data[1].anchorId ?: 0L
                        if (data[1].liveUrl?.isEmpty() != false) {
                            openExpertDetail(
                                ExpertLivingWrraper(
                                    expertId = id,
                                    flag = -1,
                                    sourcePage = "主播",
                                    sourceTab = "明星主播",
                                    expertLivingBean = null
                                )
                            )
                        } else {
                            viewModel.fetchLivingStatus(
                                expertId = id,
                                flag = -1,
                                sourcePage = "主播",
                                sourceTab = "明星主播"
                            )
                        }
                    }
                }
            }
            // Same flow as the first card, for index 2.
            sclThird.onDefaultClick {
                viewModel.anchorList.value?.let { data ->
                    if (data.size > 2) {
                        val id = data[2].anchorId ?: 0L
                        if (data[2].liveUrl?.isEmpty() != false) {
                            openExpertDetail(
                                ExpertLivingWrraper(
                                    expertId = id,
                                    flag = -1,
                                    sourcePage = "主播",
                                    sourceTab = "明星主播",
                                    expertLivingBean = null
                                )
                            )
                        } else {
                            viewModel.fetchLivingStatus(
                                expertId = id,
                                flag = -1,
                                sourcePage = "主播",
                                sourceTab = "明星主播"
                            )
                        }
                    }
                }
            }
            llFirstFollow.onDefaultClick {
                followAnchor(viewModel.anchorList.value?.get(0))
            }
            llSecondFollow.onDefaultClick {
                // getOrNull yields null when the list is too short, and followAnchor ignores null.
                followAnchor(viewModel.anchorList.value?.getOrNull(1))
            }
            llThirdFollow.onDefaultClick {
                followAnchor(viewModel.anchorList.value?.getOrNull(2))
            }
        }
    }

    /**
     * Does nothing for a null bean or a user who is not logged in. The toggle itself is delegated
     * to viewModel.toggleSubscribe, and this page only updates follow state when an
     * EXPERT_FOLLOW_EVENT message arrives.
     */
    private fun followAnchor(bean: AnchorBean?) {
        if (bean == null) return
        if (UserInfoStore.checkLoggedIn()) {
            viewModel.toggleSubscribe(bean)
        }
    }

    private fun initRefreshHeader() {
        val refreshHeader = GarneNiaRefreshHeader(requireContext())
        // Builds the refresh header and turns load-more off on the same layout.
        refreshHeader.initWithStyle(
            requireContext(),
            true
        )
        binding.refreshLayout.setRefreshHeader(refreshHeader)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun openExpertDetail(wrraper: ExpertLivingWrraper) {
        // Null wrapper fields are replaced with 0 or "", so the route always receives all four
        // extras.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", wrraper.expertId ?: 0)
            .withString("sourcePage", wrraper.sourcePage ?: "")
            .withString("sourceTab", wrraper.sourceTab ?: "")
            .withInt("flag", wrraper.flag ?: 0)
            .navigation()
    }

    private fun openLiveDetail(
        expertLivingWrraper: ExpertLivingWrraper
    ) {
        // Without a bean there is nothing to route to, so the method returns silently.
        val expertLivingBean = expertLivingWrraper.expertLivingBean ?: return
        // Only videoType 1, 2 and 3 navigate. Types 1 and 2 pass both matchId and liveId, type 3
        // passes only liveId, and any other value, including null, does nothing.
        when (expertLivingBean.videoType) {
            1 -> {
                TheRouter.build(
                    "native/football/match/detail"
                ).withLong(
                    "matchId",
                    expertLivingBean.matchId ?: 0
                )
                    .withLong(
                        "liveId",
                        expertLivingBean.liveId ?: 0
                    )
                    .navigation()
            }

            2 -> {
                TheRouter.build(
                    "native/baseket/match/detail"
                ).withLong(
                    "matchId",
                    expertLivingBean.matchId ?: 0
                )
                    .withLong(
                        "liveId",
                        expertLivingBean.liveId ?: 0
                    )
                    .navigation()
            }

            3 -> {
                TheRouter.build(
                    "native/common/live/detail"
                ).withLong(
                    "liveId",
                    expertLivingBean.liveId ?: 0
                )
                    .navigation()
            }
        }
    }

    override fun getLoadMoreProxy(): ILoadMoreAble {
        // Refresh and load-more state for the base class is driven through this single refresh
        // layout.
        return SLSingleSmartRefreshProxy(binding.refreshLayout)
    }

    override fun getRegisterTarget(): Any? {
        // Loading, skeleton and error pages are registered on the refresh layout, so they replace
        // its content rather than the whole fragment.
        return binding.refreshLayout
    }

    override fun notifyContentScrollToTop() {
        _binding?.let {
            // Acts only while viewModel.refreshState is true. The scroll happens first, and
            // autoRefresh is posted 200 ms later on the root view, so the refresh starts after the
            // jump to the top.
            if (viewModel.refreshState.value == true) {
                it.scrollView.scrollTo(0, 0)
                it.root.postDelayed({
                    it.refreshLayout.autoRefresh()
                }, 200)
            }
        }
    }

    //初始化榜单列表的Adapter
    private val mAdapter: SLBaseBinderAdapter by lazy {

        // The adapter wraps viewModel.adapter, so list contents come from the view model, and the
        // follow handler mutates mAdapter.data directly.
        val mAdapter = SLBaseBinderAdapter(viewModel.adapter)

        // The load-more view is set even though load-more is disabled in initViews.
        mAdapter.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        // AnchorWarrper rows are drawn by AnchorRankingBinder. The first callback follows an
        // anchor, and the second opens either live status or expert detail, depending on the
        // isLiving flag the binder reports.
        mAdapter.addItemBinder(
            AnchorWarrper::class.java, AnchorRankingBinder(
                "直播",
                "明星主播",
                { bean ->
                    //指定关注当前主播
                    followAnchor(bean)
                }, { isLiving, expertId, sourcePage, sourceTab, flag ->

                    if (isLiving) {
                        // In the live branch the binder's flag is ignored and -1 is sent, while
                        // the non-live branch passes the binder's flag through.
                        viewModel.fetchLivingStatus(
                            expertId = expertId,
                            sourcePage = sourcePage,
                            sourceTab = sourceTab,
                            flag = -1
                        )
                    } else {
                        //未开播
                        openExpertDetail(
                            ExpertLivingWrraper(
                                expertId = expertId,
                                sourcePage = sourcePage,
                                sourceTab = sourceTab,
                                flag = flag,
                                expertLivingBean = null
                            )
                        )
                    }
                }
            )
        )
        return@lazy mAdapter
    }


    //绑定主播榜单的TOP3
    private fun bindTopThree(
        topThree: List<AnchorBean>
    ) {
        // An empty list leaves all three cards untouched, and a list of one or two leaves the
        // missing positions showing whatever they were bound with before.
        val topThreeBinding = binding.homeTopAchorTopThree
        if (topThree.isNotEmpty()) {
            topThree[0].let {
                bindAnchorCard(
                    it,
                    topThreeBinding.ivFirstAnchorAvatar,
                    topThreeBinding.tvFirstAnchorName,
                    topThreeBinding.tvFirstAnchorValue,
                    topThreeBinding.llFirstFollow,
                    topThreeBinding.ivFirstAdd,
                    topThreeBinding.tvFirstFollow,
                    topThreeBinding.llRankingFirstLiving,
                    topThreeBinding.ivLiveStateFirstText,
                    topThreeBinding.sclFirstAnchorAvatar,
                    topThreeBinding.sclFirstAnchorLivingState,
                    topThreeBinding.tvFirstLiveTime
                )
            }
            topThree.getOrNull(1)?.let {
                bindAnchorCard(
                    it,
                    topThreeBinding.ivSecondAnchorAvatar,
                    topThreeBinding.tvSecondAnchorName,
                    topThreeBinding.tvSecondAnchorValue,
                    topThreeBinding.llSecondFollow,
                    topThreeBinding.ivSecondAdd,
                    topThreeBinding.tvSecondFollow,
                    topThreeBinding.llRankingSecondLiving,
                    topThreeBinding.ivLiveStateSecondText,
                    topThreeBinding.sclSecondAnchorAvatar,
                    topThreeBinding.sclSecondAnchorLivingState,
                    topThreeBinding.tvSecondLiveTime
                )
            }
            topThree.getOrNull(2)?.let {
                bindAnchorCard(
                    it,
                    topThreeBinding.ivThirdAnchorAvatar,
                    topThreeBinding.tvThirdAnchorName,
                    topThreeBinding.tvThirdAnchorValue,
                    topThreeBinding.llThirdFollow,
                    topThreeBinding.ivThirdAdd,
                    topThreeBinding.tvThirdFollow,
                    topThreeBinding.llRankingThirdLiving,
                    topThreeBinding.ivLiveStateThirdText,
                    topThreeBinding.sclThirdAnchorAvatar,
                    topThreeBinding.sclThirdAnchorLivingState,
                    topThreeBinding.tvThirdLiveTime
                )
            }
        }
    }


    //绑定主播榜TOP3中的一个主播
    private fun bindAnchorCard(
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
        nextLiveTime: ShapeTextView
    ) {
        // The name color is reapplied on every bind, so it follows the current skin.
        anchorName.applyTextColor(KBColor.title)
        avatar.loadUserAvatarDefaults(bean.anchorAvatar)
        anchorName.text = bean.anchorName

        // With Chinese selected, amounts above 10000 are scaled to 万: 23456 becomes 2.3456, shown
        // as "2.3万". Otherwise amounts above 1000 are scaled to K: 23456 becomes "23.5K". Exactly
        // 10000 or 1000 is not scaled, and a null amount shows "0". Locale.ENGLISH keeps the
        // decimal point a dot.
        val value = if (iLangProvider.isChinese()) {
            if ((bean.totalAmount
                    ?: 0) > 10000
            ) String.format(
                Locale.ENGLISH,
                "%.1f",
                (bean.totalAmount ?: 0) / 10000.0
            ) + "万" else (bean.totalAmount ?: 0).toString()
        } else {
            if ((bean.totalAmount
                    ?: 0) > 1000
            ) String.format(
                Locale.ENGLISH,
                "%.1f",
                (bean.totalAmount ?: 0) / 1000.0
            ) + "K" else (bean.totalAmount ?: 0).toString()
        }

        anchorValue.text = value


        // The animation is reset and hidden before branching, so a card that was live on an
        // earlier bind does not keep playing when it is reused.
        slLivingState.cancelAnimation()
        slLivingState.setVisibleOrInvisible(
            false
        )
        val liveUrl = bean.liveUrl
        if (liveUrl.isNullOrEmpty()) {
            //当前无直播
            slLivingState.cancelAnimation()
            slLivingState.setVisibleOrInvisible(
                false
            )
            ivLivingState.setVisibleIf(
                false
            )
            sclAnchorAvatar.setVisibleOrInvisible(
                true
            )

            // The time is hidden when nextLiveTime is null or 0. The value is multiplied by 1000
            // before formatting as MM/dd HH:mm, and the text is set even when the view is hidden.
            nextLiveTime.setVisibleIf((bean.nextLiveTime ?: 0) > 0)
            nextLiveTime.text = formatLiveStartTime(
                (bean.nextLiveTime ?: 0) * 1000,
                "MM/dd HH:mm"
            )
        } else {
            //当前主播正在直播,开始播放动画
            ivLivingState.setVisibleIf(
                true
            )

            // The living label image is chosen by language, the same check used for the amount
            // units.
            if (iLangProvider.isChinese()) {
                ivLivingStateText.setImageResource(R.drawable.ic_live_living_text)
            } else {
                ivLivingStateText.setImageResource(R.drawable.ic_live_living_text_foreign)
            }
            // The plain avatar frame and the live animation are shown alternately, with the frame
            // hidden while live.
            sclAnchorAvatar.setVisibleOrInvisible(
                false
            )
            nextLiveTime.setVisibleIf(
                false
            )
            slLivingState.setVisibleOrInvisible(
                true
            )
            // The Lottie asset is loaded by file name on every bind and then started.
            slLivingState.setAnimation("expert_head.json")
            slLivingState.playAnimation()
        }

        // 底部的关注按钮
        if (bean.isSubscribe == true) {
            llFollowBg.shapeDrawableBuilder.apply {
                // Followed cards use the primary skin color at 0.5 through getSkinColor, while
                // unfollowed cards use the full primary color and show the add icon.
                solidColor = KBColor.primary.getSkinColor(0.5f)
                intoBackground()
            }
            ivFollowAdd.setVisibleIf(
                false
            )
            tvFollowText.text = MLang.getString("Already_followed")
        } else {
            llFollowBg.shapeDrawableBuilder.apply {
                solidColor = KBColor.primary.toSkinColor()
                intoBackground()
            }
            ivFollowAdd.setVisibleIf(
                true
            )
            tvFollowText.text = MLang.getString("focuson")
        }
    }

}
