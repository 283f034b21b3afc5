/*
 * Drives the football match detail screen: a collapsible header with teams, score, status and live
 * entry points above tab pages built per tab type. `initViews` sets `viewModel.matchId` from
 * `pendingLiveId` and starts the load. `bindingData` then routes each non-null `matchDetailLive`
 * value by `refreshType`: a normal refresh rebuilds the header through `handleMatchDetailResult`,
 * while a live refresh goes to `applyMatchDetail`. The first normal result stores
 * `viewModel.matchDetail`, builds the pager and opens the socket once. Socket score messages are
 * queued and merged into that stored detail every two seconds, and live-list messages either
 * trigger a live refresh or are forwarded through `MsgSender`. `onDestroy` clears the posted
 * channels and cancels the last poll job.
 */
package com.ft.garnenia.module_match.detail.football_detail

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.Base64
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.dialog.ShareDialog
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.com_webview.DualWebViewFragment
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.adapter.ifNotZero
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.lib_base.socket.ext.WebSocketHelper
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_util.StatusBarUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.FBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.SocketMsgLiveSchemeData
import com.ft.garnenia.module_match.bean.isException
import com.ft.garnenia.module_match.bean.isNotStart
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2
import com.ft.garnenia.module_match.detail.FsMatchTabWrapper
import com.ft.garnenia.module_match.detail.bean.MatchTabType
import com.ft.garnenia.module_match.detail.football_detail.data.DataFragment
import com.ft.garnenia.module_match.detail.football_detail.index.IndexFragment
import com.ft.garnenia.module_match.detail.football_detail.information.InformationFragment
import com.ft.garnenia.module_match.detail.football_detail.lineup.LineupFragment
import com.ft.garnenia.module_match.detail.football_detail.news.MatchNewsFragment
import com.ft.garnenia.module_match.detail.football_detail.realTime.RealTimeFragment
import com.ft.garnenia.module_match.detail.prediction.SchemePredictionFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 比赛详情
 */
class FootballMatchDetailActivityV2 : AbstractMatchDetailActivityV2<FootballMatchDetailVM>() {

    /**
     * Cleared by the first `handleMatchDetailResult` call. It gates pager construction and the
     * one-time "match_detail_info" post, so later refreshes don't rebuild the tabs.
     */
    var firstLoad = true
    /**
     * Starts at -1 so the first real offset is always processed. After that, a callback repeating
     * the same offset is skipped.
     */
    private var lastVerticalOffset = -1
    override val matchType: MatchType
        get() = MatchType.football
    /**
     * Hands the base class the content container as its register target.
     */
    override fun getRegisterTarget(): Any? = binding.clContent


    /**
     * Maps each tab type to a new fragment. The chat tab gets a live chat room only when the
     * detail has at least one live; otherwise it gets a blank `Fragment`. Both `analyse` and
     * `world_cup` load `pagePath` in a `DualWebViewFragment`, and any unlisted type also gets a
     * blank `Fragment`.
     */
    override fun getFragmentByTabType(
        tabType: MatchTabType,
        detailVo: MatchDetailBean,
        pagePath: String
    ): Fragment {
        return when (tabType) {
            MatchTabType.chat -> {
                // The `!!` below relies on this check having ruled out null.
                if (detailVo.lives.isNullOrEmpty()){
                    Fragment()
                }else{
                    buildLiveChatRoomFragment(detailVo.lives!!)
                }
            }
            MatchTabType.expert -> SchemePredictionFragment.newInstance()
            MatchTabType.real_time -> RealTimeFragment.newInstance()
            MatchTabType.information -> InformationFragment.newInstance()
            MatchTabType.lineup -> LineupFragment.newInstance()
            MatchTabType.index -> IndexFragment.newInstance()
            MatchTabType.data2 -> DataFragment.newInstance()
            MatchTabType.match_news -> MatchNewsFragment.newInstance()
            MatchTabType.analyse -> DualWebViewFragment.newInstance(pagePath)
            MatchTabType.world_cup -> DualWebViewFragment.newInstance(pagePath)
            else -> Fragment()
        }
    }

