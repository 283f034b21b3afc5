/*
 * Runs a live room screen for either a topic room (room type "1") or a match data room (room type
 * "2"), chosen from the launching intent in onCreate. onCreate asks LivingPresenter to load the
 * room, and the presenter answers through the LivingView callbacks onMatchLoaded, onLiveInfoLoaded
 * and onRecoBetsLoaded, which start the stream, build the tabs and decide whether a payment gate
 * is shown. The flags isPaidRoom and isPaid are shared by the menu, sharing, chat sending, the
 * non-WiFi warning and onResume, so each of them follows the current payment state. EventBus
 * subscribers run on the main thread and feed chat messages, network changes, live status changes
 * and goal notices into the player view and the presenter.
 */
package kqiu.android.ui.living

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.ah
import com.google.android.material.appbar.AppBarLayout

import kotlinx.android.synthetic.main.activity_live.*

import kqiu.android.R
import kqiu.android.dialog.AlertDialogFragment
import kqiu.android.dialog.ChargeDialog
import kqiu.android.dialog.InputDialog
import kqiu.android.dialog.ShareDialog
import kqiu.android.event.ChatMessagesEvent
import kqiu.android.event.DataRefreshEvent
import kqiu.android.event.LiveStatusEvent
import kqiu.android.event.NetworkStateEvent
import kqiu.android.event.PayStateEvent
import kqiu.android.helper.ErrorType
import kqiu.android.helper.GoalNoticeHelper
import kqiu.android.helper.NetUtils
import kqiu.android.helper.showToast
import kqiu.android.helper.tintStatusBar
import kqiu.android.imageloader.ImageLoader
import kqiu.android.manager.ChatManager
import kqiu.android.manager.RoomNavigator
import kqiu.android.model.entry.RecoBet
import kqiu.android.model.match.Match
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.model.socket.EventLiveStatus
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.cast.CastDialogFragment
import kqiu.android.ui.living.chat.ChatFragment
import kqiu.android.ui.living.choice.EditorChoiceFragment
import kqiu.android.ui.living.thumbup.OrientationCallback
import kqiu.android.ui.living.thumbup.PlayUtils
import kqiu.android.ui.living.thumbup.ThumbUpAnimFragment
import kqiu.android.ui.living.thumbup.ThumbUpFragment
import kqiu.android.ui.match.advice.AdviceFragment
import kqiu.android.ui.match.live.analysis.MatchAnalysisFragment
import kqiu.android.ui.match.live.statistics.MatchStatisticsFragment
import kqiu.android.ui.mine.money.MyKGoldActivity
import kqiu.android.ui.topic.InfoFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import dorvalia.github.com.kplayer.KPlayerFactory
import dorvalia.github.com.kplayer.PlayTimeCallback

class LivingActivity : BaseActivity(), LivingView, InputDialog.Listener {

    /**
     * Set once in onCreate from the deep link "liveId" extra (empty string if absent) or from the
     * "room_id" extra; used as the chat room id and compared with event game ids.
     */
    private lateinit var roomId: String
    /**
     * Either "1" or "2" as set in onCreate; isTopicRoom and isDataRoom read it, so any other value
     * leaves both false and nothing gets loaded.
     */
    private lateinit var roomType: String

    private var source: String? = null
    /**
     * Only assigned in onMatchLoaded, so for topic rooms it stays null and onRecoBetsLoaded keeps
     * the two-tab adapter.
     */
    private var match: Match? = null
    private var liveInfo: MatchLiveInfo? = null
    private var player: ah? = null

    private var presenter: LivingPresenter? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Reset to false in both onRestoreInstanceState and onResume, so either one clears it.
     */
    private var isRestored: Boolean = false
    /**
     * Gates chat, sharing and the non-WiFi dialog; it only has meaning together with isPaidRoom,
     * which is true when the price is above zero.
     */
    private var isPaid: Boolean = false
    override fun onPaymentSuccess() {
        // setPaid refreshes the menu, so share becomes visible once isPaid is true.
        setPaid(true)
        payingLayout.visibility = View.GONE
        player?.a(true)
    }

    /**
     * The pay button was disabled when the purchase was confirmed, so it is enabled again here to
     * allow another attempt.
     */
    override fun onPaymentFailed() {
        runOnUiThread {
            showToast("支付失败", ErrorType.NORMAL)
            btnPay.isEnabled = true
        }
    }

