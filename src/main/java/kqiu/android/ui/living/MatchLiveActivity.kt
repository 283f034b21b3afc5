/*
 * Plays a match's live stream and builds the tabbed pages around it, using ids from either normal
 * extras or deep-link extras. onCreate fills the ids and then starts MatchLivePresenter, which
 * reports back through MatchLiveView methods such as showLiveInfo, setupLiveView and
 * showKqiuChoices. Socket callbacks react to match and live status events. Selecting a stream
 * marks it checked in the presenter's liveInfos list and asks the presenter to switch. A thumb-up
 * animation fragment is kept on top of the content view, and any earlier one is replaced.
 */
package kqiu.android.ui.living

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.activity_match_live.*
import kqiu.android.account.UserManager
import kqiu.android.dialog.ShareDialog
import app.android.helper.Alert
import app.android.helper.MessageType
import kqiu.android.model.entry.RecoBet
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.model.socket.EventLiveStatus
import kqiu.android.model.socket.EventMatchStatus
import kqiu.android.ui.living.host.HostCallback
import kqiu.android.ui.living.thumbup.ThumbUpAnimFragment
import kqiu.android.ui.living.thumbup.ThumbUpFragment
import kqiu.android.ui.signin.SignInActivity

class MatchLiveActivity: LiveActivity(), MatchLiveView, HostCallback {

    companion object {
        /**
         * Logged-out users go to sign-in instead. NEW_TASK lets the call come from a context that
         * is not an activity.
         */
        fun start(context: Context, matchId: String, dataId: String, sPage: String, defaultIndex: Int) {
            if (UserManager.getInstance().isLoggedIn) {
                Intent(context, MatchLiveActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("extra_data_id", dataId)
                    putExtra("extra_match_id", matchId)
                    putExtra("extra_source_page", sPage)
                    putExtra("extra_default_index", defaultIndex)
                }.let {
                    context.startActivity(it);
                }
            } else {
                SignInActivity.start(context);
            }
        }
    }

    private var selectedIndex: Int = 0;
    private lateinit var sourcePage: String
    private lateinit var dataId: String;
    private lateinit var matchId: String;
    /**
     * Only set on the deep-link path. It is used by setupLiveView to preselect that stream.
     */
    private var liveId = ""
    private lateinit var presenter: MatchLivePresenter

    override fun showMessage(message: String, type: MessageType) = Unit

    override fun reloadMatch(message: String) {
        // The message is ignored. Only the match id is passed on to the reload error view.
        showLoadError(matchId)
    }

    override fun onMatchStatusEvent(statusEvents: List<EventMatchStatus>) {
        // goals of other matches that can be watched live
        statusEvents.findLast {
            if (it.eventName == "game_goal" && it.isHasLive != "0" && it.gameId != matchId) {
                return@findLast true
            }
            return@findLast false
        }?.let {
            Alert.show(this, it)
        }
    }

    override fun onLiveStatusEvent(statusEvents: List<EventLiveStatus>) {
        // Only the first event for this match reporting liveStatus "1" counts, and it restarts
        // loading and playback.
        val eventStatus = statusEvents.firstOrNull {
            it.gameId == matchId && it.liveStatus == "1"
        }
        if (eventStatus != null) {
            showLoading()
            checkWifiAndPlay(matchId)
        }
    }

    override fun showLiveInfo(live: MatchLiveInfo, hostAdvices: List<RecoBet>) {
        applyLiveInfo(live,false)
        // With liveStatus "1" there are four tabs, or five when host advice exists; any other
        // status gives three tabs.
        val tabTitles = when (live.liveStatus) {
            "1" -> {
                if (hostAdvices.isEmpty()) {
                    arrayListOf("概况", "聊天", "统计", "分析")
                } else {
                    arrayListOf("概况", "聊天", "统计", "分析", "主播推荐")
                }
            }
            else -> {
                arrayListOf("概况", "统计", "分析")
            }
        }
        // The limit equals the tab count, so every page stays alive while switching tabs; for
        // example, five tabs gives a limit of 5.
        viewPager.offscreenPageLimit = tabTitles.size
        viewPager.adapter = LivePagerAdapter(
                presenter.match,
                sourcePage,
                live,
                hostAdvices,
                tabTitles,
                presenter.liveInfos,
                this,
                supportFragmentManager,
                1
        )
        tabLayout.setupWithViewPager(viewPager)
        showEndedWithReplay(live.liveId.toString());
    }

