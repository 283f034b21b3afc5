/*
 * Shows an expert's profile page and builds its plan tabs from the first detail the view model
 * delivers. getData copies expertId into the view model, initViews wires clicks and adapters and
 * starts loading, and bindingData observes detail, liveList and livingStatus. Each detail goes to
 * showDetail, which refreshes the header, labels and combo banner every time but calls buildTabs
 * only once, guarded by tabsBuilt. Follow clicks call followExpert. Follow and login events reload
 * the detail, which comes back through the same observer.
 */
package com.ft.garnenia.module_expert.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_extension.VpAdapter
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_expert.adapter.PackageBannerAdapter
import com.ft.garnenia.module_expert.bean.ExpertDetailBean
import com.ft.garnenia.module_expert.bean.ExpertLiveBean
import com.ft.garnenia.module_expert.bean.LableInnerWarrper
import com.ft.garnenia.module_expert.bean.LableWarrper
import com.ft.garnenia.module_expert.binder.ExpertLableBinder
import com.ft.garnenia.module_expert.binder.ExpertLivePredictionBinder
import com.ft.garnenia.module_expert.databinding.ActivityExpertDetailBinding
import com.ft.garnenia.module_expert.fragment.ExpertPlanFragment
import com.ft.garnenia.module_expert.fragment.ExpertSchemeFragment
import com.ft.garnenia.module_expert.vm.ExpertDetailVM
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import androidx.fragment.app.Fragment

/**
 * 专家主页（flutter/expert/detail）：头像、昵称、简介、粉丝与方案数、关注、咨询、擅长联赛、带播、优惠套餐，
 * 下面是足球方案/篮球方案/计划的分页。flag 0 先显示足球，1 先显示篮球。
 */
class ExpertDetailActivity : BaseLoadSirActivity<ExpertDetailVM, ActivityExpertDetailBinding>() {

    /**
     * Copied into the view model in getData and used in every route and request this page starts.
     */
    @JvmField
    var expertId: Long = 0

    /**
     * Chooses the label category in showDetail and the first tab in buildTabs: 0 is football, and
     * 1 is basketball when both sports have data.
     */
    @JvmField
    var flag: Int = 0

    @JvmField
    var sourcePage: String? = null

    @JvmField
    var sourceTab: String? = null

    @JvmField
    var isDefaultStar: Boolean = false

    @JvmField
    var forceSelectAll: Boolean = false

    @JvmField
    var scrollToScheme: Boolean = false

    /**
     * These adapters wrap lists held by the view model; the observers and showDetail update them
     * through viewModel.liveAdapter and viewModel.expertAdapter.setData.
     */
    private val liveListAdapter by lazy {
        SLBaseBinderAdapter(viewModel.liveAdapter).apply {
            addItemBinder(ExpertLiveBean::class.java, ExpertLivePredictionBinder())
        }
    }

    private val lableAdapter by lazy {
        SLBaseBinderAdapter(viewModel.expertAdapter).apply {
            addItemBinder(LableWarrper::class.java, ExpertLableBinder())
        }
    }

    private val packageBannerAdapter by lazy { PackageBannerAdapter() }