    /**
     * Null emissions are ignored. `refreshType` decides between a full header rebuild and
     * `applyMatchDetail`; the latter is selected when a live-list socket message of type 1
     * requests a reload.
     */
    override fun bindingData() {
        super.bindingData()
        observeWithLifecycle(viewModel.matchDetailLive) {
            if (it == null) return@observeWithLifecycle
            when (refreshType) {
                normalRefreshType -> {
                    handleMatchDetailResult(it)
                }

                liveRefreshType -> {
                    //直播数据处理
                    applyMatchDetail(it)
                }
            }
        }
    }

    /**
     * Fades the expanded header as the app bar collapses, and swaps the title bar content once it
     * is fully collapsed.
     */
    override fun onAppBarOffsetChanged(verticalOffset: Int) {
        val mb = binding
        // A non-positive scroll range returns early, which also keeps the division below from
        // dividing by zero.
        if (lastVerticalOffset == verticalOffset || mb.mAppBarLayout.getTotalScrollRange() <= 0)
            return
        lastVerticalOffset = verticalOffset
        //alpha 渐变 1 -> 0
        val offStrg1Gradient = 1 - Math.abs(verticalOffset) * 1.0f / mb.mAppBarLayout.getTotalScrollRange()
        mb.clLive.alpha = offStrg1Gradient
        mb.llCenterScore.alpha = offStrg1Gradient
        mb.llHomeTeam.alpha = offStrg1Gradient
        mb.llAwayTeam.alpha = offStrg1Gradient


        //当滑到appBar顶部的时候，展示标题
        if (Math.abs(verticalOffset) >= mb.mAppBarLayout.getTotalScrollRange()) {
            mb.titleLayout.rlTopTeamImage.alpha = 1.0f
            mb.titleLayout.rlTopTeamImage.setVisible()
            mb.titleLayout.llTopTeam.alpha = 0.0f
            mb.titleLayout.llTopTeam.setGone()
        } else {
            mb.titleLayout.rlTopTeamImage.alpha = 0.0f
            mb.titleLayout.rlTopTeamImage.setGone()

            mb.titleLayout.llTopTeam.alpha = 1.0f
            mb.titleLayout.llTopTeam.setVisible()
        }
    }

    /**
     * Order matters here: tabs are pruned before the pager is built on first load, and `matchId`
     * must be set before `loadData2` and later `subscribeSocket` read it.
     */
    override fun initViews() {
        super.initViews()
        binding.tvBigScore.setGone()
        // When `matchOdds` is anything but 1, including a null `configs`, the tab whose title
        // equals the localized "index" string is removed. The cast requires `tabWrappers` to be
        // mutable at runtime.
        if (configs?.matchOdds != 1) {
            tabWrappers.firstOrNull { it.getTabTitle() == MLang.getString("index").toString() }
                ?.let { (tabWrappers as MutableCollection<FsMatchTabWrapper>).remove(it) }
        }

        StatusBarUtil.setStatusBarColor(this,0)
        binding.titleLayout.ivBack.onDefaultClick {
            finish()
        }
        bindAppBarListener()

        viewModel.matchId = pendingLiveId
        loadData2()

        // Reads the current detail at click time. If none has loaded, the team page receives null
        // name and logo and id 0.
        binding.llHomeTeam.onDefaultClick {
            //队伍详情
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", viewModel.matchDetailLive.value?.homeTeamName)
                .withString("teamLogoStr", viewModel.matchDetailLive.value?.homeTeamLogo)
                .withLong("teamId", viewModel.matchDetailLive.value?.homeTeamID ?: 0L)
                .navigation()
        }
        binding.llAwayTeam.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", viewModel.matchDetailLive.value?.awayTeamName)
                .withString("teamLogoStr", viewModel.matchDetailLive.value?.awayTeamLogo)
                .withLong("teamId", viewModel.matchDetailLive.value?.awayTeamID ?: 0L)
                .navigation()
        }

        //订阅按钮 选中/未选中 两种状态图
        val unselectDrawable = ResourceUtils.getDrawable(R.drawable.match_ic_unsubscribe)
        val selectDrawable = ResourceUtils.getDrawable(R.drawable.match_ic_subscribe)
        // A negated state attribute matches when that state is absent, so the two entries cover
        // the unselected and selected icon states.
        val selectStates = arrayListOf(AttrState.Select.attr)
        val unselectStates = selectStates.map { -it }
        binding.titleLayout.ivSubscribe.setImageDrawable(
            StateListDrawable().apply {
                addState(unselectStates.toIntArray(), unselectDrawable)
                addState(selectStates.toIntArray(), selectDrawable)
            }
        )
        // The share icon stays hidden although its click is wired.
        binding.titleLayout.ivShare.setVisibleIf(false)
        binding.titleLayout.ivShare.onDefaultClick {
            //分享详情信息
            onShareDetail()
        }
        binding.clLive.setGradientDrawable(
            createGradientDrawable(KBColor.gradient3, GradientDrawable.Orientation.LEFT_RIGHT)
        )


