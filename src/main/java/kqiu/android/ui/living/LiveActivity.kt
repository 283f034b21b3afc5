/*
 * Drives a live-stream screen that swaps between an embedded player and one info panel
 * (payingLayout) showing a tip, a price and an action button. applyLiveInfo is the entry point: it
 * reads liveStatus, isNeedBuy and isBought from a MatchLiveInfo and picks a state, whether
 * playing, a pay prompt, a countdown, presale, not started or ended. Nearly every state method
 * calls resetPlayer first, which drops the current player, hides the cast and share menu items and
 * returns a landscape screen to portrait. Loading, purchase, sharing and broadcaster display are
 * left to subclasses through abstract methods, while bus events and the options menu feed back
 * into this same set of states.
 */
package kqiu.android.ui.living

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
import com.google.android.exoplayer2.a0
import com.google.android.exoplayer2.j
import com.google.android.exoplayer2.j0
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_living.*
import kqiu.android.dialog.AlertDialogFragment
import kqiu.android.dialog.ChargeDialog
import kqiu.android.event.CanSpeakEvent
import kqiu.android.event.ChatListEvent
import kqiu.android.event.LiveStatusEvent
import kqiu.android.event.MatchStatusEvent
import kqiu.android.event.OrientationEvent
import app.android.helper.NetworkHelper
import app.android.helper.StatusBarHelper
import app.android.helper.ToastHelper2
import kqiu.android.model.Response
import kqiu.android.model.match.LivePolling
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.model.socket.EventLiveStatus
import kqiu.android.model.socket.EventMatchStatus
import kqiu.android.net.ApiClient
import kqiu.android.ui.base.BaseActivity
import kqiu.android.ui.cast.CastDialogFragment
import kqiu.android.ui.living.thumbup.ThumbUpListener2
import kqiu.android.ui.living.thumbup.ThumbUpToggle
import kqiu.android.ui.mine.money.MyKGoldActivity
import kqiu.android.widget.KGoldImageSpan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dorvalia.github.com.kplayer.KPlayerListener
import dorvalia.github.com.kplayer.PlayerSourceFactory

abstract class LiveActivity : BaseActivity(), a0.b_2 {

    /**
     * Kept only so onDestroy can cancel a running pay countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null whenever nothing is playing; refreshLive uses this to tell whether a stream is already
     * up.
     */
    private var player: j0? = null
    /**
     * Last info passed to applyLiveInfo; the share and cast menu actions read it and do nothing
     * while it is null.
     */
    private var matchInfo: MatchLiveInfo? = null
    /**
     * True between onSaveInstanceState and the next onResume or onRestoreInstanceState; while
     * true, orientation events are ignored.
     */
    private var stateSaved = false

    /**
     * Handle of the running poll request, or null when no poll is active.
     */
    private var pollSubscription: Disposable? = null
    private val api = ApiClient.service.create()

    /**
     * The two flags are read by onPrepareOptionsMenu; change them only through setMenuFlags so the
     * menu is rebuilt.
     */
    private var castEnabled: Boolean = false
    private var shareEnabled: Boolean = false

    /**
     * The player is detached from playerView and its controller listener cleared before the calls
     * on the old instance, then the field is set to null. Leaving it set would make refreshLive
     * return early and skip reloading.
     */
    private fun resetPlayer() {
        this.playerView.visibility = View.GONE
        this.playerView.player = null
        this.playerView.configureController(false, null)
        player?.b(this)
        player?.b()
        player?.z()
        player = null

        // toggle menu
        setMenuFlags(false, false)

        // Only a forced landscape is undone, so any other requested orientation is left alone.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun disposePolling() {
        pollSubscription?.dispose()
        pollSubscription = null
    }

    private fun setMenuFlags(castEnabled: Boolean, shareEnabled: Boolean) {
        this.castEnabled = castEnabled
        this.shareEnabled = shareEnabled
        // Makes the system call onPrepareOptionsMenu again so the new flags take effect.
        invalidateOptionsMenu()
    }

    private fun showCastDialog(info: MatchLiveInfo) {
        val liveUrl = info.liveUrl()
        // No cast dialog is opened for a null or empty stream URL.
        if (!liveUrl.isNullOrEmpty()) {
            CastDialogFragment.FACTORY.newInstance(info.liveUrl().toString()).a(supportFragmentManager, "cast")
        }
    }

