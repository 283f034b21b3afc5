/*
 * Runs the screen for one live room, either a match room (room type "2") or a topic room (room
 * type "1"). onCreate reads the room from the intent and asks LivingPresenter to load it. The
 * presenter then calls back through the LivingView methods: onMatchLoaded, onLiveInfoLoaded,
 * showRecoBets, showPayingTip and the pay callbacks. These callbacks start the player, replace the
 * pager's tabs, or cover the screen with the paying layout. isPaidLive and hasPurchased are shared
 * by the menu, share, cast, dialog and resume code to keep a paid but unpurchased live locked.
 * EventBus events feed in chat messages, network changes, live-status changes and goal alerts from
 * other games.
 */
package kqiu.android.ui.living.deprecated

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.exoplayer2.j0
import com.google.android.material.appbar.AppBarLayout

import garnenia.winpowerdata.R

import kotlinx.android.synthetic.main.activity_live.*

import kqiu.android.event.CanSpeakEvent
import kqiu.android.event.ChatListEvent
import kqiu.android.event.LiveStatusEvent
import kqiu.android.event.MatchStatusEvent
import kqiu.android.event.NetworkChangeEvent
import kqiu.android.dialog.AlertDialogFragment
import kqiu.android.dialog.ChargeDialog
import kqiu.android.dialog.InputDialog
import kqiu.android.dialog.ShareDialog
import app.android.helper.Alert
import app.android.helper.MessageType
import app.android.helper.NetworkHelper
import app.android.helper.StatusBarHelper
import app.android.helper.ToastHelper
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.RecoBet
import kqiu.android.model.match.Match
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.cast.CastDialogFragment
import kqiu.android.ui.living.MatchLiveTouchListener
import kqiu.android.ui.living.chat.ChatFragment
import kqiu.android.ui.living.host.HostCallback
import kqiu.android.ui.living.host.HostFragment
import kqiu.android.ui.living.thumbup.ThumbUpAnimFragment
import kqiu.android.ui.living.thumbup.ThumbUpFragment
import kqiu.android.ui.living.thumbup.ThumbUpListener2
import kqiu.android.ui.living.thumbup.ThumbUpToggle
import kqiu.android.ui.match.advice.AdviceFragment
import kqiu.android.ui.match.live.analysis.MatchAnalysisFragment
import kqiu.android.ui.match.live.statistics.MatchStatisticsFragment
import kqiu.android.ui.mine.money.MyKGoldActivity
import kqiu.android.ui.topic.InfoFragment
import kqiu.android.widget.KGoldImageSpan

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import dorvalia.github.com.kplayer.KPlayerListener
import dorvalia.github.com.kplayer.KPlayerView
import dorvalia.github.com.kplayer.PlayerSourceFactory

class LivingActivity : BaseActivity(), LivingView, InputDialog.OnSendListener, HostCallback {

    /**
     * Created only by showPayingTip. onDestroy cancels it so onFinish cannot call showPayingLayout
     * after the views are gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * True between onSaveInstanceState and onRestoreInstanceState. The NetworkChangeEvent handler
     * checks it so it does not show a dialog fragment after state has been saved.
     */
    private var saveInstanceStateCalled = false

    /**
     * Set through setPaidState, or directly in onLiveInfoLoaded. Together with isPaidLive it
     * decides whether sharing, chatting and the non-WiFi prompt are allowed.
     */
    private var hasPurchased = false
    /**
     * True when the loaded live's price is above zero. It is only assigned in onLiveInfoLoaded, so
     * match rooms keep it false.
     */
    private var isPaidLive = false

    /**
     * Passed on to presenter.pay and AdviceFragment. It can be null for a non-deep-link intent
     * without the extra, and pay then receives the text "null" from toString.
     */
    private var source: String? = null

    /**
     * Live id for topic rooms and match rooms alike. It is also compared against gameId in the
     * status events.
     */
    private lateinit var roomId: String
    private lateinit var roomType: String

    private var match: Match? = null
    private var liveInfo: MatchLiveInfo? = null

    /**
     * Every room offered for the current match. The checked flag on each entry marks which one is
     * selected.
     */
    private var liveBundles: List<MatchLiveInfo> = emptyList()

    /**
     * Stays null until startPlayer builds it. startPlayer only builds a player while this is null,
     * so anything switching streams must null it first.
     */
    private var player: j0? = null
    private var presenter: LivingPresenter? = null