        // Does nothing when no detail is loaded or the user is not logged in. Otherwise it flips
        // the flag on the detail object, updates the icon and sends the new state to the view
        // model.
        binding.titleLayout.ivSubscribe.onDefaultClick {
            val detailVo = viewModel.matchDetailLive.value ?: return@onDefaultClick
            if (!UserInfoStore.checkLoggedIn()) return@onDefaultClick
            detailVo.subscribed = !detailVo.subscribed
            binding.titleLayout.ivSubscribe.isSelected = detailVo.subscribed
            viewModel.subscribeFootballMatch(detailVo.subscribed)
        }
        binding.divider2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        // Status bar height plus 44dp keeps the title bar visible when the toolbar is collapsed.
        binding.mCollapsingToolbarLayout.setMinimumHeight(BarUtils.getStatusBarHeight() + dpToPx(44))


        initLiveViews()
    }

    /**
     * Full header render for a normal refresh. It stores the detail in `viewModel.matchDetail`,
     * which `handleSubscribeData` needs before any socket update can apply.
     */
    private fun handleMatchDetailResult(detailVo: MatchDetailBean) {
        viewModel.matchDetail = detailVo

        // One-shot: on the first result while `chatAvailable` is set, tab navigation is enabled
        // unless the match is already finished.
        if (chatAvailable) {
            chatAvailable = false
            tabNavEnabled = detailVo.statusID != FBMatchState.finished.code
        }

        // The same bundle goes to "match_detail_info" only on first load and to
        // "match_detail_info_loop" on every normal refresh. Both channels are cleared in
        // `onDestroy`.
        val b = Bundle().apply {
            putParcelable("detailInfo", detailVo)
            putString("matchType", MatchType.football.type)
        }
        if (firstLoad) {
            firstLoad = false
            initViewPager(detailVo)
            MsgSender.instance.postStickyMessage("match_detail_info", b)
        }
        MsgSender.instance.postStickyMessage("match_detail_info_loop", b)

        binding.titleLayout.ivSubscribe.isSelected = detailVo.subscribed

        binding.titleLayout.ivHeadHomeLogo.loadTeamLogo(detailVo.homeTeamLogo)
        binding.titleLayout.ivHeadAwayLogo.loadTeamLogo(detailVo.awayTeamLogo)

        //欧洲冠军杯 A组-1轮
        val stringBuffer = StringBuffer()
        // E.g. competition "Cup", stage "Final", no group and `roundNum` 0 give "Cup Final ". A
        // group adds the name plus the localized "Group" word, and a non-zero round appends the
        // localized round text.
        stringBuffer.append(detailVo.competitionName + " ")
            .append(if (!detailVo.stageName.isNullOrEmpty()) detailVo.stageName + " " else "")
            .append(if (!detailVo.groupName.isNullOrEmpty()) detailVo.groupName + " " + MLang.getString("Group") + " " else "")
            .append(if (detailVo.roundNum == 0) "" else MLang.getDynamicString("num_lun", detailVo.roundNum.toString()))


        binding.titleLayout.tvTeam.text = stringBuffer.toString()
        binding.titleLayout.clTeamTitle.onDefaultClick {
            //赛事详情
            TheRouter.build("native/data/homeDataPage")
                .withString("matchType", "football")
                .withLong("leagueId", detailVo.competitionID)
                .navigation()
        }
        // `matchTime` is in seconds and is multiplied by 1000 for the millisecond formatter.
        binding.titleLayout.tvDate.text =
            TimeUtils.millis2String(detailVo.matchTime * 1000, "MM/dd HH:mm")
        binding.titleLayout.tvDate.onDefaultClick {
            //赛事详情
            TheRouter.build("native/data/homeDataPage")
                .withString("matchType", "football")
                .withLong("leagueId", detailVo.competitionID)
                .navigation()
        }

        binding.ivHomeLogo.loadTeamLogo(detailVo.homeTeamLogo)
        binding.ivAwayLogo.loadTeamLogo(detailVo.awayTeamLogo)

        binding.tvHomeName.text = detailVo.homeTeamName
        // A non-empty position is bracketed, e.g. "5" becomes "[5]"; empty or null shows nothing.
        binding.tvHomePosition.text =
            if (detailVo.homePosition.isNullOrEmpty()) "" else "[${detailVo.homePosition}]"
        binding.tvAwayName.text = detailVo.awayTeamName
        binding.tvAwayPosition.text =
            if (detailVo.awayPosition.isNullOrEmpty()) "" else "[${detailVo.awayPosition}]"


        // Visibility matrix: with both `mlive` and `liveVideo` equal to 1, all three groups show.
        // With `mlive` only, `group2` shows; with `liveVideo` only, `group1` shows. With neither,
        // the live bar is gone. `group3` appears only when both flags are 1.
        binding.clLive.setVisible()
        if (detailVo.mlive == 1 && detailVo.liveVideo == 1) {
            binding.clLive.setVisibleIf(true)
            binding.group1.setVisibleIf(true)
            binding.group2.setVisibleIf(true)
            binding.group3.setVisibleIf(true)
        } else if (detailVo.mlive == 1){
            binding.group3.setVisibleIf(false)
            binding.clLive.setVisibleIf(true)
            binding.group1.setVisibleIf(false)
            binding.group2.setVisibleIf(true)
        } else if (detailVo.liveVideo == 1) {
            binding.group3.setVisibleIf(false)
            binding.clLive.setVisibleIf(true)
            binding.group1.setVisibleIf(true)
            binding.group2.setVisibleIf(false)
        } else {
            binding.group3.setVisibleIf(false)
            binding.clLive.setVisibleIf(false)
            binding.group1.setVisibleIf(false)
            binding.group2.setVisibleIf(false)
            binding.clLive.setGone()
        }
        updateMatchStatus(detailVo)


        updateScore(detailVo)
        updateAddTimeScore(detailVo)

        // Socket listeners are registered once per activity, after the first normal result
        // supplies the match to filter on.
        if (!socketSubscribed) {
            socketSubscribed = true
            subscribeSocket()
        }
    }

    /**
     * 通过 socket 更新的比分 这样确保 socket的更新不复写其他的字段
     */
    private fun handleSubscribeData(bean: MatchDetailBean) {
        // Merge rule: a zero status or score in the socket bean means "not sent", so the stored
        // value is kept. `hasOt` and `hasPenalty` are copied as-is, and a null `minutes` keeps the
        // old minutes. E.g. a bean with `statusID` 0, home 2, away 0 sets only the home score and
        // redraws the score but not the status.
        val detailVo = viewModel.matchDetail
        if (detailVo == null) return

        bean.apply {
            statusID.ifNotZero {
                detailVo.statusID = statusID
            }
            homeNormalScore.ifNotZero { detailVo.homeNormalScore = homeNormalScore }
            awayNormalScore.ifNotZero { detailVo.awayNormalScore = awayNormalScore }

            homeHalfScore.ifNotZero { detailVo.homeHalfScore = homeHalfScore }
            awayHalfScore.ifNotZero { detailVo.awayHalfScore = awayHalfScore }

            detailVo.hasOt = hasOt
            detailVo.hasPenalty = hasPenalty

            homeAddScore.ifNotZero { detailVo.homeAddScore = homeAddScore }
            awayAddScore.ifNotZero { detailVo.awayAddScore = awayAddScore }

            homePointScore.ifNotZero { detailVo.homePointScore = homePointScore }
            awayPointScore.ifNotZero { detailVo.awayPointScore = awayPointScore }

            minutes?.let { detailVo.minutes = it }

            if (statusID != 0) {
                updateMatchStatus(detailVo)
            }

            if (statusID != 0 || homeNormalScore != 0 || awayNormalScore != 0) {
                updateScore(detailVo)
            }

            // The extra-time line is redrawn only when the incoming bean flags overtime or
            // penalties. A bean with both false leaves the line as last drawn.
            if (hasPenalty || hasOt) {
                updateAddTimeScore(detailVo)
            }

        }
    }

    /**
     * The live bar starts hidden until a detail arrives. Text and icon for each live type share
     * one handler, which receives the current detail, possibly null.
     */
    private fun initLiveViews() {
        binding.clLive.setGone()
        binding.tvAnimationLive.onDefaultClick {
            onAnimationLiveClick(viewModel.matchDetailLive.value)
        }
        binding.ivAnimationLive.onDefaultClick {
            onAnimationLiveClick(viewModel.matchDetailLive.value)
        }
        binding.tvVideoLive.onDefaultClick {
            onVideoLiveClick(viewModel.matchDetailLive.value)
        }
        binding.ivVideoLive.onDefaultClick {
            onVideoLiveClick(viewModel.matchDetailLive.value)
        }

    }

    /**
     * The listener is removed on `ON_DESTROY` so the app bar no longer calls back into this
     * activity.
     */
    private fun bindAppBarListener() {
        val mb = binding
        val listener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(p0: AppBarLayout?, verticalOffset: Int) {
                onAppBarOffsetChanged(verticalOffset)
            }
        }
        mb.mAppBarLayout.addOnOffsetChangedListener(listener)
        lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
            override fun onStateChanged(
                source: androidx.lifecycle.LifecycleOwner,
                event: androidx.lifecycle.Lifecycle.Event
            ) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    mb.mAppBarLayout.removeOnOffsetChangedListener(listener)
                }
            }
        })

    }


    /**
     * 更新比赛状态：进行中的上/下半场显示分钟数，其余显示状态文字
     */
    private fun updateMatchStatus(detailVo: MatchDetailBean) {
        // Stops any running breathing animation, so it only runs while minutes are shown.
        binding.tvTimePoint.clearAnimation()

        if (detailVo.isPlaying()) {
            binding.llMatchStatus.setVisibleIf(true)
            binding.tvMatchState.setTextColor(KBSkinUtil.getColorValue(KBColor.reversal))
            binding.llMatchStatus.setSolidColor(KBSkinUtil.getColorValue(KBColor.success))
            // Only the first and second halves show running minutes, e.g. "67" followed by a
            // pulsing apostrophe. Other playing states, or missing minutes, show the status text
            // instead.
            if (detailVo.statusID == FBMatchState.firstHalf.code || detailVo.statusID == FBMatchState.secondHalf.code) {
                if (!detailVo.minutes.isNullOrEmpty()) {
                    binding.tvMatchState.text = detailVo.minutes.toString()
                    binding.tvTimePoint.text = "'"
                    val aniBreathe = AnimationUtils.loadAnimation(this, R.anim.anim_breathe)
                    binding.tvTimePoint.startAnimation(aniBreathe)
                } else {
                    binding.tvTimePoint.text = ""
                    binding.tvMatchState.text =
                        FBMatchState.getMatchStateContentByCode(detailVo.statusID)
                }
            } else {
                binding.tvTimePoint.text = ""
                binding.tvMatchState.text =
                    FBMatchState.getMatchStateContentByCode(detailVo.statusID)
            }
        } else {
            // Non-playing states show the status text on the background colour at 0.15 alpha, with
            // no minute mark.
            binding.llMatchStatus.setVisibleIf(true)
            binding.tvMatchState.text = FBMatchState.getMatchStateContentByCode(detailVo.statusID)
            binding.tvMatchState.setTextColor(KBSkinUtil.getColorValue(KBColor.reversal))
            binding.llMatchStatus.setSolidColor(
                KBSkinUtil.getColorValue(
                    KBColor.background,
                    0.15f
                )
            )
            binding.tvTimePoint.text = ""
        }
    }

    /**
     * Clears the three message channels and cancels the most recent poll job.
     */
    override fun onDestroy() {
        super.onDestroy()
        MsgSender.instance.clearChannel("match_detail_info_loop")
        MsgSender.instance.clearChannel("match_detail_info")
        MsgSender.instance.clearChannel("match_detail_events")
        pollJob?.cancel()
    }


    override fun pageName(): String? {
        return "比赛详情页-足球"
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init()
    }


    /**
     * Hidden unless overtime or penalties are flagged. E.g. overtime 1-1 and penalties 4-3 render
     * as the localized overtime word with "1-1", then the localized shootout word with "4-3".
     */
    private fun updateAddTimeScore(detailVo: MatchDetailBean) {
        binding.tvAddTimeScore.setVisibleIf(false)
        if (detailVo.hasOt || detailVo.hasPenalty) {
            binding.tvAddTimeScore.setVisibleIf(true)

            val addTimeText = if (detailVo.hasOt && detailVo.hasPenalty) {
                MLang.getString("Overtime") + " " + detailVo.homeAddScore + "-" + detailVo.awayAddScore + " " + MLang.getString("Penalty_shootout1") + " " + detailVo.homePointScore + "-" + detailVo.awayPointScore
            } else if (detailVo.hasOt) {
                MLang.getString("Overtime") + " " + detailVo.homeAddScore + "-" + detailVo.awayAddScore
            } else if (detailVo.hasPenalty) {
                MLang.getString("Penalty_shootout1") + " " + detailVo.homePointScore + "-" + detailVo.awayPointScore
            } else {
                ""
            }
            binding.tvAddTimeScore.text = addTimeText

        }
    }

    private fun updateScore(detailVo: MatchDetailBean) {
        // Not-started and exception states show "VS"; every other state shows home and away normal
        // scores, e.g. "2 - 1".
        if (detailVo.isNotStart() || detailVo.isException()) {
            //未开赛
            binding.tvScore.setVisibleIf(true)
            binding.tvScore.text = "VS"
        } else if (detailVo.isPlaying()) {
            //进行中
            binding.tvScore.setVisibleIf(true)
            binding.tvScore.text = "${detailVo.homeNormalScore} - ${detailVo.awayNormalScore}"
        } else {
            //完赛 比分
            binding.tvScore.setVisibleIf(true)
            binding.tvScore.text = "${detailVo.homeNormalScore} - ${detailVo.awayNormalScore}"
        }


        binding.tvHTScore.setVisibleIf(false)
        // The half-time score appears from the second half onward, including half time, extra
        // time, the penalty shootout and finished; otherwise it stays hidden.
        if (detailVo.statusID == FBMatchState.secondHalf.code
            || detailVo.statusID == FBMatchState.halfTime.code
            || detailVo.statusID == FBMatchState.extraTime.code
            || detailVo.statusID == FBMatchState.penaltyShootout.code
            || detailVo.statusID == FBMatchState.finished.code
        ) {
            //下半场 || 中场 || 加时赛 || 点球 || 完场  需要显示半场比分
            binding.tvHTScore.setVisibleIf(true)
            binding.tvHTScore.text =
                MLang.getString("Halftime") + " " + (detailVo.homeHalfScore) + "-" + (detailVo.awayHalfScore)
        }
    }

    /**
     * Set by `handleMatchDetailResult` so `subscribeSocket` runs only once.
     */
    private var socketSubscribed = false
    /**
     * Holds only the most recently launched FootBall_List coroutine.
     */
    var pollJob: Job? = null
    /**
     * Shared by all FootBall_List coroutines: each enqueues, and whichever holds `queueBusy`
     * drains.
     */
    val pendingQueue = LinkedBlockingQueue<MatchDetailBean>()
    /**
     * True while a drain loop runs. Later messages only enqueue and return, leaving the running
     * loop to apply them.
     */
    @Volatile
    var queueBusy = false

    /**
     * Subscribes to the live-list action for this match, then handles all socket messages while
     * the lifecycle lasts.
     */
    private fun subscribeSocket() {
        WebSocketHelper.subscribeAction(
            SocketAction.FBMatchDetail_LiveList,
            lifecycle,
            viewModel.matchId.toString()
        )
        //其他接口数据
        WebSocketHelper.registerWithLifecycle(lifecycle) { key, data ->
            when (data.action) {
                SocketAction.FootBall_List -> {
                    // Each score message launches its own coroutine to parse, filter and possibly
                    // drain.
                    pollJob = lifecycleScope.launch {
                        val bean = data.data?.let {
                            try {
                                GsonUtils.fromJson<MatchDetailBean>(
                                    it, object : TypeToken<MatchDetailBean>() {}.type
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }

                        // Drops unparsable messages and those for other matches. With no stored
                        // detail the comparison is against -1, so messages are dropped until the
                        // first result arrives.
                        if (bean == null || bean.matchID != (viewModel.matchDetail?.matchID ?: -1L)) return@launch

                        // 入队
                        pendingQueue.put(bean)

                        // 用一个简单的 busy 标志来串行处理
                        if (queueBusy) return@launch
                        queueBusy = true

                        // Applies one queued bean every 2 s on the main thread. E.g. three
                        // messages arriving together are applied at roughly 0, 2 and 4 s, after
                        // which the empty queue clears `queueBusy`.
                        while (true) {
                            if (pendingQueue.peek() == null) {
                                queueBusy = false
                                break
                            }

                            // UI 操作时切回主线程
                            withContext(Dispatchers.Main) {
                                handleSubscribeData(pendingQueue.poll())
                            }
                            // 每条间隔 2s
                            delay(2000)
                        }

                    }

                }

                // The payload is parsed first as `SocketMsgLiveSchemeData` to read its type. Type
                // 1 parses the same payload again as `MatchDetailBean`, checks the match id, then
                // reloads silently in live-refresh mode.
                SocketAction.FBMatchDetail_LiveList -> {
                    //分割
                    LogUtils.e("fg-----")
                    try {
                        val data1 = data.data?.let {
                            try {
                                GsonUtils.fromJson<SocketMsgLiveSchemeData>(
                                    it, object : TypeToken<SocketMsgLiveSchemeData>() {}.type
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } ?: return@registerWithLifecycle
                        when (data1.type) {
                            1 -> {
                                //刷新比赛详情信息
                                val bean = data.data?.let {
                                    try {
                                        GsonUtils.fromJson<MatchDetailBean>(it, object : TypeToken<MatchDetailBean>() {}.type)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                }
                                if (bean == null || bean.matchID != (viewModel.matchDetail?.matchID ?: -1L)) return@registerWithLifecycle
                                refreshType = liveRefreshType
                                viewModel.loadData2(isShowLoading = false)
                            }

                            // Forwards the live, match and scheme ids so listeners can refresh the
                            // current live's scheme.
                            2 -> {
                                //刷新当前直播的方案信息
                                MsgSender.instance.dispatch("live_refresh_scheme_info", Bundle().apply {
                                    putLong("live_id", data1.info.live_id)
                                    putLong("match_id", data1.info.match_id)
                                    putLong("scheme_id", data1.info.scheme_id)
                                })
                            }

                            // Passes the whole parsed message on for the next-live preview dialog.
                            3 -> {
                                //展示预告
                                MsgSender.instance.dispatch("show_next_live_dialog", Bundle().apply {
                                    putParcelable("next_live", data1)
                                })
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                else -> {}

            }

        }
    }

    /**
     * Builds the share URL from the detail's share URL plus a query holding a Base64 JSON router
     * payload with `pendingLiveId` and the given live id. A live matching `liveId` supplies the
     * title; otherwise the title is "Home vs Away".
     */
    override fun onShareDetail(liveId: Long) {
        val matchDetail = viewModel.matchDetailLive.value ?: return
        //拼接router
        val gmsShareUrlUtm = matchDetail.shareUrl ?: ""
        val shareUrlUtm = gmsShareUrlUtm.appendQuery("um_from_appkey" to "YOUR_UMENG_APPKEY")
        val json = Gson().toJson(hashMapOf("router_url" to "native/football/match/detail","matchId" to pendingLiveId,"liveId" to liveId))
        // `Base64.DEFAULT` wraps output with newlines, which are stripped on the next line before
        // the value is used as a query parameter.
        val routerParam = Base64.encodeToString(json.toByteArray(charset =  Charsets.UTF_8),Base64.DEFAULT)
        val routerParam2 = routerParam.replace(("\n"),"")
        val shareUrl = shareUrlUtm.appendQuery("router" to routerParam2)
        val lives = matchDetail.lives?.firstOrNull { it.id == liveId }
        if (lives != null) {
            val shareData: ShareBean =
                ShareBean(lives.videoTitle, shareUrl, MLang.getString("come_garnenia"), AppUtils.getAppIconId())
            ShareDialog.show3(mContext, shareData)
        } else {
            val shareData: ShareBean = ShareBean(
                matchDetail.homeTeamName+" vs "+matchDetail.awayTeamName,
                shareUrl, MLang.getString("come_garnenia"), AppUtils.getAppIconId()
            )
            ShareDialog.show3(mContext, shareData)
        }
    }
}