    private fun showPayButton(info: MatchLiveInfo) {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        this.tv_living_tip.text = "视频直播中"
        val prefix = "继续观看精彩节目，需要支付 "
        val udder = "K 金"
        // The text is prefix, then price, then the unit string. With price 30 it ends in "30"
        // followed by the three-character unit, so sp.length - udder.length points at the "K".
        val sp = SpannableString.valueOf(prefix + info.price + udder)
        // Replaces the single "K" character with the gold image.
        sp.setSpan(
            KGoldImageSpan(this, R.drawable.ic_k_gold),
            sp.length - udder.length,
            sp.length - udder.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Colours only the price digits. With price 30 the span runs from prefix.length to
        // prefix.length + 2.
        sp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.golden)),
            prefix.length,
            prefix.length + info.price.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.tvPrice.text = sp
        this.btnPay.text = "点击支付"
        this.btnPay.visibility = View.VISIBLE
        this.btnPay.setOnClickListener {
            confirmPurchase(info)
        }

        setMenuFlags(false, false)
    }

    private fun showEndedWithReplay(liveId: String) {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        this.tv_living_tip.text = "直播已结束"
        this.tvPrice.text = ""
        this.btnPay.text = ""
        this.btnPay.visibility = View.VISIBLE
        this.btnPay.text = "继续观看"
        this.btnPay.setOnClickListener {
            checkWifiAndPlay(liveId)
        }

        setMenuFlags(false, false)
    }


    /**
     * If showMsg is true, the method returns at once and the current screen is left unchanged.
     * Otherwise it shows a retry button that reloads with soft = false.
     */
    fun onLoadError(liveId: String, showMsg: Boolean = false) {
        if (showMsg) {
            return
        }

        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        this.tv_living_tip.text = "获取直播信息失败"
        this.tvPrice.text = ""
        this.btnPay.visibility = View.VISIBLE
        this.btnPay.text = "点击重试"
        this.btnPay.setOnClickListener {
            startLoading(liveId, false)
        }

        // 重试
        setMenuFlags(false, false)
    }


    fun showCharge() {
        ChargeDialog.newInstance().setPositiveListener {
            MyKGoldActivity.launcher.start(this)
        }.a(supportFragmentManager, "ChargeDialog")
    }


    fun showLoading() {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        this.tv_living_tip.text = "直播加载中"
        this.tvPrice.text = ""
        this.btnPay.text = ""
        this.btnPay.visibility = View.GONE

        setMenuFlags(false, false)

    }

    /**
     * Shows a tip view, added to the collapsing toolbar, that counts down before the pay prompt
     * replaces it. The timer is stored so onDestroy can cancel it.
     */
    private fun startCountdown(info: MatchLiveInfo) {

        // 设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 显示付费提示文字
        val tipView = layoutInflater.inflate(
            R.layout.view_paying_tip, collapsingToolbarLayout, false
        ) as TextView

        // The view is added INVISIBLE and revealed in a posted runnable, because the reveal needs
        // the view's measured width and height, which are only set after layout.
        collapsingToolbarLayout.addView(tipView)
        tipView.visibility = View.INVISIBLE

        // 播放动画
        tipView.post(CircularRevealRunnable(tipView))


        // 倒计时结束后显示支付提示
        this.countDownTimer = PayCountdownTimer(
            tipView,
            11*1000,
            1000,
            this, info
        ).apply { start() }

    }


    fun showPayFailed() {
        ToastHelper2.showToast(this, "支付失败")
        btnPay.isEnabled = true
    }

    /**
     * Reveals the view in a circle that starts at its right edge at half height and grows to a
     * radius equal to its width. Below Lollipop it simply becomes visible.
     */
    class CircularRevealRunnable(private val view: TextView) : Runnable {
        override fun run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val finalRadius = view.width.toFloat()

                val anim = ViewAnimationUtils.createCircularReveal(
                    view,
                    view.width,
                    view.height/2,
                    0f,
                    finalRadius
                )

                // 并播放动画
                view.visibility = View.VISIBLE
                anim.start()
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Updates the tip text once per interval and, on finish, hides the tip and calls showPayPrompt
     * on the owning activity.
     */
    class PayCountdownTimer(
        private val view: TextView,
        millisInFuture:Long, countDownInterval:Long,
        private val activity: LiveActivity,
        private val info: MatchLiveInfo
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // 隐藏
            view.visibility = View.GONE
            // 显示支付提示
            activity.showPayPrompt(info)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left are padded to two digits. For example, 10500 ms shows 10 and 5400
            // ms shows 05.
            this.view.text = String.format("%02ds后开始付费观看", millisUntilFinished / 1000)
        }
    }

    /**
     * Builds the same price spans as showPayButton. The cast and share items still end up hidden,
     * because resetPlayer calls setMenuFlags(false, false).
     */
    private fun showPayPrompt(info: MatchLiveInfo) {

        // 显示支付
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        this.tv_living_tip.text = "视频直播中"
        val prefix = "继续观看精彩节目，需要支付 "
        val udder = "K 金"
        val sp = SpannableString.valueOf(prefix + info.price + udder)
        sp.setSpan(
            KGoldImageSpan(this, R.drawable.ic_k_gold),
            sp.length - udder.length,
            sp.length - udder.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.golden)),
            prefix.length,
            prefix.length + info.price.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.tvPrice.text = sp
        this.btnPay.text = "点击支付"
        this.btnPay.visibility = View.VISIBLE
        this.btnPay.setOnClickListener {
            confirmPurchase(info)
        }

    }



    /**
     * The price sits inside the sentence here, so the gold image covers the one character right
     * after the price digits. With price 30 and a six-character prefix, the digits are coloured at
     * 6 to 8 and the image sits at 8 to 9.
     */
    private fun confirmPurchase(info: MatchLiveInfo) {
        val prefix = "您确定花费 "
        val udder = "K 金购买本场节目?"
        val hintTitle = SpannableString.valueOf(prefix + info.price + udder)
        hintTitle.setSpan(
            KGoldImageSpan(this, R.drawable.ic_k_gold),
            prefix.length + info.price.toString().length,
            prefix.length + info.price.toString().length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        hintTitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.golden)),
            prefix.length,
            prefix.length + info.price.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        AlertDialogFragment.newInstance().setTitle(hintTitle).setNegative("取消")
            .setPositive("购买") {
                // Disables the pay button so it cannot be tapped again while the purchase is
                // running; showPayFailed enables it again.
                btnPay.isEnabled = false

                startPurchaseFlow(info)

            }.a(supportFragmentManager, "PayAlert")
    }

    /**
     * Off WiFi, the user must confirm first. Cancelling leads to the ended-with-replay screen,
     * whose button calls this method again.
     */
    fun checkWifiAndPlay(liveId: String) {
        if(!NetworkHelper.isWifi(applicationContext)) {

            AlertDialogFragment.newInstance()
                .setTitle("当前为非WiFi模式, 是否用流量观看")
                .setNegative("取消") {
                    showEndedWithReplay(liveId)
                }
                .setPositive("继续观看"){
                    startLoading(liveId)
                }
                .a(supportFragmentManager, "NonWifiPlayingDialog")
        } else {
            startLoading(liveId)
        }
    }




    private fun showPresaleTip(info: MatchLiveInfo) {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        // 展示tip
        this.tv_living_tip.text = "节目预售中"
        // Here the price is plain text with no image or colour spans.
        this.tvPrice.text = "届时观看需支付${info.price}K金"

        this.btnPay.text = "点击支付"
        this.btnPay.visibility = View.VISIBLE
        this.btnPay.setOnClickListener {
            confirmPurchase(info)
        }

        setMenuFlags(false, false)

    }

    private fun showNotStartedTip() {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        // 展示tip
        this.tv_living_tip.text = "直播未开始"
        this.tvPrice.text = ""

        this.btnPay.text = ""
        this.btnPay.visibility = View.GONE

        setMenuFlags(false, false)

    }

    private fun showPaidWaitTip() {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        // 展示tip
        this.tv_living_tip.text = "您已支付, 欢迎届时收看"
        this.tvPrice.text = ""

        this.btnPay.text = ""
        this.btnPay.visibility = View.GONE

        setMenuFlags(false, false)

    }

    private fun showInfoErrorTip() {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        // 展示tip
        tv_living_tip.text = "直播信息错误"
        tvPrice.text = ""

        btnPay.text = ""
        btnPay.visibility = View.GONE

        setMenuFlags(false, false)

    }

    private fun showEndedTip() {
        payingLayout.visibility = View.VISIBLE
        resetPlayer()

        // 展示tip
        tv_living_tip.text = "直播已结束"
        tvPrice.text = ""

        btnPay.text = ""
        btnPay.visibility = View.GONE

        setMenuFlags(false, false)

    }


    /**
     * When cloudEnded is true, the ended tip is shown and the code then still reaches
     * checkWifiAndPlay. When it is false and a player exists, the call does nothing.
     */
    fun refreshLive(liveId: String, cloudEnded: Boolean) {
        if (cloudEnded) {
            showEndedTip()
        } else if(player!=null) {
            return
        }

        // 直接加载
        checkWifiAndPlay(liveId)

    }


    /**
     * Called with soft = false from the retry button, with the default from the WiFi check, and
     * with soft = true from polling when the server asks for a reload.
     */
    abstract fun startLoading(liveId: String, soft: Boolean = false)

    abstract fun startPurchaseFlow(info: MatchLiveInfo)

    /**
     * Playback goes through the WiFi check again. After 2000 ms, a CanSpeakEvent(true) is posted
     * through EventBus using the choice layout's handler.
     */
    fun onPaySuccess(liveId: String) {
        ToastHelper2.showToast(this,"支付成功")
        checkWifiAndPlay(liveId)

        // 分发
        this.kqiuChoiceLayout?.postDelayed(PostChoiceEventRunnable, 2000)
    }

    object PostChoiceEventRunnable: Runnable {
        override fun run() {
            EventBus.c().a(CanSpeakEvent(true))
        }

    }


    /**
     * Error handler for the polling subscription: it only prints the stack trace, so a failed poll
     * changes no UI.
     */
    object PrintStackTraceConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }

    }


    /**
     * Any call of this interface callback replaces the current screen with the info-error panel
     * and drops the player.
     */
    override fun a(error: j) {
        showInfoErrorTip()
    }





    /**
     * liveStatus "1" is live, "2" is reserved or upcoming, "3" is ended. Any other value, or a
     * live show with an empty URL, falls through to onLoadError. showLoadError chooses between
     * countdown and pay button for paid live shows, and is also passed as showMsg, so when it is
     * true an unusable result leaves the screen unchanged.
     */
    fun applyLiveInfo(info: MatchLiveInfo, showLoadError: Boolean) {

        this.matchInfo = info
        when(info.liveStatus) {

            // 直播状态 直播中
            "1" -> {

                // 停止轮询
                disposePolling()

                val liveUrl = info.liveUrl()
                if(!liveUrl.isNullOrEmpty()) {

                    // 付费直播间
                    if (info.isNeedBuy() == "1") {

                        if (showLoadError) {
                            startCountdown(info)
                        } else {
                            showPayButton(info)
                        }

                    }
                    // 非付费直播间
                    else {
                        playLive(info)

                        // A bought stream plays without polling; otherwise the server is polled
                        // for a reload signal.
                        if (info.isBought() == "1") {
                            return
                        }

                        // 轮询
                        val liveId = info.liveId.toString()
                        startPolling(liveId)


                    }
                    return

                }

            }

            // 预约
            "2" -> {
                // Checked in order: needs buying, then already bought, then plain not started.
                if (info.isNeedBuy() == "1") {
                    showPresaleTip(info)
                } else if (info.isBought() == "1") {
                    showPaidWaitTip()
                } else {
                    showNotStartedTip()
                }
                return
            }

            // 直播结束
            "3" -> {
                showEndedTip()
                return
            }
        }

        // 加载异常
        onLoadError(info.liveId.toString(), showLoadError)

    }


    /**
     * resetPlayer runs first so an earlier player is dropped before a new one is made. liveUrl()
     * is asserted non-null, so callers must check it first, as applyLiveInfo does.
     */
    private fun playLive(info: MatchLiveInfo) {

        resetPlayer()

        // 显示
        playerView.visibility = View.VISIBLE

        // 关闭提示
        payingLayout.visibility = View.GONE

        // 创建播放器
        player = PlayerSourceFactory.createPlayer(this)
        player!!.a(PlayerSourceFactory.createMediaSource(this, info.liveUrl()!!))
        player!!.a(1)
        player!!.a(this)
        this.playerView.player = player
        this.playerView.setStreamMode(true)

        // 切换controller
        this.playerView.switchController()

        // Hands the activity toolbar to the player view.
        this.playerView.setupToolbar(this.toolbar)

        // 设置点赞button state
        this.playerView.setToggled(ThumbUpToggle.isAnyEnabled(this))

        // 控制器事件处理
        this.playerView.configureController(
            info.broadcastersList.isNullOrEmpty().not(),
            object : KPlayerListener {

                override fun onThumbUpClick() {
                    ThumbUpToggle.show(false, this@LiveActivity,
                        object : ThumbUpListener2 {
                            override fun onToggled(isThumbUp: Boolean) {
                                playerView.setToggled(isThumbUp)
                            }
                        })
                }

                override fun onBroadcastersClick() {
                    if (info.broadcastersList.isNullOrEmpty().not()) {
                        showBroadcasters(info)
                    }
                }

                override fun onExtraAction() {
                }

            })

        // 正在播放中
        setMenuFlags(info.price <= 0, true)
    }

    abstract fun showBroadcasters(info: MatchLiveInfo)

    /**
     * The returned disposable is stored so disposePolling can cancel it. A successful response
     * whose isNeedPull() equals 1 triggers a soft reload through startLoading(liveId, true).
     */
    private fun startPolling(liveId: String) {
        pollSubscription = api.getLivePolling(liveId)
            .a(30, TimeUnit.SECONDS)
            .b()
            .a(AndroidSchedulers.mainThread())
            .a(Consumer<Response<LivePolling>> { response ->
                if (response.isSuccessful && response.data?.isNeedPull() == 1) {
                    startLoading(liveId, true)
                }
            }, PrintStackTraceConsumer)
    }

    abstract fun onMatchStatusEvent(status: List<EventMatchStatus>)

    abstract fun onOrientationChanged(orientation: Int)

    abstract fun onLiveStatusEvent(statusList: List<EventLiveStatus>)

    /**
     * Back first leaves forced landscape, then collapses an expanded choice layout, and only then
     * closes the activity.
     */
    override fun onBackPressed() {
        // 切换全屏竖屏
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
     * The status bar is black in portrait and transparent otherwise; the thumb-up state is set
     * again on the player view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT

        StatusBarHelper.setStatusBarColor(
            this, if(isPortrait) R.color.black else R.color.transparent
        )

        // 设置点赞状态
        this.playerView?.setToggled(ThumbUpToggle.isAnyEnabled(this))

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the synthetic view properties such as toolbar are used.
        setContentView(R.layout.activity_living)

        this.setSupportActionBar(this.toolbar)

        // show menu
        this.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        StatusBarHelper.setStatusBarColor(
            this, R.color.black
        )

        // 关闭toolbar的滑动
        this.collapsingToolbarLayout.layoutParams.run {
            (this as AppBarLayout.LayoutParams).scrollFlags = 0
        }

        // subscribe
        EventBus.c().b(this)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_live, menu)
        return true
    }

    override fun onDestroy() {
        resetPlayer()
        disposePolling()
        // Cancelling the timer stops a pending onFinish from calling showPayPrompt after the
        // activity is gone.
        countDownTimer?.cancel()

        // unsubscribe
        EventBus.c().c(this)

        super.onDestroy()
    }

    /**
     * Each gift message goes to showGiftMessage, using a fixed fallback name when gifShowName is
     * empty, and is not also shown as danmaku. Every other message is sent as danmaku text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatListEvent) {
        for (chatMessage in event.messages) {
            if (chatMessage.giftMessage != null) {
                this.playerView?.let {
                    val giftMessage = chatMessage.giftMessage
                    it.showGiftMessage(
                        giftMessage!!.count.toString(),
                        giftMessage.userName.toString(),
                        giftMessage.anchorName.toString(),
                        if (giftMessage.gifShowName.isNullOrEmpty()) "赞" else giftMessage.gifShowName.toString()
                    )
                }
                continue
            }

            this.playerView?.sendDanmaku(chatMessage.content)


        }
    }

    /**
     * Runs on the main thread; once state has been saved, orientation changes are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrientationEvent) {
        // 状态保存了, 无需处理事件
        if (this.stateSaved) {
            return
        }
        this.onOrientationChanged(event.orientation)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveStatusEvent) {
        this.onLiveStatusEvent(event.statusList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchStatusEvent) {
        this.onMatchStatusEvent(event.statusList)
    }

    abstract fun shareLive(info: MatchLiveInfo)

    /**
     * Every item other than home and share is treated as cast. The method returns true for every
     * item, including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // 退出
        if( item.itemId == android.R.id.home) {
            onBackPressed()
        }

        // 分享
        else if (item.itemId == R.id.menuShare) {
            matchInfo?.let {
                shareLive(it)
            }
        }

        // 投屏
        else {
            matchInfo?.let {
                showCastDialog(it)
            }
        }
        return true
    }


    /**
     * findItem is expected to return menuCast and menuShare from R.menu.menu_live, the menu
     * inflated in onCreateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuCast).isVisible = castEnabled
        menu.findItem(R.id.menuShare).isVisible = shareEnabled
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Resets the flag, as onResume does, so orientation events are handled again.
        stateSaved = false
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

}