    private var isPaidRoom: Boolean = false

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu run again, which reads isPaid; isPaid must
     * therefore be written before that call.
     */
    private fun setPaid(b: Boolean) {
        isPaid = b
        invalidateOptionsMenu()

        EventBus.getDefault().c(PayStateEvent(b))
    }

    /**
     * Only the first call builds a player; later calls with another URL change nothing, and
     * playUrl keeps the first URL, which the cast menu and cast dialog use.
     */
    private fun playStream(roomUrl: String) {
        if (player == null) {
            this.playUrl = roomUrl

            // playUrl has just become non-empty, which can turn on the cast menu item for rooms
            // that are not paid.
            invalidateOptionsMenu()
            playerView.visibility = View.VISIBLE

            val mediaSource = KPlayerFactory.buildMediaSource(this, roomUrl)

            player = KPlayerFactory.newPlayer(this)
            player!!.a(mediaSource)
            player!!.a(1)

            playerView.setPlayer(player)
            playerView.setupToolbar(toolbar)
            playerView.setStreamMode(true)
            playerView.init()

            // On a non-WiFi connection the player gets a(false) here, and a(true) only follows
            // from the dialog's "continue" button in onNonWifiWarning.
            if (!NetUtils.isWifiConnected(applicationContext)) {
                player!!.a(false)
                onNonWifiWarning()
            }

            playerView.setToggled(PlayUtils.isLandscape(this))

            // the thumb-up entry depends on whether the live has broadcasters
            playerView.setPlayTime(liveInfo?.broadcastersList?.isNotEmpty() ?: false, object : PlayTimeCallback {
                override fun onPlayTimeClick() {
                    // Reads liveInfo when clicked, not when the callback was made, so a later
                    // reload of the live info is used.
                    liveInfo?.let {
                        val broadcastersList = it.broadcastersList
                        if (broadcastersList != null && !broadcastersList.isEmpty()) {
                            ThumbUpFragment.newInstance(roomId, roomType, it)
                                    .a(k(), "landThumbUpDialog")
                        }
                    }
                }

                override fun onFullScreenClick() {
                    // The callback passes the resulting orientation, so the player view's toggled
                    // state matches the screen.
                    PlayUtils.changeOrientation(false, this@LivingActivity, object : OrientationCallback {
                        override fun onChange(landscape: Boolean) {
                            playerView.setToggled(landscape)
                        }
                    })
                }

                // The dialog reports back through sendMessage, where the payment gate for paid
                // rooms is checked.
                override fun onSendClick() {
                    InputDialog.newInstance().setListener(this@LivingActivity)
                            .a(k(), "InputDialog")
                }
            })
        }
    }

    /**
     * Called when the presenter decides a purchase is needed, when the live info says isNeedBuy is
     * 1, and when the countdown timer finishes.
     */
    private fun showPayingLayout(liveInfo: MatchLiveInfo) {
        setPaid(false)

        // The paying layout is laid out for portrait, so a viewer in full screen is forced back to
        // portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        player?.a(false)
        playerView.showBegin()

        payingLayout.visibility = View.VISIBLE
        // swallow touches so the player below can't be used before paying
        payingLayout.setOnTouchListener { _, _ -> true }

        val price = tvPrice
        // With price 30 the text is "继续观看精彩节目，需要支付 30K 金" of length 19: the prefix before the
        // price is 14 characters, so the gold colour covers 14 to 16 and the drawable replaces the
        // "K" at 16 to 17, which is length minus 3.
        val priceText = SpannableString.valueOf(String.format("继续观看精彩节目，需要支付 %sK 金", liveInfo.price))
        priceText.setSpan(KDrawableSpan(this, R.drawable.ic_k_gold),
                priceText.length - 3, priceText.length - 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        priceText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.golden)),
                14, liveInfo.price.toString().length + 14,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        price.text = priceText