    /**
     * Empty until a stream starts. onPrepareOptionsMenu uses it to decide whether the cast item is
     * visible.
     */
    private var playUrl = ""

    /**
     * The cast dialog receives the raw stream URL, so paid lives never offer it, whether purchased
     * or not.
     */
    private fun showCastDialog() {
        if (isPaidLive) return
        CastDialogFragment.FACTORY.newInstance(playUrl).show(supportFragmentManager, "cast")
    }

    private fun isMatchRoom() = roomType == "2"

    private fun isTopicRoom() = roomType == "1"

    /**
     * Match rooms share a match page and topic rooms share a program page. Paid lives can only be
     * shared once purchased, matching the share item's visibility in onPrepareOptionsMenu.
     */
    private fun shareLive() {
        if (isPaidLive && !hasPurchased) return

        if (isMatchRoom()) {
            match?.let {
                val shareUrl = String.format("https://api.sportslive.example/match/v1/%s/%s/SharingPages", it.gameId)
                // For example, a match with a live stream gets the prefix "【视频直播】" before "league
                // home VS away 进行中". Without a stream the name starts at the league name.
                val name = (if (it.hasLive()) "【视频直播】" else "") +
                        "${it.leagueNameZh} ${it.homeTeamName} VS ${it.awayTeamName} 进行中"
                val dialog = ShareDialog.newInstance(shareUrl, name, roomId, roomType, liveInfo?.broadcastersList)
                dialog.show(supportFragmentManager, "share")
            }
        }

        if (isTopicRoom()) {
            val shareUrl = String.format("https://static.sportslive.example/share/shareProgram.html?liveId=%s", roomId)
            val name = liveInfo?.liveTitle.toString()
            val dialog = ShareDialog.newInstance(shareUrl, name, roomId, roomType, liveInfo?.broadcastersList)
            dialog.show(supportFragmentManager, "TopicShare")
        }

    }

    override fun showMessage(message: String, type: MessageType) {

    }

    override fun onMatchLoaded(match: Match?, liveBundles: List<MatchLiveInfo>) {
        liveBundles.getOrNull(intent.getIntExtra("default_room", 0))?.checked = true
        this.liveBundles = liveBundles

        // The stream path is taken only when there are rooms, match is non-null, and the chosen
        // room has liveStatus "1" with a non-empty link. Any other case, except a null match with
        // rooms (which returns at 136), shows the score header instead.
        if (liveBundles.isNotEmpty()) {
            if (match == null) return
            this.match = match
            liveInfo = liveBundles.getOrNull(intent.getIntExtra("default_room", 0)) ?: liveBundles[0]

            val link = liveInfo?.let { if (it.liveStatus == "1") it.liveSuperLink else "" }

            if (!link.isNullOrEmpty()) {
                startPlayer(link)
                layoutHeader.visibility = View.GONE
                tvTitle.text = "${match.homeTeamName}  VS  ${match.awayTeamName}"
                // After this call the presenter knows the room. Its later showRecoBets call then
                // builds the full tab set.
                presenter?.setLiveInfo(liveInfo!!)
                presenter?.refresh()
                return
            }
        }

        bindMatchInfo()
    }

    /**
     * Shows a match without a stream: statistics and analysis tabs, the score header in place of
     * the player, and both team logos with placeholders while loading.
     */
    private fun bindMatchInfo() {
        // 显示 Match 相关数据
        match?.let {
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = LivingPagerAdapter(listOf("统计", "分析"), null, it, null)
            tabLayout.setupWithViewPager(viewPager)
        }
        // end Match 相关数据

        tvTitle.text = ""

        playerView.visibility = View.GONE
        layoutHeader.visibility = View.VISIBLE

        match?.let {
            tvHomeName.text = it.homeTeamName
            tvAwayName.text = it.awayTeamName

            ImageLoader
                    .load(it.homeTeamLogo)
                    .apply {
                        placeholder(R.drawable.ic_home_logo)
                        into(ivHomeLogo)
                    }

            ImageLoader
                    .load(it.awayTeamLogo)
                    .apply {
                        placeholder(R.drawable.ic_away_logo)
                        into(ivAwayLogo)
                    }

            tvScoreVS.text = "${match!!.homeScoreShow} : ${match!!.awayScoreShow}"
        }
    }

