/*
 * Shows a basketball match detail page on top of the shared detail activity base, supplying
 * basketball tabs and a header that puts the away team on the left. initViews stores the match id
 * on the view model before loading. bindingData routes each non-null detail from detailLiveData
 * into handleMatchDetailResult. The first result builds the pager, later ones go to
 * applyMatchDetail, and every result is posted under match_detail_info_loop so tab fragments such
 * as SchemePredictionFragment receive it. The subscribe icon flips the bean's flag and the icon
 * before the view model is asked to change the subscription.
 */
package com.ft.garnenia.module_match.detail.basketball_detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.dialog.ShareDialog
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.bean.BBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.getBasketballTeamScore
import com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.basketball_detail.data.BDataFragment
import com.ft.garnenia.module_match.detail.basketball_detail.index.BIndexFragment
import com.ft.garnenia.module_match.detail.basketball_detail.real_time.BRealTimeFragment
import com.ft.garnenia.module_match.detail.bean.MatchTabType
import com.ft.garnenia.module_match.detail.prediction.SchemePredictionFragment

/**
 * 篮球比赛详情（路由 native/baseket/match/detail）：与足球详情共用页面框架，tab 换成篮球的实时、数据、指数
 */
class BasketBallMatchDetailActivityV2 : AbstractMatchDetailActivityV2<BasketBallMatchDetailVM>() {

    /**
     * Set to false by the first detail result, so the view pager and the match_detail_info message
     * happen only once per activity instance.
     */
    private var firstLoad = true

    override val matchType: MatchType
        get() = MatchType.baseketball

    override fun getRegisterTarget(): Any? = binding.clContent

    /**
     * 没有直播间时聊天 tab 为空页面
     */
    override fun getFragmentByTabType(tabType: MatchTabType, detailVo: MatchDetailBean, pagePath: String): Fragment {
        return when (tabType) {
            MatchTabType.chat -> if (detailVo.lives.isNullOrEmpty()) Fragment() else buildLiveChatRoomFragment(detailVo.lives!!)
            MatchTabType.expert -> SchemePredictionFragment.newInstance()
            MatchTabType.real_time -> BRealTimeFragment.create()
            MatchTabType.data2 -> BDataFragment.newFragment()
            MatchTabType.index -> BIndexFragment.newInstance()
            else -> Fragment()
        }
    }

    override fun initViews() {
        super.initViews()
        // 请求和 socket 订阅都用 matchId，先赋值再加载
        viewModel.matchId = pendingLiveId
        loadData2()
        binding.titleLayout.ivSubscribe.onDefaultClick {
            // Clicks before any detail has arrived, or from a user who is not logged in, change
            // nothing.
            val detailVo = viewModel.detailLiveData.value ?: return@onDefaultClick
            if (!UserInfoStore.checkLoggedIn()) return@onDefaultClick
            // The flag on the shared detail bean and the icon both change before
            // subscribeBasketballMatch is called with the new value.
            detailVo.subscribed = !detailVo.subscribed
            binding.titleLayout.ivSubscribe.isSelected = detailVo.subscribed
            viewModel.subscribeBasketballMatch(detailVo.subscribed)
        }
    }

    override fun bindingData() {
        super.bindingData()
        observeWithLifecycle(viewModel.detailLiveData) {
            if (it != null) handleMatchDetailResult(it)
        }
    }

    private fun handleMatchDetailResult(detailVo: MatchDetailBean) {
        // Kept on the view model as the latest detail. The bundle below carries the same bean
        // under detailInfo, together with the basketball type string.
        viewModel.matchDetail = detailVo
        val b = Bundle().apply {
            putParcelable("detailInfo", detailVo)
            putString("matchType", MatchType.baseketball.type)
        }
        // tab 只建一次；每次结果都重新发送 match_detail_info_loop，给各 tab 最新数据
        if (firstLoad) {
            firstLoad = false
            initViewPager(detailVo)
            MsgSender.instance.postStickyMessage("match_detail_info", b)
        } else {
            applyMatchDetail(detailVo)
        }
        MsgSender.instance.postStickyMessage("match_detail_info_loop", b)

        binding.titleLayout.ivSubscribe.isSelected = detailVo.subscribed
        binding.titleLayout.ivHeadHomeLogo.loadTeamLogo(detailVo.homeTeamLogo)
        binding.titleLayout.ivHeadAwayLogo.loadTeamLogo(detailVo.awayTeamLogo)
        binding.titleLayout.tvTeam.text = detailVo.competitionName
        // matchTime is in seconds. Multiplying by 1000 gives the milliseconds millis2String
        // expects, formatted as month/day hour:minute.
        binding.titleLayout.tvDate.text = TimeUtils.millis2String(detailVo.matchTime * 1000, "MM/dd HH:mm")
        // The header slots named home show the away team and the slots named away show the home
        // team, matching the away-first score below.
        binding.ivHomeLogo.loadTeamLogo(detailVo.awayTeamLogo)
        binding.ivAwayLogo.loadTeamLogo(detailVo.homeTeamLogo)
        binding.tvHomeName.text = detailVo.awayTeamName
        binding.tvAwayName.text = detailVo.homeTeamName
        // 篮球客队在左：队名与比分都为 客-主；未开始显示 VS
        binding.tvScore.text = if (detailVo.statusID == BBMatchState.notStart.code) "VS"
        else "${getBasketballTeamScore(detailVo.awayScores)}-${getBasketballTeamScore(detailVo.homeScores)}"
        binding.tvMatchState.text = BBMatchState.getMatchStateContentByCode(detailVo.statusID, true)
    }

    override fun onAppBarOffsetChanged(verticalOffset: Int) {
        val range = binding.mAppBarLayout.totalScrollRange
        // A zero or negative scroll range would make the division below meaningless, so the header
        // alpha is left unchanged.
        if (range <= 0) return
        // Alpha falls linearly as the bar collapses: with range 300, offset -150 gives 0.5 and
        // offset -300 gives 0, fully hiding the score and team blocks.
        val alpha = 1 - Math.abs(verticalOffset) * 1.0f / range
        binding.llCenterScore.alpha = alpha
        binding.llHomeTeam.alpha = alpha
        binding.llAwayTeam.alpha = alpha
    }

    override fun onShareDetail(liveId: Long) {
        // No dialog opens until detail has loaded. A missing shareUrl is shared as an empty
        // string.
        val detail = viewModel.detailLiveData.value ?: return
        ShareDialog.show3(
            this, ShareBean(
                detail.homeTeamName + " vs " + detail.awayTeamName,
                detail.shareUrl ?: "", MLang.getString("come_garnenia"), AppUtils.getAppIconId()
            )
        )
    }
}
