/*
 * Shows the detail screen for one bet or prediction. onCreate reads an id, a page source and a
 * detail type from the launching Intent, then hands loading to BetDetailPresenter. The presenter
 * reports back through the BetDetailView methods, and results are drawn by an Epoxy controller
 * built on the first successful load. BetDetailController.Callback methods send list clicks to the
 * presenter or to other screens. One inflated PlayerView is moved between list items, and
 * detailType picks the texts shown and which view event is tracked.
 */
package kqiu.android.ui.bet.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.exoplayer2.j0
import com.google.android.exoplayer2.ui.PlayerView
import com.kennyc.view.MultiStateView

import h.c.a.a
import h.c.a.b

import garnenia.winpowerdata.R
import kqiu.android.core.AnalyticsTracker
import kqiu.android.core.LoginGate
import kqiu.android.dialog.ChargeDialog
import kqiu.android.dialog.LotteryAlertDialog
import kqiu.android.event.PayStateEvent
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.bet.BetDetail
import kqiu.android.model.mall.Order
import kqiu.android.ui.app.FullscreenPlayerActivity
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.expert.ExpertActivity
import kqiu.android.ui.mine.money.MyKGoldActivity
import kqiu.android.widget.KGoldImageSpan

import org.greenrobot.eventbus.EventBus

import dorvalia.github.com.kplayer.PlayerSourceFactory

class BetDetailActivity : BaseActivity2(), BetDetailView, BetDetailController.Callback {

    companion object {

        /**
         * Omits extra_detail_type, so onCreate falls back to detail type 1.
         */
        fun start(context: Context, detailId: String, source: String) {
            context.startActivity(
                Intent(context, BetDetailActivity::class.java)
                    .putExtra("extra_page_source", source)
                    .putExtra("extra_bet_detail_id", detailId))
        }

        /**
         * Only a detailType of 1 takes the first branch of the text getters; 2 also switches the
         * view tracking in showDetail to the prediction event.
         */
        fun start(context: Context, detailType: Int, detailId: String, source: String) {
            context.startActivity(
                Intent(context, BetDetailActivity::class.java)
                    .putExtra("extra_detail_type", detailType)
                    .putExtra("extra_page_source", source)
                    .putExtra("extra_bet_detail_id", detailId))
        }
    }

    private lateinit var presenter: BetDetailPresenter
    /**
     * Stays null until the first showDetail, which builds it and binds the price bar in the same
     * step.
     */
    private var controller: BetDetailController? = null

    /**
     * Nullable so onDestroy can drop it; every use goes through ?., so calls after release are
     * skipped.
     */
    private var player: j0? = null
    /**
     * Assigned in onCreate; being lateinit, showVideo or playVideo before that point would throw.
     */
    private lateinit var playerView: PlayerView