        btnPay.setOnClickListener {
            // Here the prefix "您确定花费 " is 6 characters, so with price 30 the price spans 6 to 8
            // and the "K" at 8 to 9 becomes the gold drawable.
            val confirmText = SpannableString.valueOf(String.format("您确定花费 %sK 金购买本场节目?", liveInfo.price))
            confirmText.setSpan(KDrawableSpan(this, R.drawable.ic_k_gold),
                    6 + liveInfo.price.toString().length,
                    7 + liveInfo.price.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            confirmText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.golden)),
                    6, liveInfo.price.toString().length + 6,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            AlertDialogFragment.newInstance().setMessage(confirmText).setNegativeButton("取消")
                    .setPositiveButton("购买") {
                        // Disabled right away so repeat taps cannot start a second payment while
                        // the first is pending; onPaymentFailed enables it again.
                        btnPay.isEnabled = false
                        presenter?.pay(liveInfo)
                    }
                    .a(k(), "PayAlert")
        }
    }

    private fun onNonWifiWarning() {
        // A paid room that has not been paid must not be offered "continue watching", since the
        // paying layout is keeping it from playing.
        if (isPaidRoom && !isPaid) {
            return
        }

        AlertDialogFragment.newInstance().setMessage("当前为非WiFi模式，是否用流量观看").setNegativeButton("取消")
                .setPositiveButton("继续观看") {
                    player?.a(true)
                }
                .a(k(), "NonWifiPlayingDialog")
    }

    /**
     * Fallback for a data room with no playable stream: hides the player, shows the score header
     * and builds only the statistics and analysis tabs.
     */
    private fun showMatchInfo() {
        match?.let {
            viewPager.setOffscreenPageLimit(1)
            viewPager.setAdapter(LivingPagerAdapter(
                    listOf("统计", "分析"),
                    match = it
            ))
            tabLayout.setupWithViewPager(viewPager)
        }

        tvTitle.text = ""

        playerView.visibility = View.GONE
        layoutHeader.visibility = View.VISIBLE
        match?.let {
            tvHomeName.text = it.homeTeamName
            tvAwayName.text = it.awayTeamName

            ImageLoader.load(it.homeTeamLogo).placeholder(R.drawable.ic_home_logo).into(ivHomeLogo)
            ImageLoader.load(it.awayTeamLogo).placeholder(R.drawable.ic_away_logo).into(ivAwayLogo)

            // Shows the scores as text, for example "2 : 1", using the display fields of the
            // match.
            tvScoreVS.text = String.format("%s : %s", it.homeScoreShow, it.awayScoreShow)
        }
    }

    private var playUrl = ""
    private fun showCastDialog() {

        // Casting is never offered for paid rooms, even after payment, and onPrepareOptionsMenu
        // hides the item the same way.
        if (isPaidRoom) {
            return
        }

        CastDialogFragment.newInstance(playUrl).a(k(), "cast")
    }

    override fun showChargeDialog() {
        ChargeDialog.newInstance().setOnChargeListener {
            MyKGoldActivity.start(this)
        }.a(k(), "ChargeDialog")
    }

    private fun shareMatch() {

        if (isPaidRoom && !isPaid) {
            return
        }

        // roomType holds one value, so at most one of the two share branches runs.
        if (isDataRoom) {
            match?.let {
                // Title example for a match with a live stream: "【视频直播】" followed by league, "Home
                // VS Away" and " 进行中".
                val url = String.format("https://api.live.example/match/v1/%s/SharingPages", it.gameId)

                val title = StringBuilder()
                if (it.hasLive()) {
                    title.append("【视频直播】")
                }
                title.append(it.leagueNameZh).append(" ")
                        .append(it.homeTeamName).append(" VS ")
                        .append(it.awayTeamName).append(" 进行中")

                ShareDialog.newInstance(url, title.toString(), roomId, roomType, liveInfo?.broadcastersList)
                        .a(k(), "share")
            }
        }

        if (isTopicRoom) {
            val topicUrl = String.format("https://static.live.example/share/shareProgram.html?liveId=%s", roomId)
            // If liveInfo is not loaded yet, toString on the null title gives the text "null" as
            // the share title.
            ShareDialog.newInstance(topicUrl, liveInfo?.liveTitle.toString(), roomId, roomType, liveInfo?.broadcastersList)
                    .a(k(), "TopicShare")
        }
    }

    /**
     * Deep links always set "1", so they always open topic rooms.
     */
    private val isTopicRoom: Boolean
        get() = roomType == "1"

    private val isDataRoom: Boolean
        get() = roomType == "2"

    override fun onError(message: String, type: ErrorType) {
    }

    override fun sendMessage(message: String) {

        // The message is dropped with a toast rather than queued, so nothing is sent after a later
        // payment.
        if (isPaidRoom && !isPaid) {
            showToast("请您付费后发言!")
            return
        }

        ChatManager.instance.sendMessage(message, roomId, roomType)
    }

    /**
     * Replaces the tabs set up earlier; both match and liveInfo must be present, or the bets are
     * ignored.
     */
    override fun onRecoBetsLoaded(bets: List<RecoBet>) {
        match?.let {
            liveInfo?.let { liveInfo ->
                if (bets.isEmpty()) {
                    viewPager.setOffscreenPageLimit(2)
                    viewPager.setAdapter(LivingPagerAdapter(
                            listOf("聊天", "统计", "分析"),
                            liveInfo, it, null
                    ))
                } else {
                    viewPager.setOffscreenPageLimit(3)
                    viewPager.setAdapter(LivingPagerAdapter(
                            listOf("聊天", "统计", "分析", "主播推荐"),
                            liveInfo, it, bets
                    ))
                }

                tabLayout.setupWithViewPager(viewPager)
            }
        }
    }

    override fun showKqiuChoice(bets: List<RecoBet>) {

        // The click handler is set before performClick below, so the first call opens the choice
        // panel at once.
        ivEditorChoice.setOnTouchListener(EditorChoiceTouchListener(this))
        ivEditorChoice.setOnClickListener {

            // If a fragment already sits in the container, the transaction is built from it;
            // otherwise a new EditorChoiceFragment is added under the tag "editorChoice".
            val fragment = k().a(R.id.editorChoiceContainer)
            val t = (fragment?.let {
                k().a().c(it)
            } ?: k().a().let {
                val fragment = EditorChoiceFragment.newInstance(bets, source)
                // The close button builds its own transaction on the same fragment, separate from
                // the one made by the click handler.
                fragment.setOnCloseClickListener(View.OnClickListener {
                    k().a().b(fragment).c()
                })

                it.a(R.id.editorChoiceContainer, fragment, "editorChoice")
            })

            t.c()
        }

        ivEditorChoice.visibility = View.VISIBLE
        ivEditorChoice.performClick()
    }

    /**
     * Topic room path: isPaidRoom is set before playStream, because playStream calls
     * onNonWifiWarning, which reads it.
     */
    override fun onLiveInfoLoaded(liveInfo: MatchLiveInfo) {
        this.liveInfo = liveInfo

        isPaidRoom = liveInfo.price > 0
        // Only status "1" with a non-empty link leads to playback; any other status leaves the
        // player hidden while the tabs are still built.
        val realPlayUrl = if (liveInfo.liveStatus == "1") liveInfo.liveSuperLink else ""
        if (!realPlayUrl.isNullOrEmpty()) {
            playStream(realPlayUrl)

            tvTitle.text = liveInfo.liveTitle
            // isNeedBuy 1 shows the gate right away; otherwise the presenter is asked to check the
            // purchase, using isBought to know whether the user already owns it.
            if (liveInfo.isNeedBuy == 1) {
                isPaid = false
                showPayingLayout(liveInfo)
            } else {
                isPaid = true
                presenter?.checkPurchase(roomId, liveInfo.isBought == 1)
            }
        }

        // Starts with chat and info tabs; loadRecoBets may replace them later only when match is
        // also set.
        viewPager.setAdapter(LivingPagerAdapter(listOf("聊天", "直播信息"), liveInfo))
        tabLayout.setupWithViewPager(viewPager)

        presenter?.loadRecoBets()
    }


    /**
     * Data room path: a null match does nothing, which also leaves liveInfo unchanged.
     */
    override fun onMatchLoaded(match: Match?, liveBundle: MatchLiveInfo?) {
        match?.let {
            this.match = match
            this.liveInfo = liveBundle

            liveBundle?.let {

                val realPlayUrl = if (it.liveStatus == "1") it.liveSuperLink else ""
                if (!realPlayUrl.isNullOrEmpty()) {
                    playStream(realPlayUrl)

                    layoutHeader.visibility = View.GONE
                    tvTitle.text = match.homeTeamName + "  VS  " + match.awayTeamName

                    // The early return skips showMatchInfo, so a live match never shows the score
                    // header and the stats-only tabs.
                    presenter?.checkPaying(it)
                    presenter?.loadRecoBets()

                    return
                }
            }

            showMatchInfo()
        }
    }

    /**
     * The tip view is added to the collapsing toolbar hidden and shown by RevealRunnable after
     * layout, when its width and height are known.
     */
    override fun showCountDown(liveInfo: MatchLiveInfo) {
        val view = layoutInflater.inflate(R.layout.view_paying_tip, collapsingToolbarLayout, false) as TextView

        collapsingToolbarLayout.addView(view)
        view.visibility = View.INVISIBLE

        view.post(RevealRunnable(view))

        // Runs 11 seconds at 1 second ticks, then LivingCountDownTimer.onFinish shows the paying
        // layout.
        countDownTimer = LivingCountDownTimer(view, (11 * 1000).toLong(), 1000, this, liveInfo).start()
    }

    override fun onBackPressed() {
        // In landscape, back only rotates to portrait; it neither closes the choice panel nor
        // leaves the screen.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            val fragment = k().a(R.id.editorChoiceContainer)
            if (fragment != null && fragment.A()) {
                k().a().b(fragment).c()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The status bar uses the primary colour in portrait and is transparent otherwise, so
        // full-screen video covers it.
        tintStatusBar(this, if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) R.color.colorPrimary else R.color.transparent)
        playerView?.setToggled(PlayUtils.isLandscape(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live)

        // Installs the toolbar before a() is read, which the configuration on the next lines
        // depends on.
        a(toolbar)

        a()?.let {
            it.b(true)
            it.c(false)
        }

        val collapsingParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Passing 0 to a() on the collapsing toolbar's AppBarLayout params, just after inflating
        // the layout.
        collapsingParams.a(0)

        EventBus.getDefault().a(this)

        // A deep link carries only "liveId" and "source", so it is always handled as a topic room
        // and gets no data_id.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            roomId = intent.extras?.getString("liveId") ?: ""
            roomType = "1"
            source = intent.extras?.getString("source") ?: ""
        } else {
            roomId = intent.getStringExtra("room_id")
            roomType = intent.getStringExtra("room_type")
            source = intent.getStringExtra("source")
        }

        presenter = LivingPresenter(this)
        // Data rooms need the "data_id" extra as well as the room id; launchByRoom puts both.
        if (isDataRoom) {
            val matchId = intent.getStringExtra("data_id")
            presenter!!.loadMatch(matchId, roomId)
        }

        if (isTopicRoom) {
            presenter!!.loadTopic(roomId)
        }


        // The thumb-up animation fragment is placed over the whole content view, keyed by room id
        // and type.
        k().a()
                .a(android.R.id.content, ThumbUpAnimFragment.newInstance(roomId, roomType), "ThumbUpAnim")
                .c()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live, menu)
        return true
    }

    override fun onDestroy() {
        // The player is set to null after its calls so later callbacks such as onResume or network
        // events, which use player?, skip it.
        player?.c()
        player?.p()
        player = null
        presenter?.destroy()
        // Cancelling stops onFinish from calling showPayingLayout on a destroyed screen.
        countDownTimer?.cancel()
        EventBus.getDefault().b(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messagesEvent: ChatMessagesEvent) {
        // Gift messages go to the gift overlay, using "赞" when the gift has no show name; every
        // other message goes to the text overlay.
        for (it in messagesEvent.messages) {
            if (it.giftMessage != null) {
                playerView?.let { view ->
                    view.showGift(it.giftMessage!!.count.toString()
                            , it.giftMessage!!.userName.toString()
                            , it.giftMessage!!.anchorName.toString()
                            , if (it.giftMessage?.gifShowName.isNullOrEmpty()) "赞" else it.giftMessage!!.gifShowName.toString())
                }
            } else {
                val content = it.getContent()
                playerView?.showMessage(content)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkStateEvent) {
        // isRestored is true between onSaveInstanceState and the next onRestoreInstanceState or
        // onResume. During that time no warning dialog is shown from a network event.
        if (!isRestored && event.type == ConnectivityManager.TYPE_MOBILE) {
            player?.let {
                // 3: the player is ready and playing
                if (it.j() == 3) {
                    it.a(false)
                    onNonWifiWarning()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveStatusEvent) {
        // Only the first status in the event is checked; the rest are ignored.
        val matchStatus: EventLiveStatus? = event.statuses.firstOrNull()
        matchStatus?.let {
            // When this room goes live, topic rooms reload the topic and data rooms refresh the
            // match, which leads back to onLiveInfoLoaded or onMatchLoaded.
            if (it.liveStatus == "1" && it.gameId == roomId) {
                presenter?.let { p ->
                    if (isTopicRoom) {
                        p.loadTopic(roomId)
                    }

                    if (isDataRoom) {
                        p.refreshMatch(roomId)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DataRefreshEvent) {
        // notify about the latest goal of another match that has a live stream
        event.statuses.lastOrNull {
            // Goals in the current room are skipped, as are matches whose isHasLive is "0"; only
            // the last goal that passes is shown.
            it.getEventName() == "game_goal" && it.isHasLive() != "0" && it.gameId != roomId
        }?.let {
            GoalNoticeHelper.show(this, it)
        }
    }


    /**
     * Back runs first and then the new intent is started; in landscape back only rotates, so the
     * current screen stays under the new one.
     */
    override fun onNewIntent(intent: Intent?) {
        intent?.let {
            onBackPressed()
            startActivity(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuShare) {
            shareMatch()
        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            showCastDialog()
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Cast needs a free room and a URL set by playStream; share is hidden only while a paid
        // room is unpaid.
        menu.findItem(R.id.menuCast).isVisible = !isPaidRoom && playUrl.length > 0
        menu.findItem(R.id.menuShare).isVisible = !isPaidRoom || isPaid

        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isRestored = false
    }

    override fun onResume() {
        isRestored = false
        // Each resume passes false for an unpaid paid room and true otherwise; after a non-WiFi
        // warning this also passes true.
        player?.a(!isPaidRoom || isPaid)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isRestored = true
    }

    /**
     * Posted to the view's queue so width and height are known: the circle grows from the right
     * edge at mid-height with a radius equal to the width, covering the whole view. Before
     * Lollipop the view is simply shown.
     */
    private class RevealRunnable(private val view: TextView) : Runnable {

        override fun run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val cx = view.width
                val cy = view.height / 2

                val finalRadius = view.width.toFloat()
                val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)

                view.visibility = View.VISIBLE
                anim.start()
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    private class LivingCountDownTimer(private val view: TextView, millisInFuture: Long, countDownInterval: Long, private val activity: LivingActivity, private val info: MatchLiveInfo) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left rounded down with two digits, for example 9400 ms gives "09s".
            view.text = String.format("%02ds后开始付费观看", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            view.visibility = View.GONE
            activity.showPayingLayout(info)
        }
    }

    /**
     * Tabs are chosen by title string; a title that matches no case throws, and each case uses !!
     * on the data it needs, so callers must pass match, liveInfo or bets to go with their titles.
     */
    private inner class LivingPagerAdapter(private val titles: List<String>,
                                           private val liveInfo: MatchLiveInfo? = null,
                                           private val match: Match? = null,
                                           private val bets: List<RecoBet>? = null) : androidx.fragment.app.k(k()) {
        /**
         * b returns titles.size and c returns the title at the position, so the titles list must
         * stay in line with the tabs made by a.
         */
        override fun b(): Int = titles.size

        override fun c(position: Int): CharSequence = titles[position]

        override fun a(position: Int): Fragment =
                when (titles[position]) {
                    "统计" -> MatchStatisticsFragment.newInstance(match!!, false)
                    "分析" -> MatchAnalysisFragment.newInstance(match!!)
                    "直播信息" -> InfoFragment.newInstance(liveInfo!!)
                    "主播推荐" -> AdviceFragment.newInstance(bets!!, source)
                    "聊天" -> {
                        ChatFragment.newInstance(roomId, roomType, liveInfo!!)
                    }
                    else -> throw IllegalArgumentException("no such fragment")
                }
    }

    companion object {

        /**
         * Opens a data room (type "2") that needs both room and data ids; FLAG_ACTIVITY_NEW_TASK
         * lets a non-activity context start it, and the start runs inside the lambda given to
         * RoomNavigator.
         */
        fun launchByRoom(context: Context, roomId: String, dataId: String, source: String?) {

            RoomNavigator.instance.navigate(context, {
                context.startActivity(Intent(context, LivingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("room_id", roomId)
                        .putExtra("data_id", dataId)
                        .putExtra("source", source)
                        .putExtra("room_type", "2"))
            })
        }

        /**
         * Opens a topic room (type "1"); it puts no data_id, which only data rooms read.
         */
        fun launchByTopic(context: Context, topicId: String, source: String?) {
            RoomNavigator.instance.navigate(context, {
                context.startActivity(Intent(context, LivingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("room_id", topicId)
                        .putExtra("source", source)
                        .putExtra("room_type", "1"))
            })
        }
    }
}