    override fun showKqiuChoices(kQiuChoices: MutableList<RecoBet>) {
        if (kQiuChoices.isNotEmpty()) {
            // Only a non-empty list sets up the button. The performClick call toggles the panel
            // once right away.
            ivEditorChoice.setOnTouchListener(MatchLiveTouchListener(this));
            kqiuChoiceLayout.showBets(kQiuChoices);
            ivEditorChoice.setOnClickListener {
                kqiuChoiceLayout.toggle();
            }
            ivEditorChoice.visibility = View.VISIBLE;
            ivEditorChoice.performClick()
        }
    }

    override fun startLoading(liveId: String, needStartMonitor: Boolean) {
        // Loads by dataId. needStartMonitor is not used here.
        presenter.fetchLive(dataId, liveId)
    }

    override fun startPurchaseFlow(live: MatchLiveInfo) {}

    override fun selectLive(index: Int) {
        showLoading()
        // Exactly one entry ends up checked. For example, index 2 of four entries checks only the
        // third.
        presenter.liveInfos.forEachIndexed { i, info ->
            info.checked = (i == index)
        }
        presenter.select(index)
    }

    override fun shareLive(live: MatchLiveInfo) {
        val matchInfo = presenter.match
        val shareUrl = "https://api.sportsapp.example/match/v1/%s/%s/SharingPages".format(matchInfo.gameId, live.liveId)
        // The prefix is added only when the match has a live stream; the league and teams are
        // always appended.
        var title = if (matchInfo.hasLive()) "【视频直播】" else ""
        title += matchInfo.leagueNameZh + " " + matchInfo.homeTeamName + " VS " + matchInfo.awayTeamName + " 进行中"
        ShareDialog.newInstance(shareUrl, title, live.liveId.toString(), "2", live.broadcastersList)
                .show(supportFragmentManager, "share")
    }

    override fun showBroadcasters(live: MatchLiveInfo) {
        ThumbUpFragment.newInstance(live)
                .show(supportFragmentManager, "landThumbUpDialog")
    }

    override fun onOrientationChanged(orientation: Int) {
        // refreshLive receives true only when the orientation value is 0.
        refreshLive(matchId, orientation == 0)
    }

    fun showEndedWithReplay(liveId: String) {
        // The remove and add happen in one transaction under one tag, so at most one animation
        // fragment stays attached.
        supportFragmentManager.beginTransaction().apply {
            supportFragmentManager.findFragmentByTag("ThumbUpAnim")?.let { remove(it) }
            add(android.R.id.content, ThumbUpAnimFragment.newInstance(liveId, "2"), "ThumbUpAnim")
        }.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the deep-link flag, ids come from the start() extras. With it, both dataId and
        // matchId come from "gameId", and missing values become empty strings.
        intent.getBooleanExtra("is_deep_link_flag",false).let {
            if (!it) {
                dataId = intent.getStringExtra("extra_data_id")
                matchId = intent.getStringExtra("extra_match_id")
                sourcePage = intent.getStringExtra("extra_source_page")
            } else {
                intent.extras?.getString("gameId").let {
                    dataId = it ?: ""
                }
                intent.extras?.getString("gameId").let {
                    matchId = it ?: ""
                }
                intent.extras?.getString("source").let {
                    sourcePage = it ?: ""
                }
                intent.extras?.getString("liveId").let {
                    liveId = it ?: ""
                }
            }

        }
        // The lateinit ids must all be set before this point, since playback and the presenter
        // start use them.
        presenter = MatchLivePresenter(this)
        checkWifiAndPlay(matchId);
        presenter.start()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setupLiveView() {
        // When a deep-link liveId has no match in liveInfos, selectedIndex keeps its earlier
        // value, 0 by default.
        if(liveId.isNotEmpty()) {
            presenter.liveInfos.find {
                it.liveId == liveId
            }?.let {
                selectedIndex = presenter.liveInfos.indexOf(it)
            }
        }else {
            selectedIndex = intent.getIntExtra("extra_default_index",0);

        }

        this.selectLive(selectedIndex);
        tvTitle.text = presenter.match.run { "$homeTeamName VS $awayTeamName" }
    }
}
