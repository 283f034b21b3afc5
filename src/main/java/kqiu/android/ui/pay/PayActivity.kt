/*
 * Takes an Order from the launching intent, shows its number, amount and K-gold quantity, and lets
 * the user pay for it by WeChat or Alipay. Each button asks PayPresenter to start a payment with
 * the order id and the raw amount, and the presenter answers through launchWeChatPay or
 * launchAliPay. Both routes end in paymentCallback, which shows a toast for the outcome and, on
 * the c() path, refreshes the user and closes the page.
 */
package kqiu.android.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View

import c.a.g.a.c_2
import com.liulishuo.share.e_2
import com.liulishuo.share.h.a.b_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_pay.*
import kqiu.android.account.UserManager
import app.android.helper.MessageType
import app.android.helper.showToast
import kqiu.android.model.mall.Order
import kqiu.android.model.pay.WeChatOrderInfo
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.widget.KGoldImageSpan

class PayActivity : BaseActivity2(), PayView {

    private lateinit var presenter: PayPresenter

    override fun getPageTitle(): String = "支付"

    override fun getLayoutId(): Int = R.layout.activity_pay

    /**
     * Both payment routes share this callback: WeChat receives it directly, and Alipay results
     * reach it through handlePayResult. Each override runs the superclass behaviour before showing
     * its own toast.
     */
    private val paymentCallback = object : e_2.a_2() {
        override fun a() {
            super.a()

            showToast("取消支付")
        }

        override fun a(reason: String?) {
            super.a(reason)

            showToast("支付失败")
        }

        override fun c() {
            super.c()

            showToast("支付成功")

            UserManager.getInstance().refreshUser()

            finish()
        }

    }

    /**
     * The checks run in the order c, b, a, and the first one that is true picks the callback. A
     * result that matches none of them is reported as a failure with the reason 支付失败.
     */
    private fun handlePayResult(result: b_2) {
        when {
            result.c() -> paymentCallback.c()
            result.b() -> paymentCallback.b()
            result.a() -> paymentCallback.a()
            else -> paymentCallback.a("支付失败")
        }
    }

    override fun showMessage(message: String, type: MessageType) {
        showToast(message, type)
    }

    override fun launchWeChatPay(weChatOrderInfo: WeChatOrderInfo) {
        // Moshi's reflection-based Kotlin adapter serializes WeChatOrderInfo to JSON, and that
        // string is passed on with the WEIXIN channel name.
        e_2.a(this, "WEIXIN", Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(WeChatOrderInfo::class.java).toJson(weChatOrderInfo), paymentCallback)
    }

    override fun launchAliPay(orderInfo: String) {
        // The Alipay call runs on a new thread. runOnUiThread passes the result back because the
        // callback shows toasts and can finish the activity.
        Thread(Runnable {
            val alipay = c_2(this@PayActivity)

            // 调用支付接口，获取支付结果
            val result = b_2(alipay.b(orderInfo, true))

            runOnUiThread { handlePayResult(result) }
        }).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SpannableString.valueOf("   支付宝").apply {
            // The icon span covers index 0 to 1, so it replaces the first of the three leading
            // spaces and the other two pad it from the label.
            setSpan(KGoldImageSpan(this@PayActivity, R.drawable.ic_ali_pay), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            btnAliPay.text = it
        }

        SpannableString.valueOf("   微信").apply {
            setSpan(KGoldImageSpan(this@PayActivity, R.drawable.ic_wechat_pay), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            btnWeChatPay.text = it
        }

        presenter = PayPresenter(this)

        // EXTRA_ORDER is the key that start2 stores the order under.
        intent.getParcelableExtra<Order>(EXTRA_ORDER).let { order ->
            tvOrderNumber.text = order.orderId
            // orderAmount is in hundredths and is shown in yuan with two decimals, so 600 becomes
            // ¥6.00. The presenter calls below get the raw value as a string, "600".
            tvSum.text = String.format("¥%.2f", order.orderAmount / 100f)
            tvOrderDetail.text = "${order.orderContent.firstOrNull()?.goodsAttrPOS?.firstOrNull()?.attrValue}K金"

            btnWeChatPay.setOnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                presenter.requestWeChatPay(order.orderId, "${order.orderAmount}")
            }

            btnAliPay.setOnClickListener { v: View ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                presenter.requestAliPay(order.orderId, "${order.orderAmount}")
            }
        }
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object Launcher {
        private const val EXTRA_ORDER = "extra_order"

        fun start2(context: Context, order: Order) = context.startActivity(Intent(context, PayActivity::class.java).putExtra(EXTRA_ORDER, order))
    }

}
