/*
 * Shows the anchor ranking page: a header with three top-ranked anchor cards and a list below it
 * for further entries. Anchor data comes from the view model's live data, and the observer rebinds
 * the header cards whenever it changes. Follow taps from the header and the list rows both go
 * through followAnchor to the view model. A follow event from the messenger updates the subscribe
 * flag in place, in both the live-data beans and the adapter's wrapped beans, then redraws both.
 * initViews sets up the refresh header, skin colors, list and click handlers before it starts the
 * first load, so the views exist before any data arrives.
 */
package com.ft.garnenia.module_home.activity

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.com_skin.provider.getSkinColorWithAlpha
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.widget.GarneNiaRefreshHeader
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLSingleSmartRefreshProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.bean.AnchorWarrper
import com.ft.garnenia.module_home.binder.AnchorRankingBinder
import com.ft.garnenia.module_home.databinding.ActivityAnchorRankingBinding
import com.ft.garnenia.module_home.databinding.LayoutHomeAnchorRankingBinding
import com.ft.garnenia.module_home.vm.AnchorRankingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.therouter.TheRouter
import java.util.Locale

class AnchorRankingActivity : BaseLoadSirActivity<AnchorRankingVM, ActivityAnchorRankingBinding>() {

    /**
     * Resolved lazily through TheRouter on first use, which here means the first bindAnchorCard
     * call. If no ILangProvider implementation is registered, that first use throws and no card
     * gets bound.
     */
    private val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Lazy so that viewModel is available when the adapter is built around viewModel.getAdapter().
     * AnchorWarrper items are drawn by AnchorRankingBinder, whose callback sends each row's follow
     * tap to the same followAnchor path the header cards use.
     */
    private val mAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.getAdapter()).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(AnchorWarrper::class.java, AnchorRankingBinder("明星主播页") {
                followAnchor(it)
            })
        }
    }

    /**
     * The same label is passed to AnchorRankingBinder and sent as sourcePage when opening expert
     * detail.
     */
    override fun pageName(): String? {
        return "明星主播页"
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .init()
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        ImmersionBar.setTitleBarMarginTop(this, binding.clTitleBar)
    }

    override fun initViews() {
        // Order matters: the list and the click handlers must be attached before loadData can
        // deliver results into them.
        initRefreshHeader()
        applySkin()
        initBottomRank()
        initListener()
        loadData(LoadingType.NORMAL, false)
    }

    override fun bindingData() {
        super.bindingData()
        // 获取数据
        viewModel.getAnchorLiveData().observe(this) {
            onRankingLoaded(it)
        }
    }

    override fun observeEvent() {
        super.observeEvent()
        // Both subscriptions are tied to this activity through MsgWatcher.invoke(this).
        MsgWatcher.invoke(this) {
            observeChannels("EVENT_LOGIN") {
                loadData(LoadingType.NORMAL, false)
            }
            observeChannels("EXPERT_FOLLOW_EVENT") { bundle ->
                if (bundle.getString("id").toString() == "null") {
                    loadData(LoadingType.NORMAL, false)
                } else {
                    // The id must be numeric text, because toLong() throws otherwise.
                    val id: Long = bundle.getString("id")?.toLong() ?: 1L
                    val isSubscribe: Boolean = bundle.getString("isSubscribe")?.toBoolean() ?: false
                    // The beans are changed in place and then bound to the header again. The
                    // LiveData is not set to a new value, so other observers are not notified of
                    // this change.
                    viewModel.getAnchorLiveData().value?.let { list ->
                        list.forEach {
                            // Beans with a null anchorId never match, even when the event id is
                            // present.
                            if (it.anchorId != null && it.anchorId == id) {
                                it.isSubscribe = isSubscribe
                            }
                        }
                        bindTopThree(list)
                    }

                    // 更新前三名下面的列表
                    mAdapter.data.forEach {
                        if (it is AnchorWarrper) {
                            if (it.bean.anchorId != null && it.bean.anchorId == id) {
                                it.bean.isSubscribe = isSubscribe
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    private fun onRankingLoaded(list: List<AnchorBean>) {
        // This handler binds only the three header cards; it does not touch mAdapter.
        binding.homeTopAchorTopThree.tvAnchorRankingTip.requestFocus()

        bindTopThree(list)

    }

    override fun getLoadMoreProxy(): ILoadMoreAble {
        // The refresh layout serves as the load-more proxy and as the load-sir target, so loading
        // and error states cover the refresh area.
        return SLSingleSmartRefreshProxy(binding.refreshLayout)
    }

    override fun getRegisterTarget(): Any {
        return binding.refreshLayout
    }


    private fun initRefreshHeader() {
        binding.refreshLayout.setRefreshHeader(GarneNiaRefreshHeader(this).apply {
            initWithStyle(
                this@AnchorRankingActivity, true
            )
        })
        // Only pull-to-refresh is active on this page; paging by load-more is switched off.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initBottomRank() {
        binding.rvBottomRank.let {
            // 先初始化一下rv
            it.setupRecyclerViewWithDefaults(
                mAdapter,
                itemDecoration = SpaceItemDecoration(1, KBSkinUtil.getColorValue(KBColor.cardBg))
            )

        }
    }

    /**
     * Card taps check the list size before they index into it. Follow taps use getOrNull instead,
     * so a missing slot passes null to followAnchor, which ignores it.
     */
    private fun initListener(): LayoutHomeAnchorRankingBinding {
        // 返回
        binding.ivBack.onDefaultClick {
            finish()
        }

        return binding.homeTopAchorTopThree.let { homeTopAchorTopThree ->
            homeTopAchorTopThree.sclFirst.onDefaultClick {
                viewModel.getAnchorLiveData().value?.let {
                    if (it.isNotEmpty())
                        // The live-data value is read a second time here. The size check above
                        // guarantees index 0 exists in the value that was checked.
                        onTopAnchorClick(viewModel.getAnchorLiveData().value?.get(0))
                }
            }

            homeTopAchorTopThree.sclSecond.onDefaultClick {
                viewModel.getAnchorLiveData().value?.let {
                    if (it.size > 1)
                        onTopAnchorClick(viewModel.getAnchorLiveData().value?.get(1))
                }
            }

            homeTopAchorTopThree.sclThird.onDefaultClick {
                viewModel.getAnchorLiveData().value?.let {
                    if (it.size > 2)
                        onTopAnchorClick(viewModel.getAnchorLiveData().value?.get(2))
                }
            }

            homeTopAchorTopThree.llFirstFollow.onDefaultClick {
                followAnchor(viewModel.getAnchorLiveData().value?.getOrNull(0))
            }

            homeTopAchorTopThree.llSecondFollow.onDefaultClick {
                followAnchor(viewModel.getAnchorLiveData().value?.getOrNull(1))
            }

            homeTopAchorTopThree.llThirdFollow.onDefaultClick {
                followAnchor(viewModel.getAnchorLiveData().value?.getOrNull(2))
            }

            homeTopAchorTopThree
        }

    }

    /**
     * 明星主播列表点击，会跳转到对应的比赛详情/直播详情
     */
    private fun onTopAnchorClick(bean: AnchorBean?) {
        // With no live URL the tap opens expert detail with anchorId, or 0 when it is null.
        // Otherwise the URL is split on "/": the last segment becomes liveId and the one before it
        // becomes matchId. For example, ".../fb/123/456" opens the football match with matchId 123
        // and liveId 456.
        val url = bean?.liveUrl
        if (url.isNullOrEmpty()) {
            TheRouter.build("flutter/expert/detail").withLong("id", bean?.anchorId ?: 0L).withString("sourcePage", "明星主播页").navigation()
        } else {
            val splits: List<String> = bean?.liveUrl!!.split("/")
            // "fb" is tested before "bk", so a URL containing both is routed to football. A URL
            // containing neither uses only its last segment, as liveId for the common live page.
            if (bean.liveUrl!!.contains("fb")) {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", splits[splits.lastIndex - 1].toLong())
                    .withLong("liveId", splits[splits.lastIndex].toLong()).navigation()
            } else {
                if (bean.liveUrl!!.contains("bk")) {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", splits[splits.lastIndex - 1].toLong())
                        .withLong("liveId", splits[splits.lastIndex].toLong()).navigation()
                } else {
                    TheRouter.build("native/common/live/detail")
                        .withLong(
                            "liveId", splits[splits.lastIndex].toLong()
                        ).navigation()
                }
            }
        }
    }

    /**
     * 关注/取消关注明星
     */
    private fun followAnchor(bean: AnchorBean?) {
        // A null bean, such as an empty header slot, is ignored. The subscribe request is sent
        // only when UserInfoStore reports a logged-in user.
        bean ?: return
        if (UserInfoStore.checkLoggedIn()) {
            viewModel.expertSubscribe(bean)
        }
    }

    /**
     * 绑定前三数据
     */
    private fun bindTopThree(topThree: List<AnchorBean>) {
        // An empty list binds nothing and leaves the cards as they were. With one or two entries,
        // only those cards are rebound and the remaining cards keep their earlier content.
        binding.homeTopAchorTopThree.run {
            // 绑定前三数据
            if (topThree.isNotEmpty()) {
                val first =
                    topThree[0]
                bindAnchorCard(
                    bean = first,
                    ivFirstAnchorAvatar,
                    tvFirstAnchorName,
                    tvFirstAnchorValue,
                    llFirstFollow,
                    ivFirstAdd,
                    tvFirstFollow,
                    llRankingFirstLiving,
                    ivLiveStateFirstText,
                    sclFirstAnchorAvatar,
                    sclFirstAnchorLivingState,
                    tvFirstLiveTime
                )
                val second =
                    topThree.getOrNull(1)
                if (second != null) bindAnchorCard(
                    bean = second,
                    ivSecondAnchorAvatar,
                    tvSecondAnchorName,
                    tvSecondAnchorValue,
                    llSecondFollow,
                    ivSecondAdd,
                    tvSecondFollow,
                    llRankingSecondLiving,
                    ivLiveStateSecondText,
                    sclSecondAnchorAvatar,
                    sclSecondAnchorLivingState,
                    tvSecondLiveTime
                )
                val third =
                    topThree.getOrNull(2)
                if (third != null) bindAnchorCard(
                    bean = third,
                    ivThirdAnchorAvatar,
                    tvThirdAnchorName,
                    tvThirdAnchorValue,
                    llThirdFollow,
                    ivThirdAdd,
                    tvThirdFollow,
                    llRankingThirdLiving,
                    ivLiveStateThirdText,
                    sclThirdAnchorAvatar,
                    sclThirdAnchorLivingState,
                    tvThirdLiveTime
                )
            }
        }
    }

    /**
     * 绑定单个明星主播数据
     */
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
        // 名字
        anchorName.applyTextColor(KBColor.title)
        // 头像
        avatar.loadUserAvatarDefaults(bean.anchorAvatar)
        // 昵称
        anchorName.text = bean.anchorName
        // 数值
        anchorValue.text = if (iLangProvider.isChinese()) {
            // A plain ">" is used, so exactly 10000 shows as "10000". 25000 in Chinese becomes
            // 25000 / 10000.0 = 2.5, shown as "2.5万". Locale.ENGLISH keeps the decimal separator a
            // dot whatever the device locale.
            if ((bean.totalAmount ?: 0) > 10000) {
                String.format(Locale.ENGLISH, "%.1f", (bean.totalAmount ?: 0) / 10000.0) + "万"
            } else {
                (bean.totalAmount ?: 0).toString()
            }
        } else {
            // For other languages the step is 1000: 1500 becomes "1.5K", while 1000 stays "1000".
            // A null totalAmount shows as "0" in both branches.
            if ((bean.totalAmount ?: 0) > 1000) {
                String.format(Locale.ENGLISH, "%.1f", (bean.totalAmount ?: 0) / 1000.0) + "K"
            } else {
                (bean.totalAmount ?: 0).toString()
            }
        }

        // The animation is stopped and hidden before either branch runs, so a card bound again
        // with new data never keeps playing the previous anchor's animation.
        slLivingState.cancelAnimation()
        slLivingState.setVisibleOrInvisible(false)
        // 直播状态
        if (bean.liveUrl.isNullOrEmpty()) {
            slLivingState.cancelAnimation()
            slLivingState.setVisibleOrInvisible(false)
            ivLivingState.setVisibleIf(false)
            // When not live, the plain avatar frame is shown and the live badge is hidden. The
            // next-live label is visible only for a positive nextLiveTime.
            sclAnchorAvatar.setVisibleOrInvisible(true)
            // 下次直播时间
            nextLiveTime.setVisibleIf((bean.nextLiveTime ?: 0L) > 0L)
            // 下次直播时间展示
            nextLiveTime.text =
                (((bean.nextLiveTime ?: 0L) * 1000).formatChatTime("MM/dd HH:mm") + MLang.getString("Live_Start")).replace(" ", "")
        } else {
            ivLivingState.setVisibleIf(true)
            // The living badge image depends on the language: one drawable for Chinese and another
            // for every other language.
            if (iLangProvider.isChinese()) {
                ivLivingStateText.setImageResource(com.ft.garnenia.lib_base.R.drawable.ic_live_living_text)
            } else {
                ivLivingStateText.setImageResource(com.ft.garnenia.lib_base.R.drawable.ic_live_living_text_foreign)
            }
            sclAnchorAvatar.setVisibleOrInvisible(false)
            nextLiveTime.setVisibleIf(false)
            // 播放动画
            slLivingState.setVisibleOrInvisible(true)
            // The live state swaps the avatar frame for the looping Lottie file and hides the
            // next-live label.
            slLivingState.setAnimation("expert_head.json")
            slLivingState.playAnimation()
        }

        // A null isSubscribe counts as not followed. The followed state uses the primary color at
        // 0.5 alpha, hides the plus icon and shows the "Already_followed" text.
        if (bean.isSubscribe == true) {
            // 已关注
            llFollowBg.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.getSkinColorWithAlpha(0.5f))
                intoBackground()
            }
            ivFollowAdd.setVisibleIf(false)
            tvFollowText.text = MLang.getString("Already_followed")
        } else {
            llFollowBg.shapeDrawableBuilder.apply {
                // The not-followed state uses the full primary color and shows the plus icon next
                // to the "focuson" text.
                setSolidColor(KBColor.primary.getSkinColor())
                intoBackground()
            }
            ivFollowAdd.setVisibleIf(true)
            tvFollowText.text = MLang.getString("focuson")
        }

    }

    override fun applySkin() {
        super.applySkin()
        // Seven gradient stops run from bottom to top. The first three differ and the last four
        // are equal, so the upper part of the background is one flat color.
        binding.homeTopAchorTopThree.sclRankingBottom.shapeDrawableBuilder.apply {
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

        // The page background uses the same cardBg color as the list dividers set in
        // initBottomRank.
        binding.root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.homeTopAchorTopThree.let {
            it.sclSecondAnchorAvatar
            // For each of the three cards, the value is colored with danger, its tip with tip and
            // the name with title. bindAnchorCard sets the name color again on every bind.
            it.tvSecondAnchorValue.applyTextColor(KBColor.danger)
            it.tvSecondAnchorValueTip.applyTextColor(KBColor.tip)
            it.tvSecondAnchorName.applyTextColor(KBColor.title)
            it.tvFirstAnchorValue.applyTextColor(KBColor.danger)
            it.tvFirstAnchorValueTip.applyTextColor(KBColor.tip)
            it.tvFirstAnchorName.applyTextColor(KBColor.title)
            it.tvThirdAnchorValue.applyTextColor(KBColor.danger)
            it.tvThirdAnchorValueTip.applyTextColor(KBColor.tip)
            it.tvThirdAnchorName.applyTextColor(KBColor.title)

            it.tvAnchorRankingTip.let { ranking ->
                ranking.text = MLang.getString("Ranking_Explanation")
                ranking.applyTextColor(KBColor.primary)

            }
        }
    }


}
