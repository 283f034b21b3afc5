/*
 * Shows the user's K-gold balance, a two-column grid of top-up SKUs and a charge button, and lets
 * MyKGoldPresenter drive the page through the MyKGoldView callbacks. The presenter is started in
 * onCreate and sends back SKUs, a banner ad, loading state, messages and an order to pay. A charge
 * click passes the selected SKU id to presenter.charge, and openPayPage hands the resulting order
 * to PayActivity. The activity listens on the default EventBus from onCreate until onDestroy, so
 * an AccountUpdateEvent redraws the balance.
 */
package kqiu.android.ui.mine.money

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import h.c.a.a
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_my_k_gold.*
import kqiu.android.account.UserManager
import kqiu.android.deeplink.DeepLinkIntents
import kqiu.android.event.AccountUpdateEvent
import app.android.helper.MessageType
import app.android.helper.showToast
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.PayAd
import kqiu.android.model.mall.GoodsSku
import kqiu.android.model.mall.Order
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.pay.PayActivity
import kqiu.android.ui.pay.order.OrderType
import kqiu.android.ui.pay.order.TradeOrderActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyKGoldActivity : BaseActivity2(), MyKGoldView {

    private lateinit var presenter: MyKGoldPresenter
    private var dialog: Dialog? = null

    override fun getPageTitle(): String = "我的K金"

    override fun getLayoutId(): Int = R.layout.activity_my_k_gold

    /**
     * Id of the SKU a charge click will buy; it stays null until showGoldSkus delivers at least
     * one SKU, and a click while it is null does nothing.
     */
    private var selectedSkuId: String? = null

    private fun refreshGoldBalance() {
        // When there is no account or no kGold, the safe call yields null and the text is left
        // empty.
        tvGoldNum.text = UserManager.getInstance().account?.kGold?.balance?.toString() ?: ""
    }

    /**
     * Example: a SKU whose showPrice is 6 gives the label "立即充值 6元".
     */
    private fun updateChargeButton(sku: GoodsSku) {
        btnCharge.text = "立即充值 ${sku.showPrice}元"
    }

    /**
     * EventBus calls this for each posted AccountUpdateEvent while the activity is registered, and
     * the balance is read again from UserManager.
     */
    @Subscribe
    fun onEvent(event: AccountUpdateEvent) = refreshGoldBalance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be matched by the unregister in onDestroy, because EventBus keeps a reference
        // to every registered subscriber.
        EventBus.getDefault().register(this)

        presenter = MyKGoldPresenter(this)
        presenter.start()

        refreshGoldBalance()

        btnCharge.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            selectedSkuId?.let(presenter::charge)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add("账单").run {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onDestroy() {
        presenter.destroy()
        dialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)

        // The only item this activity adds is the bill entry, so every item except the Up button
        // opens the K-gold order list; super still runs for all items.
        if (item.itemId != android.R.id.home) TradeOrderActivity.start(this, OrderType.K_GOLD)

        return super.onOptionsItemSelected(item)
    }

    override fun showMessage(message: String, type: MessageType) {
        showToast(message, type)
    }

    override fun showBannerAd(payAd: PayAd) {
        // The banner becomes visible only when the ad has an image; the click handler is attached
        // separately, and only when a page URL is present.
        payAd.image?.let {
            ImageLoader.load(it).apply {
                placeholder(R.drawable.holder_banner)
            }.into(ivAd)
            layoutBanner.visibility = View.VISIBLE
        }

        payAd.pageUrl?.let {
            layoutBanner.setOnClickListener { v: View? ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                // The URL keeps its existing query and gains source=充值页面 (encoded), so a URL
                // ending in ?id=1 ends in ?id=1&source=… before it is routed as an in-app link.
                Uri.parse(it).buildUpon().appendQueryParameter("source", "充值页面").build().let { uri -> DeepLinkIntents.handleInnerLink(this@MyKGoldActivity, uri) }
            }
        }
    }

    override fun openPayPage(order: Order) = PayActivity.start2(this, order)

    override fun showGoldSkus(kGolds: List<GoodsSku>) {
        // The first SKU is preselected and its price is shown. With an empty list the id becomes
        // null, the button keeps its layout text, and clicks do nothing.
        selectedSkuId = kGolds.firstOrNull()?.id

        btnCharge.visibility = View.VISIBLE
        kGolds.firstOrNull()?.let {
            updateChargeButton(it)
        }

        recyclerView.apply {
            layoutManager = GridLayoutManager(this@MyKGoldActivity, 2)
            // Tapping a grid item moves both the button label and the selected id to that SKU.
            adapter = ItemAdapter(kGolds) {
                updateChargeButton(it)
                selectedSkuId = it.id
            }
        }
    }

    override fun showLoading() {
        // Any earlier dialog is dismissed before the reference is replaced, so a repeated call
        // does not leave an unreachable dialog on screen.
        dialog?.dismiss()
        dialog = a("")
    }

    override fun hideLoading() {
        dialog?.dismiss()
    }

    companion object Launcher {
        fun start(context: Context) = context.startActivity(Intent(context, MyKGoldActivity::class.java))
    }

}