    /**
     * Keeps only the latest dialog, so two showLoading calls in a row leave the first one out of
     * reach of dismissLoading.
     */
    private var loadingDialog: Dialog? = null
    override fun showLoading() {
        loadingDialog = a("")
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun getPageName(): String {
        return ""
    }

    /**
     * Defaults to 1 and is overwritten in onCreate before any getter below reads it.
     */
    private var detailType = 1
    private var pageSource = ""

    private fun getTitleText(): String {
        return when (detailType) {
            1 -> ""
            else -> ""
        }
    }

    private fun getControllerTitle(): String {
        return when (detailType) {
            1 -> ""
            else -> ""
        }
    }

    private fun getBuyButtonText(): String {
        return when (detailType) {
            1 -> ""
            else -> ""
        }
    }

    private fun getDialogButtonText(): String {
        return when (detailType) {
            1 -> ""
            else -> ""
        }
    }

    private fun getPriceLabel(): String {
        return when (detailType) {
            1 -> ""
            else -> ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bet_detail
    }

    @SuppressLint("")
    private fun bindPrice(detail: BetDetail) {
        val tvPrice = findViewById<TextView>(R.id.tvPrice)
        // The image span below is set on the last character of this string.
        val spanPrice = SpannableString.valueOf(getPriceLabel() + " " + detail.price + "")
        val imageSpan = KGoldImageSpan(this, R.drawable.ic_k_gold)
        spanPrice.setSpan(imageSpan, spanPrice.length - 1, spanPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanPrice.setSpan(ForegroundColorSpan(Color.parseColor("")), 6, 6 + detail.price.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvPrice.text = spanPrice

        val btnBuy = findViewById<Button>(R.id.btnBuy)
        btnBuy.text = getBuyButtonText()

        // Bound only on the first showDetail, so this closure keeps the detail from the first load
        // even when later loads bring new data.
        findViewById<Button>(R.id.btnBuy).setOnClickListener {
            showBuyDialog(detail)
        }
    }

    private fun showBuyDialog(detail: BetDetail) {
        LotteryAlertDialog.newInstance(detail.price, detail.expertImage, detail.expertName).setMatchScope(getDialogButtonText())
            .setPositiveListener {
                // A null balance, whether from no account or no gold data, goes straight to buy;
                // only a known balance of 0 or less opens the charge dialog. For example, a
                // balance of 0 calls showCharge, while a balance of 5 calls buy even for a price
                // of 10.
                val remainingK = LoginGate.getInstance().getAccount()?.kGold?.balance
                if (remainingK != null && remainingK <= 0) {
                    showCharge()
                } else {
                    presenter.buy(detail.skuId, detail.price)
                }
            }
            .show(supportFragmentManager, "LotteryAlertDialog")
        // Tracked when the dialog opens, before the user confirms.
        AnalyticsTracker.trackBuyClick("", detail, pageSource)
    }

    override fun showVideo(itemView: ViewGroup) {
        // A View can have only one parent, so it is detached before addView to avoid an
        // IllegalStateException.
        if (playerView.parent != null) (playerView.parent as ViewGroup).removeView(playerView)
        itemView.addView(playerView)
    }

    override fun playVideo(view: ViewGroup, videoUrl: String) {
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).removeView(playerView)
        }
        // The player calls run in this order: b(true), then a with the new source, then c(true).
        player?.b(true)
        view.addView(playerView)
        val mediaSource = PlayerSourceFactory.createMediaSource(this, videoUrl)
        player?.a(mediaSource)
        player?.c(true)

        // Before launching fullscreen this calls c(false) and passes x(), or 0L once the player
        // has been released.
        playerView.findViewById<View>(R.id.k_fullscreen_in).setOnClickListener {
            player?.c(false)
            FullscreenPlayerActivity.launch(
                this, "", videoUrl, player?.x() ?: 0L
            )
        }
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

    override fun onExpertClick(betDetail: BetDetail) {
        ExpertActivity.start(this, betDetail.id, pageSource)
        AnalyticsTracker.trackExpertClick(betDetail.id.toString(), betDetail.expertName, betDetail.partnerName, "")
    }

    /**
     * Hides the paying bar and removes the bottom padding that showDetail reserved for it.
     */
    override fun onPaySuccess(detail: BetDetail, order: Order) {
        val llPaying = findViewById<LinearLayout>(R.id.llPaying)
        llPaying.visibility = View.GONE

        val epoxyRecyclerView = findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        epoxyRecyclerView.setPadding(epoxyRecyclerView.paddingLeft, epoxyRecyclerView.paddingTop, epoxyRecyclerView.paddingRight, 0)

        AnalyticsTracker.trackPaySuccess(order.orderId, detail, pageSource)
    }

    override fun showDetail(detail: BetDetail, isFinish: Boolean) {
        findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_CONTENT
        // The first call builds the controller and price bar; later calls only push new data.
        if (null == controller) {
            controller = BetDetailController(this, getControllerTitle())
            findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView).setController(controller!!)
            bindPrice(detail)
        }
        controller?.setData(detail, isFinish)

        // show paying layout
        if (detail.payStatus == 3) {
            val llPaying = findViewById<LinearLayout>(R.id.llPaying)
            llPaying.visibility = View.VISIBLE

            val epoxyRecyclerView = findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
            val bottomHeight = b(60)
            epoxyRecyclerView.setPadding(epoxyRecyclerView.paddingLeft, epoxyRecyclerView.paddingTop, epoxyRecyclerView.paddingRight, bottomHeight)
        } else {
            val llPaying = findViewById<LinearLayout>(R.id.llPaying)
            llPaying.visibility = View.GONE

            val epoxyRecyclerView = findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
            epoxyRecyclerView.setPadding(epoxyRecyclerView.paddingLeft, epoxyRecyclerView.paddingTop, epoxyRecyclerView.paddingRight, 0)
        }

        // Runs on every showDetail, including reloads after a retry.
        if (detailType == 2) {
            AnalyticsTracker.trackPredictionView(pageSource, detail.title, detail.expertName)
        } else {
            AnalyticsTracker.trackDetailView(detail, pageSource)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var productId: String
        var detailType: Int

        // Deep links take the id and source from extras and derive the type from the URI host,
        // giving 2 on a match and 1 otherwise; normal launches use the extras set by start.
        val isFromDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        if (isFromDeepLink) {
            productId = intent.extras?.getString("") ?: ""
            pageSource = intent.extras?.getString("source") ?: ""

            detailType = if (intent.data?.host == "") {
                2
            } else {
                1
            }
        } else {
            productId = intent.getStringExtra("extra_bet_detail_id")
            pageSource = intent.getStringExtra("extra_page_source")
            detailType = intent.getIntExtra("extra_detail_type", 1)
        }

        // Stored before setPageTitle and the presenter are created, since both depend on it.
        this.detailType = detailType
        setPageTitle(getTitleText())

        // The player must exist before playerView.setPlayer below attaches it.
        player = PlayerSourceFactory.createPlayer(this)
        presenter = BetDetailPresenter(this, productId, detailType)
        presenter.loadDetail()

        EpoxyVisibilityTracker().attach(findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView))

        // Init video player
        val inflate = LayoutInflater.from(this).inflate(R.layout.view_k_player, null)
        playerView = inflate as PlayerView
        playerView.setPlayer(player)
        playerView.a()
    }

    override fun showError() {
        findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_ERROR
        // Each error sets a fresh listener; a retry switches back to the loading state and
        // reloads.
        findViewById<ImageView>(R.id.ivRetry).setOnClickListener {
            findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_LOADING
            presenter.loadDetail()
        }
    }

    override fun showCharge() {
        ChargeDialog.newInstance()
            .setOnChargeListener { MyKGoldActivity.start(this) }
            .show(supportFragmentManager, "ChargeDialog")
    }

    /**
     * isFollow is the current state, so a click toggles it. PayStateEvent carries the new state
     * and is posted at once, without waiting for the presenter's result.
     */
    override fun onFollowClick(isFollow: Boolean) {
        if (isFollow) {
            presenter.unfollow()
        } else {
            presenter.follow()
        }

        EventBus.getDefault().post(PayStateEvent(!isFollow))
        AnalyticsTracker.trackFollowClick("", pageSource)
    }

    /**
     * Tears down the list first, then detaches the presenter so no callbacks reach this view, then
     * releases and nulls the player before calling super.
     */
    override fun onDestroy() {
        findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView).a()
        presenter.detach()
        player?.b()
        player?.z()
        player = null
        super.onDestroy()
    }
}