    /** 页面已按这份详情建好 tab 时不再重建 */
    private var tabsBuilt = false

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        viewModel.expertId = expertId
    }

    override fun pageName(): String = "专家详情页"

    override fun getRegisterTarget(): Any = binding.viewPager

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(KBSkinUtil.getColorValue(KBColor.cardBg))
            .init()
    }

    override fun applySkin() {
        super.applySkin()
        binding.root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.tvExpertName.applyTextColor(KBColor.title)
        binding.tvTopExpertName.applyTextColor(KBColor.title)
        binding.tvExpertDesc.applyTextColor(KBColor.subtitle)
        binding.tvFansNum.applyTextColor(KBColor.title)
        binding.tvSchemeNum.applyTextColor(KBColor.title)
        binding.tvFansNumTip.applyTextColor(KBColor.tip)
        binding.tvSchemeNumTip.applyTextColor(KBColor.tip)
        binding.tvFollow.applyTextColor(KBColor.primary)
        binding.tvFollowTop.applyTextColor(KBColor.primary)
        binding.tvConsult.applyTextColor(KBColor.primary)
    }

    override fun initViews() {
        // Skin colors are applied before any data arrives, so the header is colored ahead of the
        // first load.
        applySkin()
        binding.tvFansNumTip.text = MLang.getString("Fans")
        binding.tvSchemeNumTip.text = MLang.getString("All_plans")
        binding.tvExpertGoodAtLeagueTip.text = MLang.getString("Leagues_of_Expertise")
        binding.tvBannerLiveTip.text = MLang.getString("Live_Prediction")
        binding.tvConsult.text = MLang.getString("Consult_Now")
        binding.ivBack.onDefaultClick { finish() }
        binding.llFollow.onDefaultClick { onFollowClick() }
        binding.llFollowTop.onDefaultClick { onFollowClick() }
        binding.tvConsult.onDefaultClick {
            // When checkLoggedIn returns false, nothing is routed.
            if (!UserInfoStore.checkLoggedIn()) return@onDefaultClick
            TheRouter.build("native/chat/buyConsultDialog")
                .withLong("expertId", expertId)
                .withString("sourcePage", pageName())
                .navigation()
        }
        binding.llExpertGoodAtLeague.onDefaultClick {
            TheRouter.build("native/expert/goodAtLeague").withLong("id", expertId).navigation()
        }
        binding.ivExpertAvator.onDefaultClick {
            // 正在直播的专家先查直播状态，查到后进入直播间
            if (viewModel.detail.value?.living == true) {
                viewModel.fetchExpertLivingStatus(expertId)
            }
        }
        binding.rvGoodAtLeagueList.setVisibleIf(false)
        binding.rvLivePrediction.setupRecyclerViewWithDefaults(
            liveListAdapter,
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        )
        binding.rvLable.setupRecyclerViewWithDefaults(lableAdapter)
        binding.bannerPackage.setAdapter(packageBannerAdapter)
        // The loading state is shown before loadData starts the request.
        viewModel.showPageLoading()
        loadData()
    }

    override fun bindingData() {
        super.bindingData()
        observeWithLifecycle(viewModel.detail) { detail ->
            detail?.let { showDetail(it) }
        }
        observeWithLifecycle(viewModel.liveList) { list ->
            binding.clLivePrediction.setVisibleIf(!list.isNullOrEmpty())
            viewModel.liveAdapter.setData(list ?: emptyList())
        }
        observeWithLifecycle(viewModel.livingStatus) { status ->
            val liveId = status?.liveId ?: 0L
            // A null status or a liveId of 0 opens nothing.
            if (liveId > 0L) {
                TheRouter.build("native/common/live/detail").withLong("liveId", liveId).navigation()
            }
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this) {
            // 关注状态变化（本页或其他页面）后刷新详情；登录后也刷新
            observeChannels(arrayOf("EXPERT_FOLLOW_EVENT", "EVENT_LOGIN")) {
                loadData()
            }
        }
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        viewModel.loadData(loadingType, isRefresh)
    }

    private fun onFollowClick() {
        if (!UserInfoStore.checkLoggedIn()) return
        // Toggles from the last loaded detail; with no detail yet, subscribed is false and the
        // call asks to follow.
        val subscribed = viewModel.detail.value?.isSubscribe == true
        // The buttons are not changed here; their text and icons change only when showDetail
        // receives a new detail.
        viewModel.followExpert(expertId, !subscribed)
    }

    private fun showDetail(detail: ExpertDetailBean) {
        binding.ivExpertAvator.loadUserAvatarDefaults(detail.avatar)
        binding.ivTopExpertAvator.loadUserAvatarDefaults(detail.avatar)
        binding.tvExpertName.text = detail.nickname ?: ""
        binding.tvTopExpertName.text = detail.nickname ?: ""
        binding.tvExpertTag.setVisibleIf(!detail.characterLabel.isNullOrEmpty())
        binding.tvExpertTag.text = detail.characterLabel ?: ""
        binding.tvExpertDesc.setContent(detail.description ?: "")
        // Null counts show as 0.
        binding.tvFansNum.text = "${detail.followers ?: 0}"
        binding.tvSchemeNum.text = "${detail.schemeCount ?: 0}"
        val subscribed = detail.isSubscribe == true
        val followText = if (subscribed) MLang.getString("Followed") else MLang.getString("Follow")
        binding.tvFollow.text = followText
        binding.tvFollowTop.text = followText
        // The plus icons show only while the expert is not followed.
        binding.ivAdd.setVisibleIf(!subscribed)
        binding.ivAddTop.setVisibleIf(!subscribed)
        // 咨询入口：consult.status 为 1 时可咨询
        binding.clConsultTip.setVisibleIf(detail.consult?.status == 1)
        binding.llExpertGoodAtLeague.setVisibleIf(!detail.goodAtCompetitions.isNullOrEmpty())
        // 标签：当前类别（flag 0 足球，其余篮球）的全部标签
        val category = if (flag == 0) 1 else 2
        // all is read from the chosen sport's labels; a null group or an empty list hides clLable.
        val labels = (if (category == 1) detail.footballLabels else detail.basketballLabels)?.all
        binding.clLable.setVisibleIf(!labels.isNullOrEmpty())
        // All labels go into one LableWarrper, so the label list has a single row that holds every
        // label.
        viewModel.expertAdapter.setData(
            if (labels.isNullOrEmpty()) emptyList()
            else listOf(LableWarrper(labels.map { LableInnerWarrper(0, category, it) }))
        )
        // 优惠套餐
        binding.clPackageBanner.setVisibleIf(!detail.combos.isNullOrEmpty())
        packageBannerAdapter.setDatas(detail.combos ?: emptyList())
        // After setDatas, an explicit notify makes the banner redraw with the new combos.
        packageBannerAdapter.notifyDataSetChanged()
        if (!tabsBuilt) {
            tabsBuilt = true
            buildTabs(detail)
        }
    }

    /** 有足球战绩的显示足球方案页，有篮球战绩的显示篮球方案页，有计划的再加计划页 */
    private fun buildTabs(detail: ExpertDetailBean) {
        val titles = ArrayList<String>()
        val pages = ArrayList<() -> Fragment>()
        // The football tab also appears when neither sport has data, so the pager always has at
        // least one page.
        if (detail.football != null || detail.basketball == null) {
            titles.add(MLang.getString("football"))
            pages.add {
                // The rank list is copied into a new ArrayList for the fragment; null ranks stay
                // null.
                ExpertSchemeFragment.newInstance(
                    expertId, 1, detail.football, detail.footballStar,
                    detail.footballRanks?.let { ArrayList(it) }, isDefaultStar, forceSelectAll
                )
            }
        }
        if (detail.basketball != null) {
            titles.add(MLang.getString("basketball1"))
            pages.add {
                ExpertSchemeFragment.newInstance(
                    expertId, 2, detail.basketball, detail.basketballStar,
                    detail.basketballRanks?.let { ArrayList(it) }, isDefaultStar, forceSelectAll
                )
            }
        }
        if (detail.isHavePlan == true) {
            titles.add(MLang.getString("plan_slip"))
            pages.add { ExpertPlanFragment.newInstance(expertId) }
        }
        // Pages are stored as factories and run only when the adapter asks for a position, so each
        // fragment is built from the detail captured here.
        binding.viewPager.adapter = VpAdapter(supportFragmentManager, pages.size, null, { titles[it] }) { _, position ->
            pages[position]()
        }
        // A limit equal to the page count keeps every tab's fragment alive once it has been
        // created.
        binding.viewPager.offscreenPageLimit = pages.size
        // Clears any tab views before adding the new titles, so tab i stays aligned with pager
        // position i.
        binding.indicator.removeAllViews()
        titles.forEach { title ->
            binding.indicator.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 15f
                setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
            })
        }
        binding.indicator.configTabLayoutConfig {
            tabSelectColor = KBSkinUtil.getColorValue(KBColor.primary)
            tabDeselectColor = KBSkinUtil.getColorValue(KBColor.subtitle)
        }
        binding.indicator.tabIndicator.indicatorColor = KBSkinUtil.getColorValue(KBColor.primary)
        binding.indicator.setupViewPager(ViewPager1Delegate(binding.viewPager, binding.indicator))
        // flag 1 且有篮球页时先显示篮球页
        val start = if (flag == 1 && detail.basketball != null && titles.size > 1 && detail.football != null) 1 else 0
        binding.viewPager.currentItem = start
        binding.indicator.setCurrentItem(start)
    }
}