    /**
     * Paid lives that are not yet purchased are skipped because the paying layout already covers
     * the player. Only the positive button passes true to the player.
     */
    private fun showNonWifiDialog() {

        if (isPaidLive && !hasPurchased) return

        AlertDialogFragment
                .newInstance()
                .setTitle("当前为非WiFi模式，是否用流量观看")
                .setNegative("取消")
                .setPositive("继续观看") {
                    player?.c(true)
                }
                .show(supportFragmentManager, "NonWifiPlayingDialog")
    }

    /**
     * Marks the live as unpaid, forces portrait and stops the player view. It then shows a layout
     * whose touch listener returns true, so touches never reach the views beneath it.
     */
    private fun showPayingLayout(info: MatchLiveInfo) {
        setPaidState(false)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        player?.c(false)
        playerView.stopPlayback()
        payingLayout.visibility = View.VISIBLE
        payingLayout.setOnTouchListener { _, _ -> true }

        // show pay tip.
        val s: Spannable = SpannableString.valueOf("继续观看精彩节目，需要支付 ${info.price}K 金")
        s.setSpan(KGoldImageSpan(this, R.drawable.ic_k_gold), s.length - 3, s.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.golden)),
            14, 14 + info.price.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvPrice.text = s

        btnPay.setOnClickListener {
            // Here the price starts at index 6, after five characters and a space. For price 30
            // the gold color covers 6..8, and the coin image covers 8..9, the "K".
            val alert: Spannable = SpannableString.valueOf("您确定花费 ${info.price}K 金购买本场节目?")
            alert.setSpan(
                KGoldImageSpan(this, R.drawable.ic_k_gold),
                6 + info.price.toString().length,
                7 + info.price.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            alert.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.golden)),
                6, 6 + info.price.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            AlertDialogFragment
                .newInstance()
                .setTitle(alert)
                .setNegative("取消")
                .setPositive("购买") {
                    // The button stays disabled while paying and is re-enabled only in
                    // onPayFailed. A success reaches hidePayingLayout instead.
                    btnPay.isEnabled = false
                    presenter?.pay(info, source.toString())
                }.show(supportFragmentManager, "PayAlert")
        }

    }

    /**
     * Does nothing when a player already exists. onRoomSelected nulls player before calling this
     * so that a new stream can be built.
     */
    private fun startPlayer(link: String) {
        if (player == null) {
            playUrl = link
            // Setting playUrl first and then invalidating the menu lets onPrepareOptionsMenu show
            // the cast item for free lives.
            invalidateOptionsMenu()
            playerView.visibility = View.VISIBLE

            val source = PlayerSourceFactory.createMediaSource(this, link)
            player = PlayerSourceFactory.createPlayer(this).also {
                it.a(source)
                // repeat mode: one
                it.a(1)
            }
            playerView.player = player
            playerView.setupToolbar(toolbar)
            playerView.setStreamMode(true)
            playerView.prepare()

            // On a non-WiFi connection the player receives false right away. The dialog's positive
            // button later passes true.
            if (!NetworkHelper.isWifiConnected(applicationContext)) {
                player?.c(false)
                showNonWifiDialog()
            }

            playerView.setToggled(ThumbUpToggle.isAnyEnabled(this))

            // The first argument is true only when the live has at least one broadcaster.
            // onLandscapeThumbUpClick checks the same list before opening ThumbUpFragment.
            playerView.configureController(liveInfo?.broadcastersList?.isNotEmpty() == true, object : KPlayerListener {

                override fun onInputClick() {
                    val dialog = InputDialog.newInstance().setSendListener(this@LivingActivity)
                    dialog.show(supportFragmentManager, "InputDialog")
                }

                override fun onThumbUpClick() {
                    ThumbUpToggle.show(false, this@LivingActivity, object : ThumbUpListener2 {
                        override fun onThumbUpToggled(toggled: Boolean) {
                            playerView.setToggled(toggled)
                        }
                    })
                }

                override fun onLandscapeThumbUpClick() {
                    liveInfo?.let {
                        if (it.broadcastersList == null || it.broadcastersList.isEmpty()) return
                        ThumbUpFragment.FACTORY.newInstance(it).show(supportFragmentManager, "landThumbUpDialog")
                    }
                }

            })
        }

    }

    /**
     * Keeps the flag, the menu and chat permission in step. The CanSpeakEvent given to the event
     * bus carries the same flag.
     */
    private fun setPaidState(paid: Boolean) {
        hasPurchased = paid
        invalidateOptionsMenu()
        EventBus.getDefault().a(CanSpeakEvent(paid))
    }

    /**
     * Handles three cases. With liveStatus "2" and a purchase needed, it shows the paying layout
     * and only the info tab, and no player. With liveStatus "1" and a link, it plays, shows the
     * paying layout if still needed, and otherwise asks the presenter to verify the purchase. In
     * every other case it plays nothing and builds the chat and info tabs.
     */
    override fun onLiveInfoLoaded(liveBundle: MatchLiveInfo) {
        liveInfo = liveBundle
        isPaidLive = liveBundle.price > 0

        // PayingState
        if (liveBundle.liveStatus == "2" && liveBundle.isNeedBuy == "1") {
            tvTitle.text = liveBundle.liveTitle

            hasPurchased = false
            showPayingLayout(liveBundle)

            viewPager.adapter = LivingPagerAdapter(listOf("直播信息"), liveBundle, null, null)
            tabLayout.setupWithViewPager(viewPager)
            return
        }

        val link = if (liveBundle.liveStatus == "1") liveBundle.liveSuperLink else ""

        if (!link.isNullOrEmpty()) {
            startPlayer(link)
            tvTitle.text = liveBundle.liveTitle

            if (liveBundle.isNeedBuy == "1") {
                hasPurchased = false
                showPayingLayout(liveBundle)
            } else {
                // Assumed purchased until checkPurchased reports otherwise. isBought "1" is passed
                // along as what the server already reports.
                hasPurchased = true
                presenter?.checkPurchased(this.roomId, liveBundle.isBought == "1")
            }
        }

        viewPager.adapter = LivingPagerAdapter(listOf("聊天", "直播信息"), liveBundle, null, null)
        tabLayout.setupWithViewPager(viewPager)

        presenter?.refresh()
    }

    /**
     * The tip is added to the collapsing toolbar and kept invisible until post runs. By then it
     * has been measured, so the reveal can grow from the right edge's middle with a radius from 0
     * to the view's width.
     */
    override fun showPayingTip(liveInfo: MatchLiveInfo) {
        val view = layoutInflater.inflate(R.layout.view_paying_tip, collapsingToolbarLayout, false) as TextView
        collapsingToolbarLayout.addView(view)
        view.visibility = View.INVISIBLE

        view.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val anim = ViewAnimationUtils.createCircularReveal(
                        view,
                        view.width,
                        view.height / 2,
                        0f,
                        view.width.toFloat())
                view.visibility = View.VISIBLE
                anim.start()
            } else view.visibility = View.VISIBLE
        }

        // Counts down from 11 seconds in 1-second ticks. Integer division truncates, so 10999 ms
        // shows "10s". When the count ends the tip is hidden and the paying layout appears.
        countDownTimer = object : CountDownTimer(11 * 1000, 1000) {
            override fun onFinish() {
                view.visibility = View.GONE
                showPayingLayout(liveInfo)
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                view.text = String.format("%02ds后开始付费观看", seconds)
            }
        }.start()
    }

    /**
     * Needs both match and liveInfo, so it only acts after a room with a stream was chosen. The
     * reco tab is added only when bets exist, and offscreenPageLimit is set to the tab count minus
     * one.
     */
    override fun showRecoBets(bets: List<RecoBet>) {
        if (match == null || liveInfo == null) return

        if (bets.isEmpty()) {
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = LivingPagerAdapter(listOf("概况", "聊天", "统计", "分析"), liveInfo, match, null, liveBundles)
        } else {
            viewPager.offscreenPageLimit = 4
            viewPager.adapter = LivingPagerAdapter(listOf("概况", "聊天", "统计", "分析", "主播推荐"), liveInfo, match, bets, liveBundles)
        }

        tabLayout.setupWithViewPager(viewPager)
    }

    override fun showChargeDialog() {
        ChargeDialog.newInstance().setPositiveListener {
            MyKGoldActivity.launcher.start(this@LivingActivity)
        }.show(supportFragmentManager, "ChargeDialog")
    }

    /**
     * Checks only the tapped position. If that room is already the current one, firstOrNull finds
     * nothing and the method returns without touching the player.
     */
    override fun onRoomSelected(position: Int) {
        liveBundles.forEachIndexed { index, info -> info.checked = position == index }

        val selected = liveBundles.firstOrNull { it.checked && it.liveId != liveInfo?.liveId } ?: return

        liveInfo = selected
        // The old player is dropped and nulled so that startPlayer will build a new one for the
        // selected link.
        player?.b()
        player?.z()
        player = null

        val link = liveInfo?.let { if (it.liveStatus == "1") it.liveSuperLink else "" }

        // A room without a live link falls back to the score header. Note that player has already
        // been cleared at this point.
        if (link.isNullOrEmpty()) {
            bindMatchInfo()
        } else {
            startPlayer(link)
            layoutHeader.visibility = View.GONE
            // match is non-null here because liveBundles is only assigned in onMatchLoaded,
            // alongside a match, for match rooms.
            tvTitle.text = "${match!!.homeTeamName}  VS  ${match!!.awayTeamName}"
            presenter?.setLiveInfo(liveInfo!!)
        }
    }

    companion object

    /**
     * Builds one page per title. Each title needs its matching constructor argument to be
     * non-null, or getItem throws on the `!!`. An unknown title throws IllegalArgumentException.
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    inner class LivingPagerAdapter(
        private val titles: List<String>,
        private val liveInfo: MatchLiveInfo?,
        private val match: Match?,
        private val bets: List<RecoBet>?,
        private val liveBundles: List<MatchLiveInfo> = emptyList()
    ) : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment = when (titles[position]) {
            "直播信息" -> InfoFragment.newInstance(liveInfo!!)
            "聊天" -> ChatFragment.factory.newInstance(roomType, liveInfo!!)
            "统计" -> MatchStatisticsFragment.FACTORY.newInstance(match!!, false)
            "分析" -> MatchAnalysisFragment.FACTORY.newInstance(match!!)
            "主播推荐" -> AdviceFragment.newInstance(bets!!, source = source)
            "概况" -> HostFragment.newInstance(liveBundles).also { it.setListener(this@LivingActivity) }
            else -> throw IllegalArgumentException("no such fragment")
        }

        /**
         * FragmentPagerAdapter reuses a cached fragment whose tag is built from this id. The
         * time-based values force getItem to run again when the adapter is replaced, and the
         * different multipliers keep pages of one adapter apart. For example, at t=1000 the chat
         * tab gets 2000 and the statistics tab gets 3000.
         */
        override fun getItemId(position: Int): Long {
            return when (titles[position]) {
                /*一定要设置不同的值，否则会不刷新界面*/
                "直播信息" -> System.currentTimeMillis() * 5
                "聊天" -> System.currentTimeMillis() * 2
                "统计" -> System.currentTimeMillis() * 3
                "分析" -> System.currentTimeMillis() * 4
                "主播推荐" -> System.currentTimeMillis() * 6
                "概况" -> System.currentTimeMillis() * 1
                else -> position * 1L
            }
        }

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence? = titles[position]

    }

    /**
     * performClick runs the click listener once right away, so the choice layout toggles
     * immediately after the bets are shown.
     */
    override fun showEditorChoice(bets: List<RecoBet>) {
        ivEditorChoice.setOnTouchListener(MatchLiveTouchListener(this))
        kqiuChoiceLayout.showBets(bets)
        ivEditorChoice.setOnClickListener { kqiuChoiceLayout.toggle() }
        ivEditorChoice.visibility = View.VISIBLE
        ivEditorChoice.performClick()
    }

    override fun onSend(message: String) {
        if (isPaidLive && !hasPurchased) {
            ToastHelper.showToast(this, "请您付费后发言!")
        }
    }

    /**
     * Back first returns from landscape to portrait, then collapses the expanded choice layout,
     * and only then leaves the activity.
     */
    override fun onBackPressed() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        if (kqiuChoiceLayout.isExpanded()) {
            kqiuChoiceLayout.collapse()
            return
        }

        super.onBackPressed()
    }

    /**
     * The status bar uses the primary color in portrait and turns transparent otherwise. The
     * thumb-up toggle is re-read because the player view shows it differently per orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        StatusBarHelper.setStatusBarColor(
            this,
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) R.color.colorPrimary else R.color.transparent)

        playerView?.setToggled(ThumbUpToggle.isAnyEnabled(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Scroll flags of 0 keep the collapsing toolbar fixed rather than scrolling away with the
        // content.
        val param = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        param.setScrollFlags(0)

        EventBus.getDefault().b(this)

        // A deep link always opens a topic room, using the liveId and source extras and falling
        // back to empty strings.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            roomId = intent.extras?.getString("liveId") ?: ""
            roomType = "1"
            source = intent.extras?.getString("source") ?: ""
        } else {

            roomId = intent.getStringExtra("room_id")
            roomType = intent.getStringExtra("room_type")
            source = intent.getStringExtra("source")
            intent.getIntExtra("default_room", 0)

        }


        val livingPresenter = LivingPresenter(this)

        // Room type picks the loader: "2" loads the match by its data_id, and "1" loads the topic.
        // Any other type loads nothing.
        if (isMatchRoom()) {
            val matchId = intent.getStringExtra("data_id")
            livingPresenter.loadMatch(matchId, roomId)
        }

        if (isTopicRoom()) {
            livingPresenter.loadTopic(roomId)
        }

        presenter = livingPresenter

        // A ThumbUpAnimFragment for this room is placed over the whole content view under the tag
        // "ThumbUpAnim".
        supportFragmentManager.a()
            .a(android.R.id.content, ThumbUpAnimFragment.FACTORY.newInstance(roomId, roomType), "ThumbUpAnim")
            .a()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live, menu)
        return true
    }

    /**
     * The countdown is cancelled here too, so its onFinish cannot run showPayingLayout after
     * destruction.
     */
    override fun onDestroy() {
        player?.b()
        player?.z()
        player = null
        presenter?.release()
        countDownTimer?.cancel()
        EventBus.getDefault().c(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatListEvent) {
        // Gift messages go to the gift overlay, with the gift name falling back to "赞" when it is
        // null or empty. All other messages go out as danmaku text.
        event.messages.forEach {
            if (it.giftMessage != null) {
                playerView?.showGiftMessage(
                    it.giftMessage?.count.toString(),
                    it.giftMessage?.userName.toString(),
                    it.giftMessage?.anchorName.toString(),
                    it.giftMessage?.gifShowName.isNullOrEmpty().let { empty ->
                        when (empty) {
                            true -> "赞"
                            false -> it.giftMessage?.gifShowName.toString()
                        }
                    }
                )
            } else {
                playerView?.sendDanmaku(it.content)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkChangeEvent) {
        if (!saveInstanceStateCalled) {
            // 3: player ready
            if (event.type == 0 && player?.m() == 3) {
                player?.c(false)
                showNonWifiDialog()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveStatusEvent) {
        // Only the first status is checked. When it reports liveStatus "1" for this room, match
        // rooms refresh their match and topic rooms reload the topic.
        event.statuses.firstOrNull()?.let { status ->
            if (status.liveStatus == "1") {
                status.gameId?.let {
                    if (it == roomId) {
                        presenter?.let { presenter ->
                            if (isMatchRoom()) {
                                presenter.refreshMatch(roomId)
                            }
                            if (isTopicRoom()) {
                                presenter.loadTopic(roomId)
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchStatusEvent) {
        // findLast keeps only the latest goal that comes from another game with a live stream, so
        // one alert is shown per event.
        event.statuses.findLast {
            it.eventName == "game_goal" && it.isHasLive != "0" && it.gameId != roomId
        }?.let {
            Alert.show(this, it)
        }
    }

    /**
     * Any item that is neither home nor share is treated as the cast item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> onBackPressed()
            item.itemId == R.id.menuShare -> shareLive()
            else -> showCastDialog()
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Cast appears only for free lives with a stream URL. Share appears for free lives or
        // purchased paid ones.
        menu.findItem(R.id.menuCast).isVisible = !isPaidLive && playUrl.isNotEmpty()
        menu.findItem(R.id.menuShare).isVisible = !isPaidLive || hasPurchased
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        saveInstanceStateCalled = false
    }

    override fun onResume() {
        // Passes true only for a free or purchased live, so resuming does not bypass the paying
        // layout.
        player?.c(!isPaidLive || hasPurchased)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceStateCalled = true
    }

    /**
     * Wrapped in runOnUiThread because it touches views. It re-enables the button that was
     * disabled on confirm.
     */
    override fun onPayFailed() = runOnUiThread {
        ToastHelper.showToast(this@LivingActivity, "支付失败", MessageType.NORMAL)
        btnPay.isEnabled = true
    }

    /**
     * Called after a successful payment. It unlocks chat and the menu through setPaidState before
     * removing the overlay.
     */
    override fun hidePayingLayout() {
        setPaidState(true)
        payingLayout.visibility = View.GONE
        player?.c(true)
    }

}
